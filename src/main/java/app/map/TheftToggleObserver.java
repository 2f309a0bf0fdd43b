package app.map;

import com.lorverex.mystromer.feature.map.MapActivity;

import androidx.lifecycle.Observer;

import kotlin.Pair;

import app.ui.binding.ActivityMapBinding;

/**
 * Shows or hides the theft dialog button from a pair of visibility flag and bike id.
 */
public final class TheftToggleObserver implements Observer<Pair<Boolean, Long>> {
    public final MapActivity activity;

    @Override
    public final void onChanged(Pair<Boolean, Long> pair) {
        MapActivity mapActivity = this.activity;
        boolean booleanValue = ((Boolean) pair.getFirst()).booleanValue();
        long longValue = ((Number) pair.getSecond()).longValue();
        ActivityMapBinding viewBinding = mapActivity.vb;
        // The listener is replaced on every update so the dialog opens for the latest bike id and
        // flag.
        viewBinding.theftDialog.setOnClickListener(new TheftDialogClickListener(longValue, booleanValue, mapActivity));
        ActivityMapBinding viewBinding2 = mapActivity.vb;
        // 0 is View.VISIBLE and 8 is View.GONE.
        viewBinding2.theftDialog.setVisibility(booleanValue ? 0 : 8);
    }

    public TheftToggleObserver(MapActivity mapActivity) {
        this.activity = mapActivity;
    }
}
