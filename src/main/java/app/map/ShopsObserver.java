package app.map;

import com.google.android.gms.maps.model.LatLng;

import g.q.e0;

import java.util.List;

import app.bike.Shop;

/**
 * Rebuilds all shop markers whenever the shop list changes.
 */
public final class ShopsObserver implements e0<List<? extends Shop>> {
    public final MapController manager;

    @Override
    public final void a(List<? extends Shop> shops) {
        MapController mapController = this.manager;
        // The message is built but not used.
        new StringBuilder("Handle list of shops: ").append(shops.size()).toString();
        b.d.c.a.c.c_2 clusterManager = mapController.clusterManager;
        List<LorverexMarkerItem> shopMarkerItems = mapController.shopMarkerItems;
        b.d.c.a.c.d.e transaction = clusterManager.d;
        transaction.e();
        try {
            // Old markers are removed in a transaction released in finally, before the tracking
            // list is cleared.
            transaction.b.c(shopMarkerItems);
        } finally {
            transaction.f();
        }
        mapController.shopMarkerItems.clear();
        for (Shop shop : shops) {
            Double latitude = shop.latitude;
            Double longitude = shop.longitude;
            // Shops without both coordinates are skipped and get no marker.
            if (latitude == null || longitude == null) {
                // The message is built but not used.
                new StringBuilder("Shop with id ").append(shop.shopId).append(" does not have correct lat lng").toString();
            } else {
                LatLng latLng = new LatLng(latitude.doubleValue(), longitude.doubleValue());
                // These marker options are filled in but never passed to the cluster manager.
                b.d.a.a.h.i.d markerOptions = new b.d.a.a.h.i.d();
                markerOptions.b(latLng);
                markerOptions.j = mapController.getShopIcon();
                LorverexMarkerItem lorverexMarkerItem = new LorverexMarkerItem(latLng, "", "", shop.shopId, mapController.getShopIcon(), new FlyoutInfo.ShopFlyoutInfo(shop));
                b.d.c.a.c.d.e transaction2 = mapController.clusterManager.d;
                transaction2.e();
                try {
                    transaction2.b.d(lorverexMarkerItem);
                } finally {
                    transaction2.f();
                }
                mapController.shopMarkerItems.add(lorverexMarkerItem);
            }
        }
        // Re-clusters once after all shops are added.
        mapController.clusterManager.d();
    }

    public ShopsObserver(MapController mapController) {
        this.manager = mapController;
    }
}
