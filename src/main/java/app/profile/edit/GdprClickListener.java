/*
 * On click, reads the gdprUrl string resource and hands it to the profile fragment's openUrl.
 */
package app.profile.edit;

import android.view.View;

import com.lorverex.mystromer.R;
import com.lorverex.mystromer.feature.profile.ProfileFragment;

import kotlin.jvm.internal.Intrinsics;

public final class GdprClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public GdprClickListener(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment profileFragment = this.fragment;
        int i = ProfileFragment.DEFAULT_FLAGS;
        Intrinsics.checkNotNullParameter(profileFragment, "this$0");
        // requireContext throws IllegalStateException if the fragment is detached. The resource is
        // read on each click, so it follows the current locale.
        String string = profileFragment.requireContext().getString(R.string.gdprUrl);
        Intrinsics.checkNotNullExpressionValue(string, "requireContext().getString(R.string.gdprUrl)");
        profileFragment.openUrl(string);
    }
}
