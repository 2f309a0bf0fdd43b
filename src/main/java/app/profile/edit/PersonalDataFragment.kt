/*
 * Shows a dialog for editing birthday, gender, size and weight. When the view model delivers the
 * user and units, the fields and unit toggles are filled, with stored centimetres and kilograms
 * shown as feet or pounds if those units are chosen. Size and weight text changes are mapped to
 * validity and combined to drive the save button, while any toggle change enables it and a
 * successful user state disables it. Error states show an error panel.
 */
package app.profile.edit

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lorverex.mystromer.R
import app.data.store.SizeUnit
import app.data.store.UnitSystem
import app.profile.edit.ViewState.Error
import app.profile.edit.ViewState.Success
import app.ui.base.BasePresenterDialogFragment
import app.ui.binding.ProfileEditBinding
import app.util.textChanges
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/** The Kotlin name of this dialog. */
typealias PersonalDataFragment = EditPersonalDataDialog

class EditPersonalDataDialog : BasePresenterDialogFragment() {
    /**
     * Set in onCreateView; the unit getters and both validators throw if used before then.
     */
    lateinit var vb: ProfileEditBinding

    /** The same binding as vb, under the name the Java listeners read. */
    @JvmField
    var binding: ProfileEditBinding? = null

    override val viewModel by viewModels<PersonalDataViewModel> { PersonalDataViewModelFactory(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.LorverexAlertDialog)
    }

