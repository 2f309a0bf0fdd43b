/*
 * Renders the config screen from each new view state. It pushes the bike list into the pager's
 * adapter, then fills the sensor, tuning, lock, theft and display rows from the selected bike.
 * Each row is enabled only when the bike reports the field that gates it. Each button gets a new
 * listener built from the fragment and, for theft, from the current bike. When no bike is
 * selected, only the list is updated, and the rows keep whatever they showed before.
 */
package app.config.screen;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.bike.UnitSystem;

import com.lorverex.mystromer.R;
import com.lorverex.mystromer.domain.model.AutoPowerOffTime;
import com.lorverex.mystromer.domain.model.ClockFormat;
import com.lorverex.mystromer.domain.model.Language;
import com.lorverex.mystromer.feature.config.ConfigFragment;

import java.util.Iterator;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

public final class ConfigStateObserver implements Observer {
    public final ConfigFragment fragment;

    public ConfigStateObserver(ConfigFragment configFragment) {
        this.fragment = configFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        ListAdapter listAdapter;
        ConfigFragment configFragment = this.fragment;
        ConfigViewState configViewState = (ConfigViewState) obj;
        int defaultPage = ConfigFragment.defaultPage;
        Objects.requireNonNull(configFragment);
        long selectedBikeId = configViewState.selectedBikeId;
        Iterator<BikeItem> iterator = configViewState.bikes.iterator();
        while (iterator.hasNext()) {
            long bikeId = iterator.next().bike.bikeId;
        }
        // The list is submitted only when the pager holds a ConfigBikeAdapter, but the rows below
        // are updated either way.
        RecyclerView.Adapter adapter = configFragment.vb.viewPager.getAdapter();
        if (adapter instanceof ConfigBikeAdapter) {
            listAdapter = (ConfigBikeAdapter) adapter;
        } else {
            listAdapter = null;
        }
        if (listAdapter != null) {
            // ListAdapter runs this callback after the new list is committed, so the scroll uses
            // positions in the new list rather than the old one.
            listAdapter.submitList(configViewState.bikes, new ScrollToBikeStateRunnable(configFragment, configViewState));
        }
        BikeItem selectedBike = configViewState.getSelectedBike();
        if (selectedBike != null) {
            boolean displaySettingsEnabled = false;
            boolean sensorsEnabled = false;
            // Sensor controls are gated on torque sensitivity alone, so a bike with a recuperation
            // offset but no torque value still shows both bars disabled.
            if (selectedBike.bike.userTorqueSensitivity != null) {
                sensorsEnabled = true;
            }
            configFragment.vb.sensorsDetailButton.setEnabled(sensorsEnabled);
            configFragment.vb.torqueSensorLabel.setEnabled(sensorsEnabled);
            configFragment.vb.pbTorqueSensor.setEnabled(sensorsEnabled);
            configFragment.vb.pbBrakeSensor.setEnabled(sensorsEnabled);
            // The listeners are replaced on every update, and they are first set only once a bike
            // has been selected.
            configFragment.vb.sensorsDetailButton.setOnClickListener(new SensorsDetailClickListener(configFragment));
            ProgressBar progressBar = configFragment.vb.pbTorqueSensor;
            Integer torqueSensitivity = selectedBike.bike.userTorqueSensitivity;
            // The torque bar gets the range -50 to 50 with step 10, and the brake bar gets 2 to 18
            // with step 2. Both receive the raw nullable value.
            common.ext.Extensions.setSteppedValue(progressBar, -50, 50, 10, torqueSensitivity, true);
            ProgressBar brakeSensorBar = configFragment.vb.pbBrakeSensor;
            Integer recupLevelOffset = selectedBike.bike.recupLevelUserOffset;
            common.ext.Extensions.setSteppedValue(brakeSensorBar, 2, 18, 2, recupLevelOffset, true);
            boolean tuningEnabled;
            // Tuning speed alone decides whether all three tuning bars are enabled, though the
            // torque and agility bars are still animated to their own values.
            if (selectedBike.bike.tuningSpeed != null) {
                tuningEnabled = true;
            } else {
                tuningEnabled = false;
            }
            configFragment.vb.motorTuningButton.setEnabled(tuningEnabled);
            configFragment.vb.tuningLabel.setEnabled(tuningEnabled);
            configFragment.vb.pbTuningSpeed.setEnabled(tuningEnabled);
            configFragment.vb.pbTuningTorque.setEnabled(tuningEnabled);
            configFragment.vb.pbTuningAgility.setEnabled(tuningEnabled);
            configFragment.vb.motorTuningButton.setOnClickListener(new MotorTuningClickListener(configFragment));
            ProgressBar tuningSpeedBar = configFragment.vb.pbTuningSpeed;
            // animateProgress takes the nullable Integer directly, so tuning values get no range
            // mapping here, unlike the sensor bars.
            common.extensions.ProgressExtensions.animateProgress(tuningSpeedBar, selectedBike.bike.tuningSpeed);
            ProgressBar tuningTorqueBar = configFragment.vb.pbTuningTorque;
            common.extensions.ProgressExtensions.animateProgress(tuningTorqueBar, selectedBike.bike.torque);
            ProgressBar tuningAgilityBar = configFragment.vb.pbTuningAgility;
            common.extensions.ProgressExtensions.animateProgress(tuningAgilityBar, selectedBike.bike.agility);
            boolean settingsEnabled;
            // The presence of autoLockMode gates the pin, auto power-off, auto-lock and theft
            // controls together.
            if (selectedBike.bike.autoLockMode != null) {
                settingsEnabled = true;
            } else {
                settingsEnabled = false;
            }
            configFragment.vb.pinButton.setEnabled(settingsEnabled);
            configFragment.vb.pinButton.setOnClickListener(new PinSettingClickListener(configFragment));
            configFragment.vb.autoPowerOffValue.setEnabled(settingsEnabled);
            TextView textView = configFragment.vb.autoPowerOffValue;
            Boolean autoPowerOff = selectedBike.bike.autoLockMode;
            String str;
            // When the mode is on, the row shows the time formatted for the context, or null text
            // if no time is known. When the mode is off, it shows the localized off string. When
            // the mode is unknown, it shows a dash.
            if (Objects.equals(autoPowerOff, Boolean.TRUE)) {
                AutoPowerOffTime autoPowerOffTime = selectedBike.bike.autoPowerOffTime;
                if (autoPowerOffTime == null) {
                    str = null;
                } else {
                    Context requireContext = configFragment.requireContext();
                    str = autoPowerOffTime.toString(requireContext);
                }
            } else if (Objects.equals(autoPowerOff, Boolean.FALSE)) {
                str = configFragment.getString(R.string.off);
            } else {
                if (autoPowerOff != null) {
                    throw new NoWhenBranchMatchedException();
                }
                str = "-";
            }
            textView.setText(str);
            configFragment.vb.autoLockButton.setEnabled(settingsEnabled);
            configFragment.vb.autoLockButton.setOnClickListener(new AutoLockClickListener(configFragment));
            configFragment.vb.theftButton.setEnabled(settingsEnabled);
            TextView textView2 = configFragment.vb.theftButton;
            Boolean theftFlag = selectedBike.bike.theftFlag;
            String theftText;
            // The label names the action the button offers: a bike in theft mode offers
            // deactivation, a bike not in it offers activation, and an unknown state shows a dash.
            if (Objects.equals(theftFlag, Boolean.TRUE)) {
                theftText = configFragment.getString(R.string.theftModeDeactivate);
            } else if (Objects.equals(theftFlag, Boolean.FALSE)) {
                theftText = configFragment.getString(R.string.theftModeActivate);
            } else {
                if (theftFlag != null) {
                    throw new NoWhenBranchMatchedException();
                }
                theftText = "-";
            }
            textView2.setText(theftText);
            // The listener captures this selected bike, so a later click acts on the bike shown at
            // this update.
            configFragment.vb.theftButton.setOnClickListener(new TheftClickListener(selectedBike, configFragment));
            // The language, distance unit and clock format rows use the same gate as the lock
            // settings, namely that autoLockMode is present.
            if (selectedBike.bike.autoLockMode != null) {
                displaySettingsEnabled = true;
            }
            configFragment.vb.languageButton.setEnabled(displaySettingsEnabled);
            configFragment.vb.languageValue.setEnabled(displaySettingsEnabled);
            configFragment.vb.languageButton.setOnClickListener(new LanguageClickListener(configFragment));
            TextView textView3 = configFragment.vb.languageValue;
            Language language = selectedBike.bike.language;
            String languageText;
            if (language != null) {
                Context context = configFragment.requireContext();
                languageText = language.toString(context);
                // A language that formats to null also falls back to a dash.
                if (languageText == null) {
                    languageText = "-";
                }
            } else {
                languageText = "-";
            }
            textView3.setText(languageText);
            configFragment.vb.distanceUnitButton.setEnabled(displaySettingsEnabled);
            configFragment.vb.distanceUnitValue.setEnabled(displaySettingsEnabled);
            configFragment.vb.distanceUnitButton.setOnClickListener(new DistanceUnitClickListener(configFragment));
            TextView textView4 = configFragment.vb.distanceUnitValue;
            UnitSystem unitSystem = selectedBike.bike.systemOfUnit;
            String unitText;
            if (unitSystem == null) {
                unitText = "-";
            } else {
                Context context = configFragment.requireContext();
                // The label is chosen by enum position: ordinal 0 shows the km string and ordinal
                // 1 shows the miles string, so reordering the UnitSystem constants would swap the
                // labels.
                int ordinal = unitSystem.ordinal();
                int key;
                if (ordinal == 0) {
                    key = R.string.km;
                } else if (ordinal == 1) {
                    key = R.string.miles;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                unitText = context.getString(key);
            }
            textView4.setText(unitText);
            configFragment.vb.clockFormatButton.setEnabled(displaySettingsEnabled);
            configFragment.vb.clockFormatValue.setEnabled(displaySettingsEnabled);
            configFragment.vb.clockFormatButton.setOnClickListener(new ClockFormatClickListener(configFragment));
            TextView textView5 = configFragment.vb.clockFormatValue;
            ClockFormat clockFormat = selectedBike.bike.clockFormat;
            // The text starts as a dash and is replaced only when both the format and its
            // formatted text are non-null.
            String clockText = "-";
            if (clockFormat != null) {
                Context context = configFragment.requireContext();
                String clockFormatText = clockFormat.toString(context);
                if (clockFormatText != null) {
                    clockText = clockFormatText;
                }
            }
            textView5.setText(clockText);
        }
    }
}
