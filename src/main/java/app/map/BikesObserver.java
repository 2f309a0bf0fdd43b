package app.map;

import com.google.android.gms.maps.model.LatLng;
import com.lorverex.mystromer.feature.map.MapActivity;

import g.q.e0;

import java.util.List;

import app.bike.Bike;
import app.bike.BikesAndSelectedBike;
import app.ui.binding.ViewBinding;

/**
 * Rebuilds all bike markers from each new bike list and rewires the flashlight button for the
 * selected bike.
 */
public final class BikesObserver implements e0<BikesAndSelectedBike> {
    public final MapActivity activity;

    @Override
    public final void a(BikesAndSelectedBike bikesAndSelectedBike) {
        MapActivity mapActivity = this.activity;
        MapController mapController = mapActivity.mapManager;
        b.d.c.a.c.c_2 clusterManager = mapController.clusterManager;
        List<LorverexMarkerItem> bikeMarkerItems = mapController.bikeMarkerItems;
        // Removal runs inside the cluster manager's transaction, released in finally so an
        // exception cannot leave it held.
        b.d.c.a.c.d.e transaction = clusterManager.d;
        transaction.e();
        try {
            transaction.b.c(bikeMarkerItems);
        } finally {
            transaction.f();
        }
        // The local list is cleared only after its items are removed from the clusterer, otherwise
        // they would stay on the map untracked.
        mapController.bikeMarkerItems.clear();
        for (Bike bike : bikesAndSelectedBike.bikes) {
            Double latitude = bike.latitude;
            Double longitude = bike.longitude;
            // Bikes without both coordinates get no marker.
            if (latitude != null && longitude != null) {
                LatLng position = new LatLng(latitude.doubleValue(), longitude.doubleValue());
                FlyoutInfo.BikeFlyoutInfo bikeFlyoutInfo = new FlyoutInfo.BikeFlyoutInfo(bike);
                LorverexMarkerItem lorverexMarkerItem = new LorverexMarkerItem(position, "", "", bike.bikeId, mapController.getBikeIcon(bike), bikeFlyoutInfo);
                b.d.c.a.c.d.e transaction2 = mapController.clusterManager.d;
                transaction2.e();
                try {
                    transaction2.b.d(lorverexMarkerItem);
                } finally {
                    transaction2.f();
                }
                mapController.bikeMarkerItems.add(lorverexMarkerItem);
            }
        }
        // Re-clusters once after all changes rather than per marker.
        mapController.clusterManager.d();
        mapActivity.getViewModel().focusOnBike();
        Bike selectedBike = bikesAndSelectedBike.findSelectedBike();
        // Without a selected bike the previous flashlight listener stays attached.
        if (selectedBike != null) {
            ViewBinding viewBinding = mapActivity.vb;
            viewBinding.flashlight.setOnClickListener(new BikeClickListener(mapActivity, selectedBike));
        }
    }

    public BikesObserver(MapActivity mapActivity) {
        this.activity = mapActivity;
    }
}
