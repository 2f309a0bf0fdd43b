/*
 * Updates the theft dialog button from a pair of theft flag and bike id. Each emission rebinds the
 * button's click listener to that bike and flag, and shows the button only when the flag is true.
 */
package app.map;

import com.lorverex.mystromer.feature.map.MapActivity;

import android.view.View;

import androidx.lifecycle.Observer;

import kotlin.Pair;

import app.ui.binding.ActivityMapBinding;

public final class TheftToggleObserver implements Observer<Pair<Boolean, Long>> {
    public final MapActivity activity;

    @Override
    public final void onChanged(Pair<Boolean, Long> pair) {
        MapActivity mapActivity = this.activity;
        // Unboxing assumes neither pair element is null.
        boolean theftFlag = pair.getFirst().booleanValue();
        long bikeId = pair.getSecond().longValue();
        ActivityMapBinding viewBinding = mapActivity.binding;
        // Rebinding on every change keeps the dialog's data in step with the latest emission.
        viewBinding.theftDialog.setOnClickListener(new TheftDialogClickListener(bikeId, theftFlag, mapActivity));
        viewBinding.theftDialog.setVisibility(theftFlag ? View.VISIBLE : View.GONE);
    }

    public TheftToggleObserver(MapActivity mapActivity) {
        this.activity = mapActivity;
    }
}
