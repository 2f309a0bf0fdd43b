/*
 * makeHidden uses GONE rather than INVISIBLE, so a hidden view takes up no layout space.
 */
package app.login.flow

import android.view.View

fun View.makeVisible() {
    visibility = View.VISIBLE
}

fun View.makeHidden() {
    visibility = View.GONE
}
