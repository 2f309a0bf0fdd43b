/*
 * Click handler that posts the reset focus singleton to the view model's focus value, asking the
 * map to re-centre on the user; it moves no camera itself.
 */
package app.map;

import android.view.View;

import com.lorverex.mystromer.feature.map.MapActivity;

public final class RecenterClickListener implements View.OnClickListener {
    public final MapActivity activity;

    @Override
    public final void onClick(View view) {
        MapActivity mapActivity = this.activity;
        mapActivity.getViewModel().getFocus().setValue(MapFocus.ResetFocus.INSTANCE);
    }

    public RecenterClickListener(MapActivity mapActivity) {
        this.activity = mapActivity;
    }
}
