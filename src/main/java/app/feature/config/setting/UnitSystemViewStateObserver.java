/*
 * Fills the unit system screen from each bikes snapshot. It finds the selected bike, checks the
 * row at that bike's systemOfUnit ordinal, and attaches a UnitSystemClickListener for that bike to
 * the save button. If no selected bike is returned, the screen keeps its current state.
 */
package app.feature.config.setting;

import android.widget.ListView;

import app.bike.Bike;
import app.bike.BikesAndSelectedBike;
import app.bike.UnitSystem;
import app.common.ViewStateUpdates;

import androidx.lifecycle.Observer;

import java.util.Objects;

public final class UnitSystemViewStateObserver implements Observer {
    public final UnitSystemFragment fragment;

    public UnitSystemViewStateObserver(UnitSystemFragment unitSystemFragment) {
        this.fragment = unitSystemFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        a(obj);
    }

    public final void a(Object obj) {
        UnitSystemFragment fragment = this.fragment;
        BikesAndSelectedBike bikesAndSelectedBike = (BikesAndSelectedBike) obj;
        UnitSystemFragment.Companion companion = UnitSystemFragment.companion;
        Objects.requireNonNull(fragment);
        // A null bike from the helper skips both the list update and the listener binding.
        Bike bike = ViewStateUpdates.selectedBike(new StringBuilder().append("ViewStateUpdate (bike "), bikesAndSelectedBike.selectedBikeId, " selected): ", bikesAndSelectedBike);
        if (bike != null) {
            ListView listView = fragment.getBinding().optionsList;
            UnitSystem unitSystem = bike.systemOfUnit;
            // A bike with no unit system gets row 0, the same row as the first UnitSystem
            // constant.
            listView.setItemChecked(unitSystem == null ? 0 : unitSystem.ordinal(), true);
            // Rebinding on each update keeps save tied to the latest bike object.
            fragment.getBinding().saveButton.setOnClickListener(new UnitSystemClickListener(fragment, bike));
        }
    }
}
