/*
 * Makes the personal data dialog's birth date picker visible when the attached view is clicked. If
 * the dialog's binding is null, it throws UninitializedPropertyAccessException for vb instead.
 */
package app.profile.edit;

import android.view.View;

import app.ui.binding.ProfileEditBinding;
import kotlin.jvm.internal.Intrinsics;

public final class BirthdayPickerClickListener implements View.OnClickListener {
    public final EditPersonalDataDialog fragment;

    public BirthdayPickerClickListener(EditPersonalDataDialog editPersonalDataDialog) {
        this.fragment = editPersonalDataDialog;
    }

    @Override
    public final void onClick(View view) {
        EditPersonalDataDialog editPersonalDataDialog = this.fragment;
        EditPersonalDataDialog.Companion companion = EditPersonalDataDialog.Companion;
        Intrinsics.checkNotNullParameter(editPersonalDataDialog, "this$0");
        ProfileEditBinding profileEditBinding = editPersonalDataDialog.binding;
        if (profileEditBinding != null) {
            // Only the visibility changes here. The clicked view is not consulted, and nothing in
            // this listener hides the picker again.
            profileEditBinding.birthDatePicker.setVisibility(View.VISIBLE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("vb");
            throw null;
        }
    }
}
