package app.profile.edit

import app.bike.User
import kotlinx.coroutines.flow.FlowCollector

class UserFlowErrorHandler(private val model: EditNewsletterViewModel) : suspend (FlowCollector<User?>, Throwable) -> Unit {
  /**
   * Routes any upstream flow failure to the view model, which marks the state as Error.
   */
  override suspend fun invoke(collector: FlowCollector<User?>, throwable: Throwable) = model.handleError(throwable)
}
