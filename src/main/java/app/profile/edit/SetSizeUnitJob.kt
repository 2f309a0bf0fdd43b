package app.profile.edit

import androidx.datastore.preferences.core.edit
import app.data.store.SetUserSizeUnitAction
import kotlinx.coroutines.CoroutineScope

class SetSizeUnitJob(private val viewModel: PersonalDataViewModel, private val unit: String) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Writes the unit through the preferences store; the flows built from this store then emit it.
    viewModel.repository.userDataStore.dataStore.edit(SetUserSizeUnitAction(unit))
  }
}
