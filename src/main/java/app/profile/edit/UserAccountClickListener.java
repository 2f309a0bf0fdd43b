/*
 * Starts DetailViewActivity on its UserAccountFragment screen from the profile fragment's
 * activity, with the same slide-right-in, slide-left-out animation.
 */
package app.profile.edit;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.lorverex.mystromer.R;
import com.lorverex.mystromer.feature.profile.DetailViewActivity;
import com.lorverex.mystromer.feature.profile.ProfileFragment;

import kotlin.jvm.internal.Intrinsics;

public final class UserAccountClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public UserAccountClickListener(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment profileFragment = this.fragment;
        int i = ProfileFragment.DEFAULT_FLAGS;
        Intrinsics.checkNotNullParameter(profileFragment, "this$0");
        // requireActivity and requireContext throw IllegalStateException when the fragment is
        // detached. No extras are added, so the target gets only what createIntent sets.
        Activity requireActivity = profileFragment.requireActivity();
        Context requireContext = profileFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        requireActivity.startActivity(DetailViewActivity.createIntent(requireContext, "UserAccountFragment"));
        // Called right after startActivity so the animation applies to this launch.
        requireActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
