/*
 * Fills the trip info fragment from each new bikes-and-selection value. When a bike is selected,
 * it enables the select button and wires it to reset that bike's trip. It then writes the trip
 * distance, average speed and trip time, with units that follow the bike's unit system. With no
 * selected bike nothing is touched, so the button and texts keep what they showed before.
 */
package app.feature.home.tripinfo;

import android.content.Context;
import android.widget.TextView;

import app.bike.Bike;
import app.bike.BikesAndSelectedBike;
import app.bike.UnitSystem;

import com.lorverex.mystromer.R;
import com.lorverex.mystromer.common.views.STButton;

import androidx.lifecycle.Observer;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

public final class BikeDetailsObserver implements Observer {
    public final TripInfoFragment fragment;

    public BikeDetailsObserver(TripInfoFragment tripInfoFragment) {
        this.fragment = tripInfoFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        a(obj);
    }

    public final void a(Object obj) {
        TripInfoFragment fragment = this.fragment;
        BikesAndSelectedBike bikes = (BikesAndSelectedBike) obj;
        Objects.requireNonNull(fragment);
        Bike bike = bikes.findSelectedBike();
        if (bike != null) {
            STButton selectButton = fragment.vb.selectButton;
            selectButton.setEnabled(true);
            // A new listener is built on each emission, so a click always resets the bike that was
            // selected most recently.
            selectButton.setOnClickListener(new ResetTripClickListener(fragment, bike));
            fragment.vb.distanceText.setText(bike.formatTripDistance());
            TextView distanceUnitText = fragment.vb.distanceUnitText;
            UnitSystem unitSystem = bike.systemOfUnit;
            String distanceUnit;
            if (unitSystem == null) {
                distanceUnit = null;
            } else {
                Context context = fragment.requireContext();
                // Ordinal 0 maps to kilometres and ordinal 1 to miles. Any further constant throws
                // NoWhenBranchMatchedException instead of picking a unit.
                int ordinal = unitSystem.ordinal();
                int key;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    key = R.string.unitMiles;
                } else {
                    key = R.string.unitKM;
                }
                distanceUnit = context.getString(key);
            }
            // A bike with no unit system falls back to kilometres, so it reads as metric.
            distanceUnitText.setText(distanceUnit == null ? fragment.getString(R.string.unitKM) : distanceUnit);
            TextView averageSpeedText = fragment.vb.averageSpeedText;
            String template = fragment.getString(R.string.template_average_sign);
            // The formatted speed is substituted into the template from resources, so the template
            // decides where the number appears and what surrounds it.
            averageSpeedText.setText(String.format(template, new Object[]{bike.formatTripAverageSpeed()}));
            TextView speedUnitText = fragment.vb.speedUnitText;
            UnitSystem speedUnitSystem = bike.systemOfUnit;
            String speedUnit;
            if (speedUnitSystem == null) {
                speedUnit = null;
            } else {
                Context context = fragment.requireContext();
                // This uses the same ordinal mapping as the distance unit, but yields speed units:
                // 0 gives km/h and 1 gives mph.
                int ordinal = speedUnitSystem.ordinal();
                int key;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    key = R.string.unitMph;
                } else {
                    key = R.string.unitKMh;
                }
                speedUnit = context.getString(key);
            }
            // As with distance, a null unit system falls back to km/h.
            speedUnitText.setText(speedUnit == null ? fragment.getString(R.string.unitKMh) : speedUnit);
            fragment.vb.statisticText.setText(bike.formatTime(bike.tripTime, true));
        }
    }
}
