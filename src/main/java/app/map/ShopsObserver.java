/*
 * Replaces all shop markers on the map each time a new shop list arrives. Under the cluster
 * algorithm's lock it removes the previous shop items and clears the controller's shop list. It
 * then adds one marker per shop with both coordinates, tracks each, and reclusters once at the
 * end. Bike markers stay because only the shop items are removed.
 */
package app.map;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.algo.Algorithm;

import androidx.lifecycle.Observer;

import java.util.List;

import app.bike.Shop;

public final class ShopsObserver implements Observer<List<? extends Shop>> {
    public final MapController manager;

    @Override
    public final void onChanged(List<? extends Shop> shops) {
        MapController mapController = this.manager;
        // The message is built but not used.
        new StringBuilder("Handle list of shops: ").append(shops.size()).toString();
        ClusterManager<LorverexMarkerItem> clusterManager = mapController.clusterManager;
        List<LorverexMarkerItem> shopMarkerItems = mapController.shopMarkerItems;
        Algorithm<LorverexMarkerItem> transaction = clusterManager.getAlgorithm();
        // The lock is released in finally so a failing removal cannot leave the algorithm locked.
        transaction.lock();
        try {
            transaction.removeItems(shopMarkerItems);
        } finally {
            transaction.unlock();
        }
        // Clearing after removal keeps the list mirroring exactly the shop items in the algorithm,
        // which the next update relies on.
        mapController.shopMarkerItems.clear();
        for (Shop shop : shops) {
            Double latitude = shop.latitude;
            Double longitude = shop.longitude;
            // Shops lacking a coordinate are skipped and get no marker.
            if (latitude == null || longitude == null) {
                // The message is built but not used.
                new StringBuilder("Shop with id ").append(shop.shopId).append(" does not have correct lat lng").toString();
            } else {
                LatLng latLng = new LatLng(latitude.doubleValue(), longitude.doubleValue());
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(latLng);
                markerOptions.icon(mapController.getShopIcon());
                // The shop id becomes the item's id, and the flyout keeps the shop so a selected
                // marker can later yield its coordinates.
                LorverexMarkerItem lorverexMarkerItem = new LorverexMarkerItem(latLng, "", "", shop.shopId, mapController.getShopIcon(), new FlyoutInfo.ShopFlyoutInfo(shop));
                Algorithm<LorverexMarkerItem> addTransaction = mapController.clusterManager.getAlgorithm();
                addTransaction.lock();
                try {
                    addTransaction.addItem(lorverexMarkerItem);
                } finally {
                    addTransaction.unlock();
                }
                mapController.shopMarkerItems.add(lorverexMarkerItem);
            }
        }
        // One cluster call after all edits re-renders the map.
        mapController.clusterManager.cluster();
    }

    public ShopsObserver(MapController mapController) {
        this.manager = mapController;
    }
}
