/*
 * Validates an EditText after every edit. It tints the field's background with brandGray_02 when
 * the input is valid and brandRed when it is not. It also writes the result into a shared
 * MutableStateFlow so other code can observe validity. Only afterTextChanged does any work.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.lorverex.mystromer.R
import kotlinx.coroutines.flow.MutableStateFlow

class ErrorTextWatcher(
    private val validator: (String) -> Boolean,
    private val editText: EditText,
    private val validState: MutableStateFlow<Boolean>
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // If s is null, toString yields "null", and the validator receives that string.
        val isValid = validator(s.toString())
        editText.backgroundTintList = ContextCompat.getColorStateList(
            editText.context,
            if (isValid) R.color.brandGray_02 else R.color.brandRed
        )
        // A StateFlow ignores a value equal to its current one, so collectors see only changes in
        // validity.
        validState.value = isValid
    }
}
