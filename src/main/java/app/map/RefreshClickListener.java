/*
 * Click handler that only asks the map view model to focus on a bike; the activity captured at
 * construction is its only state.
 */
package app.map;

import android.view.View;

import com.lorverex.mystromer.feature.map.MapActivity;

public final class RefreshClickListener implements View.OnClickListener {
    public final MapActivity activity;

    public RefreshClickListener(MapActivity mapActivity) {
        this.activity = mapActivity;
    }

    @Override
    public final void onClick(View view) {
        MapActivity mapActivity = this.activity;
        mapActivity.getViewModel().focusOnBike();
    }
}
