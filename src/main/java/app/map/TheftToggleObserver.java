package app.map;

import com.lorverex.mystromer.feature.map.MapActivity;

import g.q.e0;

import app.ui.binding.ViewBinding;

/**
 * Shows or hides the theft dialog button from a pair of visibility flag and bike id.
 */
public final class TheftToggleObserver implements e0<c.j_2> {
    public final MapActivity activity;

    @Override
    public final void a(c.j_2 pair) {
        MapActivity mapActivity = this.activity;
        boolean booleanValue = ((Boolean) pair.g).booleanValue();
        long longValue = ((Number) pair.h).longValue();
        ViewBinding viewBinding = mapActivity.vb;
        // The listener is replaced on every update so the dialog opens for the latest bike id and
        // flag.
        viewBinding.theftDialog.setOnClickListener(new TheftDialogClickListener(longValue, booleanValue, mapActivity));
        ViewBinding viewBinding2 = mapActivity.vb;
        // 0 is View.VISIBLE and 8 is View.GONE.
        viewBinding2.theftDialog.setVisibility(booleanValue ? 0 : 8);
    }

    public TheftToggleObserver(MapActivity mapActivity) {
        this.activity = mapActivity;
    }
}
