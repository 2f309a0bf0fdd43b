/*
 * The config view model of the component, in the call form that ConfigViewModelFactory uses.
 */
package app.config.screen

import app.component2.AppComponent

fun AppComponent.configViewModel(): ConfigViewModel = configViewModel
