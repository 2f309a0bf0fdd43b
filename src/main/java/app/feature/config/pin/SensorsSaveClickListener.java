/*
 * Saves the sensor settings set on screen for one captured bike. On click it turns the pedal and
 * brake slider positions back into values with getSteppedValue and passes them, with the Bike, to
 * ConfigViewModel.setSensorsSetting. SensorsBikeUpdateObserver creates a new instance for each
 * update.
 */
package app.feature.config.pin;

import app.bike.Bike;
import app.config.screen.ConfigViewModel;
import app.ui.binding.FragmentConfigDetailSensorsBinding;

import android.view.View;

import common.ext.Extensions;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class SensorsSaveClickListener implements View.OnClickListener {
    public final Bike bike;
    public final SensorsConfigFragment fragment;

    public SensorsSaveClickListener(SensorsConfigFragment sensorsConfigFragment, Bike bike) {
        this.fragment = sensorsConfigFragment;
        this.bike = bike;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SensorsConfigFragment sensorsConfigFragment = this.fragment;
        Bike bike = this.bike;
        int i = SensorsConfigFragment.DEFAULT_ARG;
        Intrinsics.checkNotNullParameter(sensorsConfigFragment, "this$0");
        // A null captured bike fails this check before any slider is read.
        Intrinsics.checkNotNullParameter(bike, "$bike");
        ConfigViewModel viewModel = sensorsConfigFragment.getViewModel();
        FragmentConfigDetailSensorsBinding sliderBinding = sensorsConfigFragment.binding;
        if (sliderBinding != null) {
            // Pedal range is -50 to 50 in steps of 10; these bounds must stay equal to those in
            // SensorsBikeUpdateObserver.
            int pedalSensorValue = Extensions.getSteppedValue(sliderBinding.sbPedalSensor, -50, 50, 10);
            FragmentConfigDetailSensorsBinding sliderBinding2 = sensorsConfigFragment.binding;
            if (sliderBinding2 != null) {
                // The brake value is read over 2 to 18 in steps of 2, the same range
                // SensorsBikeUpdateObserver used when it set this slider.
                int brakeSensorValue = Extensions.getSteppedValue(sliderBinding2.sbBrakeSensor, 2, 18, 2);
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(bike, "bike");
                // The pedal value is passed before the brake value.
                viewModel.setSensorsSetting(bike, pedalSensorValue, brakeSensorValue);
                return;
            }
            // Reached when the binding was never assigned; the call throws
            // UninitializedPropertyAccessException naming vb.
            Intrinsics.throwUninitializedPropertyAccessException("vb");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("vb");
        throw null;
    }
}
