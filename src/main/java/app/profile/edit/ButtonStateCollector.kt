/*
 * Collects the combined validity flag of the personal data form. The flag alone sets the save
 * button, while each field's tint is recomputed from that field's own current text, so a valid
 * field stays gray even when the flag is false.
 */
package app.profile.edit

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import com.lorverex.mystromer.R
import kotlinx.coroutines.flow.FlowCollector

// Enables the save button and tints the size and weight fields by their validity
internal class ButtonStateCollector(
    private val fragment: PersonalDataFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.apply {
            vb.btnSave.apply {
                isEnabled = value
                setTextColorForState(value)
            }

            // brandGray_02 marks a valid value and brandRed an invalid one; isSizeValid and
            // isWeightValid read the dialog's current unit toggles.
            val sizeColor = if (isSizeValid(vb.etSize.editableText.toString())) R.color.brandGray_02 else R.color.brandRed
            vb.etSize.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), sizeColor))

            val weightColor = if (isWeightValid(vb.etWeight.editableText.toString())) R.color.brandGray_02 else R.color.brandRed
            vb.etWeight.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), weightColor))
        }
    }
}
