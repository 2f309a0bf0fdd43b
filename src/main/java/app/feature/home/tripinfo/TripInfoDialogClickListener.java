/*
 * Opens a new trip info fragment as a dialog when clicked, using the fragment manager of the
 * activity that hosts the view.
 */
package app.feature.home.tripinfo;

import android.content.Context;
import android.view.View;

import com.lorverex.mystromer.feature.home.tripinfo.TripInfoView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public final class TripInfoDialogClickListener implements View.OnClickListener {
    public final TripInfoView tripInfoView;

    public TripInfoDialogClickListener(TripInfoView tripInfoView) {
        this.tripInfoView = tripInfoView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Context context = this.tripInfoView.getContext();
        FragmentActivity activity;
        // If the view's context is not itself a FragmentActivity, no manager is found and the
        // click does nothing, without an error.
        if (context instanceof FragmentActivity) {
            activity = (FragmentActivity) context;
        } else {
            activity = null;
        }
        FragmentManager fragmentManager;
        if (activity == null) {
            fragmentManager = null;
        } else {
            fragmentManager = activity.getSupportFragmentManager();
        }
        if (fragmentManager != null) {
            // No tag is given, so this dialog cannot later be looked up by tag.
            new TripInfoFragment().show(fragmentManager, null);
        }
    }
}
