package app.profile.edit

import androidx.datastore.preferences.core.edit
import app.data.store.SetUserSizeUnitAction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun PersonalDataViewModel.setSizeUnitJob(unit: String) {
    // Writes the unit through the preferences store; the flows built from this store then emit it.
    repository.userDataStore.dataStore.edit(SetUserSizeUnitAction(unit))
}

/** The job the Java save listener launches; its callers pass a null completion, which is unused. */
class SetSizeUnitJob(private val viewModel: PersonalDataViewModel, private val unit: String, completion: Continuation<Unit>? = null) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.setSizeUnitJob(unit)
  }
}
