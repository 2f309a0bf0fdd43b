package app.feature.config.setting;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.DialogFragment;

/**
 * Closes the nickname dialog when its dismiss control is clicked.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final NicknameFragment fragment;

    public DismissClickListener(NicknameFragment nicknameFragment) {
        this.fragment = nicknameFragment;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment fragment = this.fragment;
        int companion = NicknameFragment.companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Both arguments are false, the same call the fragment's own dismiss path passes.
        fragment.dismiss();
    }
}
