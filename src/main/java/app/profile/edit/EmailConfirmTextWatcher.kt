/*
 * Copies each edit of the confirmation field into the dialog view model's confirmInput once the
 * text has changed. The before and during callbacks do nothing.
 */
package app.profile.edit

import android.text.Editable
import android.text.TextWatcher

class EmailConfirmTextWatcher(private val fragment: EditEmailDialogFragment) :
    TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
        // Nothing
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        // Nothing
    }

    override fun afterTextChanged(s: Editable?) {
        fragment.viewModel.confirmInput.value = s.toString()
    }
}
