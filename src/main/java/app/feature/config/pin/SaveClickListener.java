/*
 * Saves the motor tuning set on screen for one captured bike. On click it reads the three slider
 * positions from the fragment's binding and passes them, with the Bike, to
 * ConfigViewModel.setMotorTuning. MotorTuningBikeUpdateObserver creates a new instance for each
 * update, so the Bike is the one that was selected at that time.
 */
package app.feature.config.pin;

import app.bike.Bike;
import app.config.screen.ConfigViewModel;
import app.ui.binding.FragmentConfigMotorTuningBinding;

import android.view.View;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class SaveClickListener implements View.OnClickListener {
    public final Bike bike;
    public final MotorTuningFragment fragment;

    public SaveClickListener(MotorTuningFragment motorTuningFragment, Bike bike) {
        this.fragment = motorTuningFragment;
        this.bike = bike;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MotorTuningFragment motorTuningFragment = this.fragment;
        Bike bike = this.bike;
        int i = MotorTuningFragment.DEFAULT_ARG;
        Intrinsics.checkNotNullParameter(motorTuningFragment, "this$0");
        // A null captured bike fails this check before any slider is read.
        Intrinsics.checkNotNullParameter(bike, "$bike");
        ConfigViewModel viewModel = motorTuningFragment.getViewModel();
        // The binding is re-read from the fragment before each slider access, and each read throws
        // UninitializedPropertyAccessException naming vb if it was never assigned.
        FragmentConfigMotorTuningBinding tabsSliderBinding = motorTuningFragment.binding;
        if (tabsSliderBinding != null) {
            // The order of the arguments matters: speed comes from sliderTwo, torque from
            // sliderThree and agility from sliderOne, matching how MotorTuningBikeUpdateObserver fills them.
            int speed = tabsSliderBinding.sliderTwo.getProgress();
            FragmentConfigMotorTuningBinding tabsSliderBinding2 = motorTuningFragment.binding;
            if (tabsSliderBinding2 != null) {
                int torque = tabsSliderBinding2.sliderThree.getProgress();
                FragmentConfigMotorTuningBinding tabsSliderBinding3 = motorTuningFragment.binding;
                if (tabsSliderBinding3 != null) {
                    int agility = tabsSliderBinding3.sliderOne.getProgress();
                    Objects.requireNonNull(viewModel);
                    Intrinsics.checkNotNullParameter(bike, "bike");
                    // Progress values are passed through unscaled; for example, sliderTwo at 3,
                    // sliderThree at 5 and sliderOne at 1 give setMotorTuning(bike, 3, 5, 1).
                    viewModel.setMotorTuning(bike, speed, torque, agility);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("vb");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("vb");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("vb");
        throw null;
    }
}
