package app.feature.home

class DismissGdprDialogAction(private val fragment: GdprDialogFragment) : () -> Unit {
    override fun invoke() {
        // Passes false for both flags of dismissDialog.
        fragment.dismissDialog(false, false)
    }
}
