/*
 * Opens DetailViewActivity on its ServiceManualFragment screen for one bike, passing the bike's id
 * as an extra, with a slide animation.
 */
package app.profile.edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lorverex.mystromer.R;
import com.lorverex.mystromer.feature.profile.DetailViewActivity;
import com.lorverex.mystromer.feature.profile.ProfileFragment;

import app.bike.Bike;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceManualClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;
    public final Bike bike;

    public ServiceManualClickListener(ProfileFragment profileFragment, Bike bike) {
        this.fragment = profileFragment;
        this.bike = bike;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        Bike bike = this.bike;
        int i = ProfileFragment.DEFAULT_FLAGS;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(bike, "$bike");
        // requireActivity and requireContext both throw IllegalStateException if the fragment is
        // detached, before any intent is built.
        Activity requireActivity = fragment.requireActivity();
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        Intent createIntent = DetailViewActivity.createIntent(requireContext, "ServiceManualFragment");
        // The id is put as a long under bundle.key.tag.bikeid, and the receiving screen must read
        // it with that same key.
        createIntent.putExtra("bundle.key.tag.bikeid", bike.bikeId);
        requireActivity.startActivity(createIntent);
        // This call follows startActivity so that it applies to that launch: the new screen slides
        // in from the right and the old one slides out to the left.
        requireActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
