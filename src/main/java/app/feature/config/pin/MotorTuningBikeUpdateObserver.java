/*
 * Brings the motor tuning screen in line with the selected bike each time a new
 * BikesAndSelectedBike value arrives. It looks up the selected bike, maps its stored speed, torque
 * and agility to a DrivingPreset, then moves the tab and the three sliders to that preset. It also
 * binds a new SaveClickListener for that bike to the action button. SaveClickListener later reads
 * the same sliders back, so the slider pairing used here and there must stay the same.
 */
package app.feature.config.pin;

import app.bike.Bike;
import app.bike.BikesAndSelectedBike;
import app.ui.binding.FragmentConfigMotorTuningBinding;

import androidx.lifecycle.Observer;

import common.outline.OutlinedHelpers;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class MotorTuningBikeUpdateObserver implements Observer {
    public final MotorTuningFragment fragment;

    public MotorTuningBikeUpdateObserver(MotorTuningFragment motorTuningFragment) {
        this.fragment = motorTuningFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        MotorTuningFragment motorTuningFragment = this.fragment;
        BikesAndSelectedBike bikesAndSelectedBike = (BikesAndSelectedBike) obj;
        int i = MotorTuningFragment.DEFAULT_ARG;
        Objects.requireNonNull(motorTuningFragment);
        // When the helper returns null, every step below is skipped, so the sliders and the
        // previously bound click listener stay as they were.
        Bike bike = OutlinedHelpers.appendAndFindSelectedBike(new StringBuilder().append("handleBikeUpdate (bike "), bikesAndSelectedBike.selectedBikeId, " selected): ", bikesAndSelectedBike);
        if (bike != null) {
            // The sliders are set from the preset's values, not from the bike's raw fields, so the
            // screen shows whichever preset findPreset chooses for the stored combination.
            MotorTuningFragment.DrivingPreset preset = MotorTuningFragment.DrivingPreset.Companion.findPreset(bike.tuningSpeed, bike.torque, bike.agility);
            FragmentConfigMotorTuningBinding tabsSliderBinding = motorTuningFragment.binding;
            if (tabsSliderBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vb");
                throw null;
            }
            // The preset's ordinal is used as the tab index, so the tab order must follow the
            // declaration order of DrivingPreset; reordering the enum would select a different
            // tab.
            tabsSliderBinding.tabLayout.selectTab(preset.ordinal(), false);
            FragmentConfigMotorTuningBinding tabsSliderBinding2 = motorTuningFragment.binding;
            if (tabsSliderBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vb");
                throw null;
            }
            // The slider names don't follow the value order: speed goes to sliderTwo, torque to
            // sliderThree and agility to sliderOne, and any change here needs the same change in
            // SaveClickListener.
            tabsSliderBinding2.sliderTwo.setProgress(preset.speed);
            FragmentConfigMotorTuningBinding tabsSliderBinding3 = motorTuningFragment.binding;
            if (tabsSliderBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vb");
                throw null;
            }
            tabsSliderBinding3.sliderThree.setProgress(preset.torque);
            FragmentConfigMotorTuningBinding tabsSliderBinding4 = motorTuningFragment.binding;
            if (tabsSliderBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vb");
                throw null;
            }
            tabsSliderBinding4.sliderOne.setProgress(preset.agility);
            FragmentConfigMotorTuningBinding tabsSliderBinding5 = motorTuningFragment.binding;
            if (tabsSliderBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vb");
                throw null;
            }
            // A fresh listener replaces the old one on every update, so a save always uses the
            // Bike from the most recently delivered list.
            tabsSliderBinding5.actionButton.setOnClickListener(new SaveClickListener(motorTuningFragment, bike));
        }
    }
}
