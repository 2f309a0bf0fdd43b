/*
 * Resets the trip data of one bike on click and shows the reset's progress on the fragment's
 * select button.
 */
package app.feature.home.tripinfo;

import android.view.View;

import app.bike.Bike;

import java.util.Objects;

public final class ResetTripClickListener implements View.OnClickListener {
    public final TripInfoFragment fragment;

    public final Bike selectedBike;

    public ResetTripClickListener(TripInfoFragment fragment, Bike selectedBike) {
        this.fragment = fragment;
        this.selectedBike = selectedBike;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TripInfoViewModel viewModel = this.fragment.getViewModel();
        long bikeId = this.selectedBike.bikeId;
        Objects.requireNonNull(viewModel);
        // Observing with the view lifecycle owner stops updates once the fragment's view is
        // destroyed. Each click observes the newly returned result with a fresh
        // ActionStateObserver.
        viewModel.resetTripData(bikeId).observe(this.fragment.getViewLifecycleOwner(), new ActionStateObserver(this.fragment));
    }
}
