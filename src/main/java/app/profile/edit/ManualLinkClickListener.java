/*
 * Builds the address of the bike's manual from its type, model and hardware version, then opens it
 * through the owner.
 */
package app.profile.edit;

import android.view.View;

import app.bike.Bike;

import com.lorverex.mystromer.feature.profile.ProfileFragment;

import java.util.Locale;

public final class ManualLinkClickListener implements View.OnClickListener {
    public final ProfileFragment owner;
    public final Bike bike;

    @Override
    public final void onClick(View view) {
        // Lower-cased, dash-separated parts; a missing part is written as "null"
        String bikeType = bike.bikeType;
        // Locale.ROOT keeps lower-casing independent of the device language; for example, type
        // "City Bike" becomes "city-bike".
        String typePart = bikeType == null ? null : bikeType.toLowerCase(Locale.ROOT).replace(" ", "-");
        String bikeModel = bike.bikeModel;
        String modelPart = bikeModel == null ? null : bikeModel.toLowerCase(Locale.ROOT).replace(" ", "-");
        String hardwareVersion = bike.hardwareVersion;
        // Spaces are replaced in the type and model but not in the version, so "ST 3" and "V2"
        // give the suffix "st-3-v2".
        String versionPart = hardwareVersion == null ? null : hardwareVersion.toLowerCase(Locale.ROOT);
        String url = "https://www.vendor.example/omni-app/manual-" + typePart + '-' + modelPart + '-' + versionPart;
        owner.openUrl(url);
    }

    public ManualLinkClickListener(ProfileFragment owner, Bike bike) {
        this.owner = owner;
        this.bike = bike;
    }
}
