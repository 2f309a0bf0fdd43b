/*
 * The CybeRo view model of the component, in call form.
 */
package app.cybero

import app.component2.AppComponent

fun AppComponent.cybeRoViewModel(): CybeRoViewModel = cybeRoViewModel
