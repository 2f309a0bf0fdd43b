/*
 * Callable that closes the given theft dialog through dismiss, without allowing state loss.
 */
package app.theft

class DismissDialogAction(private val fragment: TheftDialog): () -> Unit {

    override fun invoke() {
        fragment.dismissDialog(false, false)
    }
}
