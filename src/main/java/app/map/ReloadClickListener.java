/*
 * Starts a bike reload on click. It spins the clicked view with the rotation animation, disables
 * it, triggers the reload in the view model and hides the reload spacing view.
 */
package app.map;

import android.view.View;
import android.view.animation.AnimationUtils;

import app.ui.binding.ActivityMapBinding;

import com.lorverex.mystromer.R;
import com.lorverex.mystromer.feature.map.MapActivity;

public final class ReloadClickListener implements View.OnClickListener {
    public final MapActivity activity;

    @Override
    public final void onClick(View view) {
        MapActivity mapActivity = this.activity;
        view.startAnimation(AnimationUtils.loadAnimation(mapActivity, R.anim.rotation));
        // Disabling blocks further clicks on this view until something enables it again.
        view.setEnabled(false);
        MapViewModel viewModel = mapActivity.getViewModel();
        viewModel.reloadBike();
        ActivityMapBinding viewBinding = mapActivity.binding;
        viewBinding.reloadLayoutSpacing.setVisibility(View.GONE);
    }

    public ReloadClickListener(MapActivity mapActivity) {
        this.activity = mapActivity;
    }
}