    /**
     * Read on every validation call, so switching the toggle changes how the same typed number is
     * judged; any checked id other than the metric button counts as imperial.
     */
    val sizeUnit get() = if (vb.btSizeUnitToggle.checkedButtonId == vb.btSizeCm.id) SizeUnit.METRIC else SizeUnit.IMPERIAL
    val weightUnit get() = if (vb.btWeightUnitToggle.checkedButtonId == vb.btWeightKg.id) UnitSystem.METRIC else UnitSystem.IMPERIAL

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View
    {
        // Both vb and binding must be set here, before the observers and listeners below that read
        // them are created.
        vb = ProfileEditBinding.inflate(layoutInflater)
        binding = vb

        viewModel.userAndUnits.observe(viewLifecycleOwner) { data ->
            val (user, sizeUnit, weightUnit) = data
            // A null user leaves every field as it was.
            if (user == null) return@observe
            vb.apply {
                // A missing birthday skips the date picker setup. Text not in dd.MM.yyyy form
                // makes parse throw. The picker's month is zero-based, hence -1 here and +1 in the
                // callback, and each picked date is written back into user.birthday as text.
                user.birthday?.let { LocalDate.parse(it, DATE_FORMATTER) }?.let { birthday ->
                    tvBirthdate.text = DATE_FORMATTER.format(birthday)
                    dpBirthdate.init(birthday.year, birthday.monthValue - 1, birthday.dayOfMonth) { _, y, m, d ->
                        val date = LocalDate.of(y, m + 1, d)
                        tvBirthdate.text = DATE_FORMATTER.format(date)
                        user.birthday = DATE_FORMATTER.format(date)
                    }
                }
                if (user.gender == "f") {
                    btGenderToggle.check(btGenderF.id)
                    etGender.setText(R.string.profile_lorverex_info_personal_female)
                } else {
                    btGenderToggle.check(btGenderM.id)
                    etGender.setText(R.string.profile_lorverex_info_personal_male)
                }
                // valueOf throws on a name outside the enum. Height is in centimetres, so 180 cm
                // shows 180.0 in metric and 180 / 30.48 ≈ 5.906 in imperial.
                val res = when (SizeUnit.valueOf(sizeUnit)) {
                    SizeUnit.METRIC -> {
                        btSizeUnitToggle.check(btSizeCm.id)
                        user.height.toString()
                    }

                    SizeUnit.IMPERIAL -> {
                        btSizeUnitToggle.check(btSizeFt.id)
                        (user.height / 30.48).toString()
                    }
                }
                etSize.setText(res)
                // A missing weight shows 0.0, which the validators accept; 80 kg in imperial shows
                // 80 / 0.4535924 ≈ 176.37.
                val res2 = when (UnitSystem.valueOf(weightUnit)) {
                    UnitSystem.METRIC -> {
                        btWeightUnitToggle.check(btWeightKg.id)
                        (user.weight ?: 0f).toString()
                    }

                    UnitSystem.IMPERIAL -> {
                        btWeightUnitToggle.check(btWeightLbs.id)
                        ((user.weight ?: 0f) / 0.4535924).toString()
                    }
                }
                etWeight.setText(res2)
            }
        }

        viewModel.userAndUnits.observe(viewLifecycleOwner, PersonalDataUserObserver(this))

        vb.ivDialogCancel.setOnClickListener {
            dismiss()
        }

        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                is Error -> {
                    vb.inclError.apply {
                        tvErrorDescription.apply {
                            // Uses the view model's error message when there is one, else the
                            // generic 500 text; an empty message hides the description but keeps
                            // the panel.
                            text = viewModel.error.value?.message ?: context.getString(R.string.error_500_text)
                            isVisible = text.isNotEmpty()
                        }
                        root.isVisible = true
                    }
                }
                else -> vb.inclError.root.isVisible = false
            }
        }

        viewModel.state.observe(viewLifecycleOwner, PersonalDataSaveStateObserver(this))
        viewModel.error.observe(viewLifecycleOwner, ErrorObserver(this))

        vb.btGenderToggle.addOnButtonCheckedListener(GenderToggleListener(this))
        vb.btSizeUnitToggle.addOnButtonCheckedListener(SizeUnitToggleListener(this))
        vb.btWeightUnitToggle.addOnButtonCheckedListener(WeightUnitToggleListener(this))
        // Any toggle change enables save without re-checking the fields; the next text change runs
        // the combined check again.
        vb.btGenderToggle.addOnButtonCheckedListener { _, _, _ ->
            vb.btnSave.isEnabled = true
            vb.btnSave.setTextColorForState(true)
        }

        vb.tvBirthdate.setOnClickListener {
            vb.dpBirthdate.isVisible = !vb.dpBirthdate.isVisible
        }

        // After a successful save the button stays disabled until the next edit.
        viewModel.userState.observe(viewLifecycleOwner) {
            if (it is Success) {
                vb.btnSave.isEnabled = false
                vb.btnSave.setTextColorForState(false)
            }
        }

        vb.btSizeUnitToggle.addOnButtonCheckedListener { _, _, _ ->
            vb.btnSave.isEnabled = true
            vb.btnSave.setTextColorForState(true)
        }

        vb.btWeightUnitToggle.addOnButtonCheckedListener { _, _, _ ->
            vb.btnSave.isEnabled = true
            vb.btnSave.setTextColorForState(true)
        }

        // Collection pauses while the view is below STARTED. combine emits once both flows have
        // produced a value, then on every change of either, giving true only when both fields
        // pass.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            val sizeValidityFlow = vb.etSize.textChanges()
                .map { isSizeValid(it) }

            val weightValidityFlow = vb.etWeight.textChanges()
                .map { isWeightValid(it) }

            combine(listOf(sizeValidityFlow, weightValidityFlow)) { values -> values.all { it } }
                .collect(ButtonStateCollector(this@EditPersonalDataDialog))
        }

        return vb.root

    }

    // An empty or zero size counts as valid; otherwise the size in meters must lie in 1.0..2.5
    fun isSizeValid(sizeValue: String): Boolean {
        // The zero shortcut matches only the exact text 0.0; text such as 0 parses to 0 m and
        // fails. For example, 6 ft gives 6 × 30.48 / 100 = 1.8288 m and passes, 300 cm gives 3.0 m
        // and fails, and text that doesn't parse is invalid.
        if (sizeValue.isBlank() || sizeValue.trim().equals("0.0")) return true
        return sizeValue.toFloatOrNull()?.let { size ->
            when (sizeUnit) {
                SizeUnit.METRIC -> size / 100
                SizeUnit.IMPERIAL -> (size * 30.48).toFloat() / 100
            }
        }?.let { newValue -> newValue.toDouble() in 1.0..2.5 } ?: false
    }

    // An empty or zero weight counts as valid; otherwise the weight in kilograms must lie in 0.0..200.0
    fun isWeightValid(weightValue: String): Boolean {
        // Here 0 parses and passes, since 0.0 lies in the range. For example, 80 lbs gives 80 ×
        // 0.4535924 ≈ 36.29 kg and passes, while 500 lbs ≈ 226.8 kg and any negative value fail.
        if (weightValue.isBlank() || weightValue.trim().equals("0.0")) return true
        return weightValue.toFloatOrNull()?.let { weight ->
            when (weightUnit) {
                UnitSystem.METRIC -> weight
                UnitSystem.IMPERIAL -> (weight * 0.4535924).toFloat()
            }
        }?.let { newValue -> newValue.toDouble() in 0.0..200.0 } ?: false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Replaces the dialog window's default background with a transparent one, so only the
        // inflated layout is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    companion object {
        /**
         * The same pattern parses the stored birthday and writes the picked one back, so stored
         * dates stay in day.month.year form.
         */
        @JvmField
        val DATE_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
    }
}

/** The size in centimetres (the user holds metres). */
private val app.bike.User.height get() = (size ?: 0f) * 100
