/*
 * Copies the email field's text into the dialog view model's emailInput after each change. The
 * other two TextWatcher callbacks are left empty.
 */
package app.profile.edit

import android.text.Editable
import android.text.TextWatcher

class EmailTextWatcher(private val fragment: EditEmailDialogFragment) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        fragment.viewModel.emailInput.value = s.toString()
    }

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
}
