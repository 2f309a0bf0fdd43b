/*
 * component resolves an activity's application component, and mapViewModel reads the map view
 * model from it.
 */
package app.map

import android.app.Activity
import app.component2.AppComponent
import app.di.appComponent

val Activity.component: AppComponent get() = appComponent()

fun AppComponent.mapViewModel(): MapViewModel = mapViewModel
