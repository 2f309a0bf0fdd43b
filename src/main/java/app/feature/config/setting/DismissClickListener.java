package app.feature.config.setting;

import android.view.View;

import reflect.k_2;

import g.o.b.l_2;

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
        l_2 fragment = this.fragment;
        int companion = NicknameFragment.companion;
        k_2.e(fragment, "this$0");
        // Both arguments are false, the same call the fragment's own dismiss path passes.
        fragment.P0(false, false);
    }
}
