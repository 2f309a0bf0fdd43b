/*
 * Swallows touches: onTouch returns true for every event, so each event counts as handled by this
 * listener.
 */
package app.feature.home.tripinfo;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListener implements View.OnTouchListener {
    public static final ConsumeTouchListener INSTANCE = new ConsumeTouchListener();

    public ConsumeTouchListener() {
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
