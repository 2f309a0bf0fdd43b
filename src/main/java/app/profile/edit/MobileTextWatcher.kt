/*
 * Copies the mobile field's text into the view model's emailConfirm value after each edit; the
 * other two callbacks do nothing.
 */
package app.profile.edit

import android.text.Editable
import android.text.TextWatcher

class MobileTextWatcher(private val fragment: EditContactDialogFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        fragment.viewModel.emailConfirm.value = s.toString()
    }
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
