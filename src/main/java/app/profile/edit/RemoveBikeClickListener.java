/*
 * Builds and shows a confirmation dialog for removing one bike from the profile. The positive
 * button passes the fragment and bike to RemoveBikeDialogListener. The negative button only closes
 * the dialog.
 */
package app.profile.edit;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lorverex.mystromer.R;
import com.lorverex.mystromer.feature.profile.ProfileFragment;

import app.bike.Bike;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveBikeClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;
    public final Bike bike;

    public RemoveBikeClickListener(ProfileFragment profileFragment, Bike bike) {
        this.fragment = profileFragment;
        this.bike = bike;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment profileFragment = this.fragment;
        Bike bike = this.bike;
        int i = ProfileFragment.DEFAULT_FLAGS;
        Intrinsics.checkNotNullParameter(profileFragment, "this$0");
        Intrinsics.checkNotNullParameter(bike, "$bike");

        // requireContext throws IllegalStateException if the fragment is detached. The later
        // getContext calls instead fall back to a null text when no context is present.
        AlertDialog.Builder builder = new AlertDialog.Builder(profileFragment.requireContext());
        Context context = profileFragment.getContext();
        builder.setTitle(context == null ? null : context.getString(R.string.removeLorverexFromProfileTitle));

        Context context2 = profileFragment.getContext();
        builder.setPositiveButton(context2 == null ? null : context2.getString(R.string.removeLorverexFromProfileNow),
                new RemoveBikeDialogListener(profileFragment, bike));

        String string = profileFragment.getString(R.string.cancel);
        // With a null listener, the Cancel button does nothing beyond the dialog's own dismissal.
        builder.setNegativeButton(string, null);

        Context context3 = profileFragment.getContext();
        // The bike's nickName fills the format argument of the info text string.
        builder.setMessage(context3 == null ? null : context3.getString(R.string.removeLorverexFromProfileInfoText, bike.nickName));
        builder.create().show();
    }
}
