/*
 * Click listener that dismisses the InfoDialogFragment it was built with.
 */
package app.feature.config.pin;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsBackClickListener implements View.OnClickListener {
    public final InfoDialogFragment owner;

    public SettingsBackClickListener(InfoDialogFragment infoDialogFragment) {
        this.owner = infoDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DialogFragment dialogFragment = this.owner;
        int i = InfoDialogFragment.STYLE_NORMAL;
        // A null owner fails this check and never reaches dismiss.
        Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
        dialogFragment.dismiss();
    }
}
