/*
 * Rebuilds the profile screen's bike list each time a list of bikes is emitted. The container in
 * the owner's binding is emptied, then one tile is inflated per bike and appended in list order.
 * Each tile shows the bike's name, model, total distance, average speed and time in the bike's
 * unit system. It also gets manual, service and remove click listeners that capture that bike.
 */
package app.profile.edit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.bike.Bike;
import app.bike.UnitSystem;

import com.lorverex.mystromer.R;
import com.lorverex.mystromer.feature.profile.ProfileFragment;

import java.util.List;

public final class BikeListObserver implements Observer<List<Bike>> {
    public final ProfileFragment owner;

    @Override
    public final void onChanged(List<Bike> bikes) {
        LinearLayout bikeList = owner.vb.bikeList;
        // Each emission replaces the whole list, and without clearing, tiles from earlier
        // emissions would stay and bikes would show twice; an empty list leaves the container
        // empty.
        bikeList.removeAllViews(); // cleanup first
        for (Bike bike : bikes) {
            // The container is passed only for layout parameters and the tile is not attached
            // here, so it is added exactly once at the end of the loop.
            View view = owner.getLayoutInflater().inflate(R.layout.layout_profile_bike_tile, bikeList, false);
            // Views that are never used afterwards are still looked up, so a tile layout that
            // lacks one fails at once and names the missing resource.
            requireChild(view, R.id.ll_total_avg_speed);
            requireChild(view, R.id.ll_total_distance);
            requireChild(view, R.id.ll_total_time);
            TextView tvBikeModel = requireChild(view, R.id.tv_bike_model);
            TextView tvBikeName = requireChild(view, R.id.tv_bike_name);
            TextView tvBikeTotalAvgSpeed = requireChild(view, R.id.tv_bike_total_avg_speed);
            TextView tvBikeTotalAvgSpeedUnit = requireChild(view, R.id.tv_bike_total_avg_speed_unit);
            TextView tvBikeTotalDistance = requireChild(view, R.id.tv_bike_total_distance);
            TextView tvBikeTotalDistanceUnit = requireChild(view, R.id.tv_bike_total_distance_unit);
            TextView tvBikeTotalTime = requireChild(view, R.id.tv_bike_total_time);
            requireChild(view, R.id.tv_bike_total_time_unit);
            TextView tvProfileManual = requireChild(view, R.id.tv_profile_manual);
            TextView tvProfileRemoveBike = requireChild(view, R.id.tv_profile_remove_bike);
            TextView tvProfileService = requireChild(view, R.id.tv_profile_service);
            requireChild(view, R.id.tv_total_title);
            // The tile's root must be a LinearLayout, otherwise this cast throws a
            // ClassCastException.
            LinearLayout bikeCard = (LinearLayout) view;
            UnitSystem unitSystem = bike.systemOfUnit;

            tvBikeName.setText(bike.nickName);
            tvBikeModel.setText(bike.getDisplayName());

            Double totalDistance = bike.totalDistance;
            // A missing total counts as zero and a missing unit system counts as metric, so a bike
            // with no data shows "0" in kilometres.
            double distance = totalDistance == null ? 0.0 : totalDistance;
            UnitSystem distanceUnitSystem = bike.systemOfUnit;
            if (distanceUnitSystem == null) {
                distanceUnitSystem = UnitSystem.METRIC;
            }
            if (distanceUnitSystem != UnitSystem.METRIC) {
                // kilometres to miles
                distance *= 0.621371192237;
            }
            // No decimals, with the grouping separator of the default locale; 1234.6 km on a
            // non-metric bike becomes 767.1 and is shown as "767".
            tvBikeTotalDistance.setText(String.format("%,.0f", distance));
            // The label falls back to kilometres when the unit system is null, which matches the
            // metric default used for the number above.
            String distanceUnit = unitSystem == null ? null
                    : owner.requireContext().getString(unitSystem == UnitSystem.METRIC ? R.string.unitKM : R.string.unitMiles);
            if (distanceUnit == null) {
                distanceUnit = owner.requireContext().getString(R.string.unitKM);
            }
            tvBikeTotalDistanceUnit.setText(distanceUnit);

            Double totalAverageSpeed = bike.totalAverageSpeed;
            double speed = totalAverageSpeed == null ? 0.0 : totalAverageSpeed;
            UnitSystem speedUnitSystem = bike.systemOfUnit;
            if (speedUnitSystem == null) {
                speedUnitSystem = UnitSystem.METRIC;
            }
            if (speedUnitSystem != UnitSystem.METRIC) {
                // km/h to mph
                speed *= 0.621371192237;
            }
            // One decimal place; 25 km/h on a non-metric bike becomes 15.53 and is shown as
            // "15.5".
            tvBikeTotalAvgSpeed.setText(String.format("%,.1f", speed));
            String speedUnit = unitSystem == null ? null
                    : owner.requireContext().getString(unitSystem == UnitSystem.METRIC ? R.string.unitKMh : R.string.unitMph);
            if (speedUnit == null) {
                speedUnit = owner.requireContext().getString(R.string.unitKMh);
            }
            tvBikeTotalAvgSpeedUnit.setText(speedUnit);

            tvBikeTotalTime.setText(bike.formatTime(bike.totalTime, true));

            // Each listener holds this tile's bike, so a click acts on the bike shown in that
            // tile.
            tvProfileManual.setOnClickListener(new ManualLinkClickListener(owner, bike));
            tvProfileService.setOnClickListener(new ServiceManualClickListener(owner, bike));

            tvProfileRemoveBike.setOnClickListener(new RemoveBikeClickListener(owner, bike));

            bikeList.addView(bikeCard);
        }
    }

    // Looks up a view of the bike tile, failing like a view binding does when it is missing
    private static <T extends View> T requireChild(View root, int id) {
        // The type is inferred from the caller's assignment, so a view of another type makes the
        // cast fail at the caller with a ClassCastException.
        T child = root.findViewById(id);
        if (child == null) {
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }

    public BikeListObserver(ProfileFragment owner) {
        this.owner = owner;
    }
}
