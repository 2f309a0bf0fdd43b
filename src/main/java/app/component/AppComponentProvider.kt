/*
 * An implementer hands out the app's AppComponent through appComponent().
 */
package app.component

import app.component2.AppComponent

interface AppComponentProvider {

    fun appComponent(): AppComponent
}
