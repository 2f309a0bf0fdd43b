/*
 * Shows a new EditPersonalDataDialog under the account fragment's child fragment manager on each
 * click.
 */
package app.profile.edit;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class OpenPersonalDataDialogClickListener implements View.OnClickListener {
    public final UserAccountFragment fragment;

    public OpenPersonalDataDialogClickListener(UserAccountFragment userAccountFragment) {
        this.fragment = userAccountFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        int i = UserAccountFragment.DEFAULT_POSITION;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        EditPersonalDataDialog.Companion companion = EditPersonalDataDialog.Companion;
        // A fresh dialog instance is made on every click, and the string is the tag it is added
        // under in the child fragment manager.
        new EditPersonalDataDialog().show(fragment.getChildFragmentManager(), "EditPersonaldataDialogFragment");
    }
}
