/*
 * Listens to a MaterialButtonToggleGroup. When a button becomes checked in single-selection mode,
 * it writes a one-letter code into the dialog's nameField.
 */
package app.profile.edit;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.lorverex.mystromer.R;

import app.ui.binding.ProfileEditBinding;
import kotlin.jvm.internal.Intrinsics;

public final class GenderToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final EditPersonalDataDialog fragment;

    public GenderToggleListener(EditPersonalDataDialog editPersonalDataDialog) {
        this.fragment = editPersonalDataDialog;
    }

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup materialButtonToggleGroup, int i, boolean z) {
        EditPersonalDataDialog editPersonalDataDialog = this.fragment;
        EditPersonalDataDialog.Companion companion = EditPersonalDataDialog.Companion;
        Intrinsics.checkNotNullParameter(editPersonalDataDialog, "this$0");
        // Unchecked events and groups that allow several selections are ignored, so each single
        // selection writes at most once.
        if (materialButtonToggleGroup.isSingleSelection() && z) {
            // Only the bt_gender_f id maps to f. Every other checked id, including ids of
            // unrelated buttons, maps to m.
            String str = i == R.id.bt_gender_f ? "f" : "m";
            ProfileEditBinding profileEditBinding = editPersonalDataDialog.binding;
            if (profileEditBinding != null) {
                profileEditBinding.nameField.setText(str);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("vb");
                throw null;
            }
        }
    }
}
