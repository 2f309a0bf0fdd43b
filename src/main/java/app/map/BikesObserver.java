/*
 * Rebuilds the bike markers on the map each time a new bike list arrives. It removes the previous
 * bike items from the cluster manager's algorithm, clears the controller's bike list, and adds one
 * marker per bike that has both coordinates, recording each in that list. It then reclusters, asks
 * the view model to focus on a bike and, when a selected bike is found, binds the flashlight
 * button to it.
 */
package app.map;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.algo.Algorithm;
import com.lorverex.mystromer.feature.map.MapActivity;

import androidx.lifecycle.Observer;

import java.util.List;

import app.bike.Bike;
import app.bike.BikesAndSelectedBike;
import app.ui.binding.ActivityMapBinding;

public final class BikesObserver implements Observer<BikesAndSelectedBike> {
    public final MapActivity activity;

    @Override
    public final void onChanged(BikesAndSelectedBike bikesAndSelectedBike) {
        MapActivity mapActivity = this.activity;
        MapController mapController = mapActivity.mapController;
        ClusterManager<LorverexMarkerItem> clusterManager = mapController.clusterManager;
        List<LorverexMarkerItem> bikeMarkerItems = mapController.bikeMarkerItems;
        Algorithm<LorverexMarkerItem> transaction = clusterManager.getAlgorithm();
        // Removal and each add run under the algorithm's lock, released in finally so an exception
        // cannot leave it held.
        transaction.lock();
        try {
            transaction.removeItems(bikeMarkerItems);
        } finally {
            transaction.unlock();
        }
        // The list must mirror what the algorithm holds, since the next update removes exactly
        // these items.
        mapController.bikeMarkerItems.clear();
        for (Bike bike : bikesAndSelectedBike.bikes) {
            Double latitude = bike.latitude;
            Double longitude = bike.longitude;
            // Bikes missing either coordinate get no marker and are not tracked.
            if (latitude != null && longitude != null) {
                LatLng position = new LatLng(latitude.doubleValue(), longitude.doubleValue());
                FlyoutInfo.BikeFlyoutInfo bikeFlyoutInfo = new FlyoutInfo.BikeFlyoutInfo(bike);
                LorverexMarkerItem lorverexMarkerItem = new LorverexMarkerItem(position, "", "", bike.bikeId, mapController.getBikeIcon(bike), bikeFlyoutInfo);
                Algorithm<LorverexMarkerItem> addTransaction = mapController.clusterManager.getAlgorithm();
                addTransaction.lock();
                try {
                    addTransaction.addItem(lorverexMarkerItem);
                } finally {
                    addTransaction.unlock();
                }
                mapController.bikeMarkerItems.add(lorverexMarkerItem);
            }
        }
        // A single recluster after all edits redraws the map with the new items.
        mapController.clusterManager.cluster();
        mapActivity.getViewModel().focusOnBike();
        Bike selectedBike = bikesAndSelectedBike.findSelectedBike();
        if (selectedBike != null) {
            ActivityMapBinding viewBinding = mapActivity.binding;
            viewBinding.flashlight.setOnClickListener(new BikeClickListener(mapActivity, selectedBike));
        }
    }

    public BikesObserver(MapActivity mapActivity) {
        this.activity = mapActivity;
    }
}
