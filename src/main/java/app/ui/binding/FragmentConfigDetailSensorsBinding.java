/*
 * Holds the sensor configuration screen's root, two sliders and apply button. inflate looks them
 * up without a parent, and the constructor stores each slider under a generic name and a
 * sensor-specific name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorverex.mystromer.R;
import com.lorverex.mystromer.common.views.STButton;

public final class FragmentConfigDetailSensorsBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout root;

  public final STButton applyButton;

  public final SeekBar brightnessSlider;

  public final SeekBar sbPedalSensor;

  public final SeekBar volumeSlider;

  public final SeekBar sbBrakeSensor;

  /**
   * Only the root, both sliders and the button are kept. The error block, containers, title and
   * row view are ignored, and inflate passes null for all of them.
   */
  public FragmentConfigDetailSensorsBinding(ConstraintLayout rootView, ErrorStateBinding errorBinding,
      LinearLayout lightContainer, LinearLayout mainScrollContent, SeekBar brightnessSlider,
      SeekBar volumeSlider, STButton applyButton, TextView titleText, View volumeRowContainer) {
    this.rootView = rootView;
    this.root = rootView;
    this.volumeSlider = volumeSlider;
    // sbBrakeSensor and volumeSlider are the same SeekBar, sb_brake_sensor. Likewise sbPedalSensor
    // and brightnessSlider are both sb_pedal_sensor.
    this.sbBrakeSensor = volumeSlider;
    this.brightnessSlider = brightnessSlider;
    this.sbPedalSensor = brightnessSlider;
    this.applyButton = applyButton;
  }

  /**
   * Inflates fragment_config_detail_sensors (pedal and brake sensor sliders, apply button).
   */
  public static FragmentConfigDetailSensorsBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.fragment_config_detail_sensors, null, false);
    // The explicit casts throw ClassCastException if an id names a different widget type. A
    // missing id just leaves the field null, since casting null succeeds and the lookups are
    // unchecked.
    return new FragmentConfigDetailSensorsBinding((ConstraintLayout) root, null, null, null,
        (SeekBar) root.findViewById(R.id.sb_pedal_sensor), (SeekBar) root.findViewById(R.id.sb_brake_sensor),
        (STButton) root.findViewById(R.id.apply_button), null, null);
  }
}
