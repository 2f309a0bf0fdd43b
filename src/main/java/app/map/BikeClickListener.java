/*
 * Click handler bound to one bike. Each click asks the map activity's view model to set the
 * flashlight for that bike's id, using the activity and bike captured at construction.
 */
package app.map;

import android.view.View;

import app.bike.Bike;

import com.lorverex.mystromer.feature.map.MapActivity;

public final class BikeClickListener implements View.OnClickListener {
    public final MapActivity activity;
    public final Bike bike;

    public BikeClickListener(MapActivity mapActivity, Bike bike) {
        this.activity = mapActivity;
        this.bike = bike;
    }

    @Override
    public final void onClick(View view) {
        MapActivity mapActivity = this.activity;
        Bike bike = this.bike;
        MapViewModel viewModel = mapActivity.getViewModel();
        long bikeId = bike.bikeId;
        viewModel.setFlashLight(bikeId);
    }
}
