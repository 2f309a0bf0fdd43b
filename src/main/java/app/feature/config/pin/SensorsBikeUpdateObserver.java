/*
 * Loads the selected bike's sensor settings into the sensors screen each time a new
 * BikesAndSelectedBike value arrives. The pedal sensor slider is set from userTorqueSensitivity
 * over -50 to 50 in steps of 10. The brake sensor slider is set from recupLevelUserOffset over 2
 * to 18 in steps of 2. The apply button gets a new SensorsSaveClickListener bound to that bike,
 * which reads the sliders back using the same ranges.
 */
package app.feature.config.pin;

import app.bike.Bike;
import app.bike.BikesAndSelectedBike;
import app.ui.binding.FragmentConfigDetailSensorsBinding;

import androidx.lifecycle.Observer;

import common.ext.Extensions;
import common.outline.OutlinedHelpers;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class SensorsBikeUpdateObserver implements Observer {
    public final SensorsConfigFragment fragment;

    public SensorsBikeUpdateObserver(SensorsConfigFragment sensorsConfigFragment) {
        this.fragment = sensorsConfigFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        SensorsConfigFragment sensorsConfigFragment = this.fragment;
        BikesAndSelectedBike bikesAndSelectedBike = (BikesAndSelectedBike) obj;
        int i = SensorsConfigFragment.DEFAULT_ARG;
        Objects.requireNonNull(sensorsConfigFragment);
        // A null result skips every update, so the sliders and the old apply listener stay as they
        // were.
        Bike bike = OutlinedHelpers.appendAndFindSelectedBike(new StringBuilder().append("handleBikeUpdate (bike "), bikesAndSelectedBike.selectedBikeId, " selected): ", bikesAndSelectedBike);
        if (bike != null) {
            FragmentConfigDetailSensorsBinding sliderBinding = sensorsConfigFragment.binding;
            if (sliderBinding != null) {
                // The range -50 to 50 with step 10 covers 11 values: -50, -40, and so on up to 50.
                Extensions.setSteppedValue(sliderBinding.sbPedalSensor, -50, 50, 10, bike.userTorqueSensitivity, false);
                FragmentConfigDetailSensorsBinding sliderBinding2 = sensorsConfigFragment.binding;
                if (sliderBinding2 != null) {
                    // The range 2 to 18 with step 2 covers 9 values: 2, 4, and so on up to 18.
                    Extensions.setSteppedValue(sliderBinding2.sbBrakeSensor, 2, 18, 2, bike.recupLevelUserOffset, false);
                    FragmentConfigDetailSensorsBinding sliderBinding3 = sensorsConfigFragment.binding;
                    if (sliderBinding3 != null) {
                        // Rebinding on each update means the apply button always saves for the
                        // bike from the latest value.
                        sliderBinding3.applyButton.setOnClickListener(new SensorsSaveClickListener(sensorsConfigFragment, bike));
                    } else {
                        // Each binding read throws UninitializedPropertyAccessException naming vb
                        // if the binding was never assigned.
                        Intrinsics.throwUninitializedPropertyAccessException("vb");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("vb");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("vb");
                throw null;
            }
        }
    }
}
