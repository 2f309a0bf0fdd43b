/*
 * Opens directions to the marker currently selected on the map. It reads the selected item's
 * flyout info and takes coordinates from the bike or shop it wraps. It then builds a Google Maps
 * directions URL with that position as destination, and launches it through the application
 * context only if some app can handle the intent.
 */
package app.map;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.bike.Bike;
import app.bike.Shop;

import com.google.android.gms.maps.model.LatLng;
import com.lorverex.mystromer.feature.map.MapActivity;

import java.util.Locale;

public final class NavigateClickListener implements View.OnClickListener {
    public final MapActivity activity;

    public NavigateClickListener(MapActivity mapActivity) {
        this.activity = mapActivity;
    }

    @Override
    public final void onClick(View view) {
        MapActivity mapActivity = this.activity;
        MapViewModel viewModel = mapActivity.getViewModel();
        Context applicationContext = mapActivity.getApplicationContext();
        MapController mapController = mapActivity.mapController;
        // With no selection, flyoutInfo stays null, which matches neither type below, so the click
        // does nothing.
        FlyoutInfo flyoutInfo = null;
        LorverexMarkerItem selectedItem = mapController.selectedItem;
        if (selectedItem != null) {
            flyoutInfo = selectedItem.flyoutInfo;
        }
        LatLng latLng;
        if (flyoutInfo instanceof FlyoutInfo.BikeFlyoutInfo) {
            Bike bike = ((FlyoutInfo.BikeFlyoutInfo) flyoutInfo).bike;
            Double latitude = bike.latitude;
            Double longitude = bike.longitude;
            // A bike lacking either coordinate aborts the click silently.
            if (latitude == null || longitude == null) {
                return;
            }
            latLng = new LatLng(latitude.doubleValue(), longitude.doubleValue());
        } else {
            if (!(flyoutInfo instanceof FlyoutInfo.ShopFlyoutInfo)) {
                return;
            }
            Shop shop = ((FlyoutInfo.ShopFlyoutInfo) flyoutInfo).shop;
            Double shopLatitude = shop.latitude;
            Double shopLongitude = shop.longitude;
            // The same silent abort applies to a shop without both coordinates.
            if (shopLatitude == null || shopLongitude == null) {
                return;
            }
            latLng = new LatLng(shopLatitude.doubleValue(), shopLongitude.doubleValue());
        }
        // Locale.ENGLISH forces a dot decimal separator; a locale using commas would turn 47.5
        // into 47,5 and break the coordinate pair. %f prints six decimals, so 47.5 becomes
        // 47.500000.
        String format = String.format(Locale.ENGLISH, "http://maps.google.com/maps?daddr=%f,%f", latLng.latitude, latLng.longitude);
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(format));
        // FLAG_ACTIVITY_NEW_TASK is required because the launch uses the application context rather
        // than an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // resolveActivity returns null when no app handles the view intent; starting it anyway
        // would throw ActivityNotFoundException.
        if (intent.resolveActivity(applicationContext.getPackageManager()) != null) {
            applicationContext.startActivity(intent);
        }
    }
}
