/*
 * Ends the reload indicator when the reload flag turns false. It re-enables the activity's reload
 * image view and cancels any animation on it. A true value changes nothing.
 */
package app.map;

import android.view.animation.Animation;
import android.widget.ImageView;

import com.lorverex.mystromer.feature.map.MapActivity;

import androidx.lifecycle.Observer;

public final class ReloadStateObserver implements Observer<Boolean> {
    public final MapActivity activity;

    @Override
    public final void onChanged(Boolean bool) {
        // Unboxing throws NullPointerException if a null value is emitted.
        boolean reloading = bool.booleanValue();
        MapActivity mapActivity = this.activity;
        if (!reloading) {
            ImageView imageView = mapActivity.reloadImageView;
            imageView.setEnabled(true);
            ImageView imageView2 = mapActivity.reloadImageView;
            Animation animation = imageView2.getAnimation();
            // getAnimation is null when no animation is set, so the check avoids a crash.
            if (animation != null) {
                animation.cancel();
            }
        }
    }

    public ReloadStateObserver(MapActivity mapActivity) {
        this.activity = mapActivity;
    }
}
