package app.theft

import app.component2.AppComponent

/**
 * The theft view model of the component, in call form.
 */
fun AppComponent.theftViewModel(): TheftViewModel = theftViewModel
