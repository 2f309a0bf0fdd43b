/*
 * Moves the map camera in response to focus events. A reset focus centres on the activity's last
 * known location, while shop and bike focus use the position they carry. Other focus types are
 * ignored.
 */
package app.map;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.lorverex.mystromer.feature.map.MapActivity;

import androidx.lifecycle.Observer;

public final class MapEventObserver implements Observer<MapFocus> {
    public final MapActivity activity;

    @Override
    public final void onChanged(MapFocus mapFocus) {
        LatLng latLng;
        MapActivity mapActivity = this.activity;
        if (mapFocus instanceof MapFocus.ResetFocus) {
            Location location = mapActivity.lastLocation;
            // Without a known location the reset does nothing.
            if (location != null) {
                mapActivity.moveCamera(new LatLng(location.getLatitude(), location.getLongitude()));
            }
        } else if (mapFocus instanceof MapFocus.ShopFocus) {
            latLng = ((MapFocus.ShopFocus) mapFocus).nearestShopPosition;
            // A null shop position leaves the camera where it is.
            if (latLng != null) {
                mapActivity.moveCamera(latLng);
            }
        } else if (mapFocus instanceof MapFocus.BikeFocus) {
            latLng = ((MapFocus.BikeFocus) mapFocus).bikePosition;
            // A null bike position likewise leaves the camera unchanged.
            if (latLng != null) {
                mapActivity.moveCamera(latLng);
            }
        }
    }

    public MapEventObserver(MapActivity mapActivity) {
        this.activity = mapActivity;
    }
}
