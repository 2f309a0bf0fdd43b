/*
 * lookup resolves a fragment's application component, and getTripInfoViewModel reads the trip-info
 * view model from it.
 */
package app.feature.home.tripinfo

import androidx.fragment.app.Fragment
import app.component2.AppComponent
import app.di.appComponent

val Fragment.lookup: AppComponent get() = appComponent()

fun AppComponent.getTripInfoViewModel(): TripInfoViewModel = tripInfoViewModel
