package app.profile.edit;

import androidx.lifecycle.Observer;

import app.ui.binding.ProfileEditBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * A failed personal data save only resets the save button. The Throwable is read but neither shown
 * nor logged.
 */
public final class ErrorObserver implements Observer {
    public final PersonalDataFragment fragment;

    public ErrorObserver(PersonalDataFragment editPersonalDataDialog) {
        this.fragment = editPersonalDataDialog;
    }

    @Override
    public final void onChanged(Object obj) {
        PersonalDataFragment editPersonalDataDialog = this.fragment;
        Throwable th = (Throwable) obj;
        PersonalDataFragment.Companion companion = PersonalDataFragment.Companion;
        Intrinsics.checkNotNullParameter(editPersonalDataDialog, "this$0");
        ProfileEditBinding profileEditBinding = editPersonalDataDialog.vb;
        if (profileEditBinding != null) {
            profileEditBinding.saveButton.showIdle();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("vb");
            throw null;
        }
    }
}
