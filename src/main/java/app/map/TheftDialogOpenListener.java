/*
 * Shows the theft dialog for the bike whose marker is currently selected. It reads the map
 * controller's selected item and proceeds only when its flyout info wraps a bike. A shop selection
 * or no selection does nothing.
 */
package app.map;

import android.view.View;

import app.bike.Bike;
import app.theft.TheftDialog;

import com.lorverex.mystromer.feature.map.MapActivity;

public final class TheftDialogOpenListener implements View.OnClickListener {
    public final MapActivity activity;

    public TheftDialogOpenListener(MapActivity mapActivity) {
        this.activity = mapActivity;
    }

    @Override
    public final void onClick(View view) {
        MapActivity mapActivity = this.activity;
        MapController mapController = mapActivity.mapController;
        FlyoutInfo.BikeFlyoutInfo bikeFlyoutInfo = null;
        LorverexMarkerItem selectedItem = mapController.selectedItem;
        FlyoutInfo flyoutInfo;
        if (selectedItem == null) {
            flyoutInfo = null;
        } else {
            flyoutInfo = selectedItem.flyoutInfo;
        }
        // The instanceof test also rejects null, so a missing selection leaves bikeFlyoutInfo
        // null.
        if (flyoutInfo instanceof FlyoutInfo.BikeFlyoutInfo) {
            bikeFlyoutInfo = (FlyoutInfo.BikeFlyoutInfo) flyoutInfo;
        }
        if (bikeFlyoutInfo != null) {
            Bike bike = bikeFlyoutInfo.bike;
            long bikeId = bike.bikeId;
            Boolean theftFlag = bike.theftFlag;
            // A null theft flag is treated as false.
            TheftDialog.newInstance(bikeId, theftFlag == null ? false : theftFlag.booleanValue())
                    .show(mapActivity.getSupportFragmentManager(), "TheftDialogFragment");
        }
    }
}
