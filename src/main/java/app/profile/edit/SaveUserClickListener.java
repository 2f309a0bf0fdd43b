/*
 * Saves the personal data form. It sets the user's gender from the toggle group and starts jobs
 * that store the chosen size and weight units. It then converts the entered size to meters and
 * weight to kilograms, copies the birthday text, and launches UpdateUserJob. All edits are made on
 * userAndUnits.user in place. The unit jobs are launched before the numbers are read, so they are
 * already started if a later binding read throws UninitializedPropertyAccessException for vb.
 */
package app.profile.edit;

import android.view.View;

import java.util.Objects;

import app.bike.User;
import app.bike.UserAndUnits;
import app.data.store.Gender;
import app.data.store.SizeUnit;
import app.data.store.UnitSystem;
import app.ui.binding.ProfileEditBinding;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SaveUserClickListener implements View.OnClickListener {
    /**
     * Holds the user being edited; its user field is changed directly and then passed to
     * UpdateUserJob.
     */
    public final UserAndUnits userAndUnits;
    public final EditPersonalDataDialog fragment;

    public SaveUserClickListener(UserAndUnits userAndUnits, EditPersonalDataDialog editPersonalDataDialog) {
        this.userAndUnits = userAndUnits;
        this.fragment = editPersonalDataDialog;
    }

    @Override
    public final void onClick(View view) {
        UserAndUnits userAndUnits = this.userAndUnits;
        EditPersonalDataDialog editPersonalDataDialog = this.fragment;
        EditPersonalDataDialog.Companion companion = EditPersonalDataDialog.Companion;
        Intrinsics.checkNotNullParameter(userAndUnits, "$userAndUnits");
        Intrinsics.checkNotNullParameter(editPersonalDataDialog, "this$0");

        User user = userAndUnits.user;

        ProfileEditBinding profileEditBinding = editPersonalDataDialog.binding;
        if (profileEditBinding != null) {
            // Only buttonTwo maps to MALE. Any other checked id maps to FEMALE, and that includes
            // View.NO_ID when nothing is checked.
            user.gender =
                    (profileEditBinding.groupOne.getCheckedButtonId() == profileEditBinding.buttonTwo.getId() ? Gender.MALE : Gender.FEMALE).jsonValue;
            // Both units come from the dialog, not from userAndUnits. The same values are stored
            // by the jobs and used for the conversions below.
            SizeUnit sizeUnit = editPersonalDataDialog.getSizeUnit();
            UnitSystem weightUnit = editPersonalDataDialog.getWeightUnit();
            PersonalDataViewModel sizeUnitViewModel = editPersonalDataDialog.getViewModel();
            String sizeUnitValue = sizeUnit.jsonValue;
            Objects.requireNonNull(sizeUnitViewModel);
            Intrinsics.checkNotNullParameter(sizeUnitValue, "sizeUnit");
            sizeUnitViewModel.launchCoroutine(new SetSizeUnitJob(sizeUnitViewModel, sizeUnitValue, null));
            PersonalDataViewModel weightUnitViewModel = editPersonalDataDialog.getViewModel();
            String weightUnitValue = weightUnit.getJsonValue();
            Objects.requireNonNull(weightUnitViewModel);
            Intrinsics.checkNotNullParameter(weightUnitValue, "weightUnit");
            weightUnitViewModel.launchCoroutine(new SetWeightUnitJob(weightUnitViewModel, weightUnitValue, null));
            ProfileEditBinding profileEditBinding2 = editPersonalDataDialog.binding;
            if (profileEditBinding2 != null) {
                Float sizeInput = StringsKt.toFloatOrNull(profileEditBinding2.sizeField.getText().toString());
                // Text that does not parse as a float, such as an empty field, falls back to 0,
                // which gives a size of 0 m.
                Float size = sizeInput == null ? 0.0F : sizeInput;
                Intrinsics.checkNotNullParameter(sizeUnit, "sizeUnit");
                float sizeInMeter;
                if (size == null) {
                    sizeInMeter = 0.0F;
                } else {
                    int ordinal = sizeUnit.ordinal();
                    float sizeInCentimeter;
                    // Ordinal 0 treats the input as centimeters, so 180 gives 180 / 100 = 1.8 m.
                    if (ordinal == 0) {
                        sizeInCentimeter = size;
                    } else if (ordinal == 1) {
                        // feet to centimeters
                        sizeInCentimeter = (float) (size * 30.48);
                    } else {
                        // Any further SizeUnit ordinal throws NoWhenBranchMatchedException, so a
                        // new unit needs its own branch here.
                        throw new NoWhenBranchMatchedException();
                    }
                    // For feet, 6 gives 6 * 30.48 = 182.88 cm, which is stored as 1.8288 m.
                    sizeInMeter = sizeInCentimeter / 100;
                }
                ProfileEditBinding profileEditBinding3 = editPersonalDataDialog.binding;
                if (profileEditBinding3 != null) {
                    Float weightInput = StringsKt.toFloatOrNull(profileEditBinding3.weightField.getText().toString());
                    // Unparsable or empty weight text also falls back to 0, which gives 0 kg.
                    Float weight = weightInput == null ? 0.0F : weightInput;
                    Intrinsics.checkNotNullParameter(weightUnit, "weightUnit");

                    float weightInKilogram = 0.0F;
                    if (weight != null) {
                        int ordinal = weightUnit.ordinal();
                        // Ordinal 0 keeps kilograms as entered. With ordinal 1, 150 lb gives 150 *
                        // 0.4535924 ≈ 68.04 kg.
                        if (ordinal == 0) {
                            weightInKilogram = weight;
                        } else if (ordinal == 1) {
                            // pounds to kilograms
                            weightInKilogram = (float) (weight * 0.4535924);
                        } else {
                            // A weight unit ordinal beyond 1 throws NoWhenBranchMatchedException
                            // before size or weight is written.
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                    // Size and weight are written only after both conversions succeed, so a throw
                    // above leaves both unchanged.
                    user.size = sizeInMeter;
                    user.weight = weightInKilogram;
                    ProfileEditBinding profileEditBinding4 = editPersonalDataDialog.binding;
                    if (profileEditBinding4 != null) {
                        // The birthday is stored as the raw field text, with no parsing here.
                        user.birthday = profileEditBinding4.birthdayField.getText().toString();
                        PersonalDataViewModel viewModel = editPersonalDataDialog.getViewModel();
                        // This is the same object as user above, so the job receives every edit
                        // made in this method.
                        User user2 = userAndUnits.user;
                        Objects.requireNonNull(viewModel);
                        Intrinsics.checkNotNullParameter(user2, "user");
                        viewModel.launchCoroutine(new UpdateUserJob(viewModel, user2, null));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("vb");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("vb");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("vb");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("vb");
            throw null;
        }
    }
}
