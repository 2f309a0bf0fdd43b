/*
 * component resolves an activity's application component, and logoutViewModel reads the logout
 * view model from it.
 */
package app.logout

import android.app.Activity
import app.component2.AppComponent
import app.di.appComponent

val Activity.component: AppComponent get() = appComponent()

fun AppComponent.logoutViewModel(): LogoutViewModel = logoutViewModel
