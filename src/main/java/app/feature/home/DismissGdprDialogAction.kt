/*
 * Closes the given GDPR dialog fragment when invoked as a no-argument function.
 */
package app.feature.home

class DismissGdprDialogAction(private val fragment: GdprDialogFragment) : () -> Unit {
    override fun invoke() {
        fragment.dismiss()
    }
}
