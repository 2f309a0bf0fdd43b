package app.profile.edit

import androidx.datastore.preferences.core.edit
import app.data.store.SetUserWeightUnitAction

suspend fun PersonalDataViewModel.setWeightUnitJob(unit: String) {
    // Writes the unit through the preferences store; the flows built from this store then emit it.
    repository.userDataStore.dataStore.edit(SetUserWeightUnitAction(unit))
}
