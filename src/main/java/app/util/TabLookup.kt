/*
 * Lets an activity reach the app-wide component through its application context.
 */
package app.util

import android.app.Activity
import app.component2.AppComponent
import app.di.appComponent

fun Activity.appComponent(): AppComponent = applicationContext.appComponent()
