/*
 * Centres the map on the shop closest to the user's last known location. On click it scans the
 * view model's current shop list and measures the spherical distance from the user to each shop
 * with both coordinates. It keeps the shortest and posts a shop focus event for it.
 */
package app.map;

import android.location.Location;
import android.view.View;

import app.bike.Shop;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;
import com.lorverex.mystromer.feature.map.MapActivity;

import java.util.List;

public final class NearestShopClickListener implements View.OnClickListener {
    public final MapActivity activity;

    @Override
    public final void onClick(View view) {
        MapActivity mapActivity = this.activity;
        Location location = mapActivity.lastLocation;
        // Nothing happens without a known location or before the shop list has a value.
        if (location != null) {
            MapViewModel viewModel = mapActivity.getViewModel();
            List<Shop> shops = viewModel.getShops().getValue();
            if (shops != null) {
                LatLng userLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                // If no shop has both coordinates, this 0,0 default is never sent and the map stays put.
                LatLng nearestPosition = new LatLng(0.0d, 0.0d);
                // Starting the minimum at MAX_VALUE lets the first real distance always win; still
                // being MAX_VALUE after the loop means no shop had a position.
                double shortestDistance = Double.MAX_VALUE;
                for (Shop shop : shops) {
                    Number latitude = shop.latitude;
                    LatLng shopPosition = null;
                    if (latitude != null) {
                        Number longitude = shop.longitude;
                        if (longitude != null) {
                            shopPosition = new LatLng(latitude.doubleValue(), longitude.doubleValue());
                        }
                    }
                    if (shopPosition != null) {
                        double distance = SphericalUtil.computeDistanceBetween(shopPosition, userLatLng);
                        // Strict less-than keeps the earlier shop on a tie. For example, with
                        // distances of 800 m and then 300 m, the second shop becomes the nearest.
                        if (distance < shortestDistance) {
                            nearestPosition = shopPosition;
                            shortestDistance = distance;
                        }
                    }
                }
                if (shortestDistance < Double.MAX_VALUE) {
                    viewModel.getFocus().setValue(new MapFocus.ShopFocus(nearestPosition));
                }
            }
        }
    }

    public NearestShopClickListener(MapActivity mapActivity) {
        this.activity = mapActivity;
    }
}
