/*
 * Cycles the trip info view through three trips on each click. It advances the view's shared trip
 * index, then fades the three info views out and back in. The next trip's data is handed to a
 * listener on the fade-out. The running animator is stored on the view, so a click during a cycle
 * cancels that cycle before starting the next one.
 */
package app.feature.home.tripinfo;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.lorverex.mystromer.feature.home.tripinfo.TripInfoView;

public final class TripCycleClickListener implements View.OnClickListener {
    public final TripInfoView tripInfoView;
    /**
     * This is read at the view's index taken modulo 3, so it needs at least three entries.
     */
    public final TripInfoDataHolder[] trips;

    public TripCycleClickListener(TripInfoView tripInfoView, TripInfoDataHolder[] trips) {
        this.tripInfoView = tripInfoView;
        this.trips = trips;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TripInfoView tripInfoView = this.tripInfoView;
        // Moves on to the next of the three trips and fades the values out and in again
        TripInfoDataHolder tripData = this.trips[tripInfoView.currentTripIndex = (tripInfoView.currentTripIndex + 1) % 3];
        AnimatorSet runningAnimator = tripInfoView.cycleAnimator;
        if (runningAnimator != null) {
            // Cancelling first keeps two cycles from animating the same alpha properties at once.
            runningAnimator.cancel();
        }
        AnimatorSet cycleAnimator = new AnimatorSet();
        AnimatorSet fadeOut = new AnimatorSet();
        fadeOut.playTogether(ObjectAnimator.ofFloat(tripInfoView.firstInfoView, "alpha", new float[]{0.0F}),
                ObjectAnimator.ofFloat(tripInfoView.secondInfoView, "alpha", new float[]{0.0F}),
                ObjectAnimator.ofFloat(tripInfoView.thirdInfoView, "alpha", new float[]{0.0F}));
        // This end listener sits on the fade-out only, so whatever it does with the next trip's
        // data happens between fading out and fading in.
        fadeOut.addListener(new TripInfoEndListener(tripInfoView, tripData));
        AnimatorSet fadeIn = new AnimatorSet();
        fadeIn.playTogether(ObjectAnimator.ofFloat(tripInfoView.firstInfoView, "alpha", new float[]{1.0F}),
                ObjectAnimator.ofFloat(tripInfoView.secondInfoView, "alpha", new float[]{1.0F}),
                ObjectAnimator.ofFloat(tripInfoView.thirdInfoView, "alpha", new float[]{1.0F}));
        cycleAnimator.playSequentially(fadeOut, fadeIn);
        cycleAnimator.addListener(new ClearTripViewListener(tripInfoView));
        cycleAnimator.addListener(new TripInfoCancelListener(tripInfoView, tripData));
        cycleAnimator.start();
        // The new animator is stored so that the next click can find and cancel it.
        tripInfoView.cycleAnimator = cycleAnimator;
    }
}
