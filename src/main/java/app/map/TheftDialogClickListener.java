/*
 * Click handler that shows a theft dialog for a fixed bike id and theft flag, both captured at
 * construction. It uses the activity's support fragment manager under the tag TheftDialogFragment.
 */
package app.map;

import android.view.View;

import app.theft.TheftDialog;

import com.lorverex.mystromer.feature.map.MapActivity;

public final class TheftDialogClickListener implements View.OnClickListener {
    public final long bikeId;
    public final boolean theftFlag;
    public final MapActivity activity;

    @Override
    public final void onClick(View view) {
        long bikeId = this.bikeId;
        boolean theftFlag = this.theftFlag;
        MapActivity mapActivity = this.activity;
        // A new dialog is created on each click, so it shows the flag from when this listener was
        // built.
        TheftDialog.newInstance(bikeId, theftFlag).show(mapActivity.getSupportFragmentManager(), "TheftDialogFragment");
    }

    public TheftDialogClickListener(long bikeId, boolean theftFlag, MapActivity mapActivity) {
        this.bikeId = bikeId;
        this.theftFlag = theftFlag;
        this.activity = mapActivity;
    }
}
