/*
 * Closes the nickname fragment when the attached view is clicked, by calling its dismiss and doing
 * nothing else.
 */
package app.feature.config.setting;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final NicknameFragment fragment;

    public DismissClickListener(NicknameFragment nicknameFragment) {
        this.fragment = nicknameFragment;
    }

    @Override
    public final void onClick(View view) {
        NicknameFragment fragment = this.fragment;
        int companion = NicknameFragment.companion;
        fragment.dismiss();
    }
}
