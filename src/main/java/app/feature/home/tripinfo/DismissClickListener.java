/*
 * Closes the trip info fragment when the view this listener is attached to is clicked.
 */
package app.feature.home.tripinfo;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final TripInfoFragment fragment;

    public DismissClickListener(TripInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.dismiss();
    }
}
