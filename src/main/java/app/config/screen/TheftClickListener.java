/*
 * Opens the theft mode dialog for one bike and passes its id and current theft flag as arguments.
 * The bike is the one captured when the listener was built; it is not re-read when the click
 * happens.
 */
package app.config.screen;

import android.os.Bundle;
import android.view.View;

import app.bike.Bike;
import app.theft.TheftDialog;

import com.lorverex.mystromer.feature.config.ConfigFragment;

public final class TheftClickListener implements View.OnClickListener {
    public final BikeItem bike;
    public final ConfigFragment fragment;

    public TheftClickListener(BikeItem bikeItem, ConfigFragment configFragment) {
        this.bike = bikeItem;
        this.fragment = configFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BikeItem bikeItem = this.bike;
        ConfigFragment configFragment = this.fragment;
        int defaultPage = ConfigFragment.defaultPage;
        Bike bike = bikeItem.bike;
        long bikeId = bike.bikeId;
        Boolean theftFlagValue = bike.theftFlag;
        // An unknown (null) flag is sent as false.
        boolean theftFlag = theftFlagValue == null ? false : theftFlagValue.booleanValue();
        TheftDialog theftDialog = new TheftDialog();
        Bundle bundle = new Bundle();
        // The id and flag are stored as primitives, so a null flag never reaches the bundle.
        bundle.putLong("bundle.key.tag.bike.id", bikeId);
        bundle.putBoolean("bundle.key.tag.theft.flag", theftFlag);
        theftDialog.setArguments(bundle);
        // The dialog is shown on the parent fragment manager under a fixed tag, and a new instance
        // is created per click.
        theftDialog.show(configFragment.getParentFragmentManager(), "TheftDialogFragment");
    }
}
