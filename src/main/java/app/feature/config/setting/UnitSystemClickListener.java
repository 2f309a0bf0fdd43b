/*
 * Saves the unit system choice for the captured bike. It maps the checked row of the options list
 * to a UnitSystem by declaration order and calls the view model's setSystemOfUnit. Any earlier
 * error view is hidden first.
 */
package app.feature.config.setting;

import android.view.View;

import app.bike.Bike;
import app.bike.UnitSystem;
import app.config.screen.ConfigViewModel;

import java.util.Objects;

public final class UnitSystemClickListener implements View.OnClickListener {
    public final UnitSystemFragment fragment;
    public final Bike bike;

    public UnitSystemClickListener(UnitSystemFragment unitSystemFragment, Bike bike) {
        this.fragment = unitSystemFragment;
        this.bike = bike;
    }

    @Override
    public final void onClick(View view) {
        UnitSystemFragment fragment = this.fragment;
        Bike bike = this.bike;
        UnitSystemFragment.Companion companion = UnitSystemFragment.companion;
        // Clears the error from a previous attempt before sending.
        fragment.getBinding().errorLayout.root.setVisibility(View.GONE);
        // The checked row is the ordinal directly, so row 1 gives UnitSystem.values()[1].
        UnitSystem unitSystem = UnitSystem.values()[fragment.getBinding().optionsList.getCheckedItemPosition()];
        ConfigViewModel viewModel = fragment.getViewModel();
        Objects.requireNonNull(viewModel);
        viewModel.setSystemOfUnit(bike, unitSystem);
    }
}
