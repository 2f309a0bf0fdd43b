/*
 * Holds the logout service that logout coroutines reach through this view model.
 */
package app.logout

import app.ui.base.BaseViewModel

class LogoutViewModel(val logoutService: LogoutService) : BaseViewModel()
