/*
 * Only the constructor fills it, and this class has no inflate or bind, so the caller looks up
 * each view and passes it in by position. Several parameters are stored under other names:
 * llTheftProtectionAutolock becomes autoLockButton, tvAutolockValue becomes autoPowerOffValue,
 * tvGoToChangePin becomes pinButton, tvTheftProtectionMode becomes theftButton, and tvTitleSensors
 * becomes torqueSensorLabel.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding of fragment_config (bound by ConfigFragment). The pager is kept under both names its
 * callers read (vpBikeHeader, viewPager); the rows are named as the Java observers read them.
 */
public final class ConfigBinding {
  public final ConstraintLayout root;

  public final LinearLayout clockFormatButton;

  public final LinearLayout distanceUnitButton;

  public final LinearLayout sensorsDetailButton;

  public final LinearLayout motorTuningButton;

  public final LinearLayout languageButton;

  public final LinearLayout autoLockButton;

  public final ProgressBar pbBrakeSensor;

  public final ProgressBar pbTorqueSensor;

  public final ProgressBar pbTuningAgility;

  public final ProgressBar pbTuningSpeed;

  public final ProgressBar pbTuningTorque;

  public final TabLayout tlDots;

  /**
   * A nested binding, not a view.
   */
  public final ToolbarBinding toolbar;

  public final TextView autoPowerOffValue;

  public final TextView clockFormatValue;

  public final TextView distanceUnitValue;

  public final TextView pinButton;

  public final TextView languageValue;

  public final TextView theftButton;

  public final TextView torqueSensorLabel;

  public final TextView tuningLabel;

  /**
   * The same ViewPager2 object as viewPager, so an adapter or page change made through either
   * field shows through both.
   */
  public final ViewPager2 vpBikeHeader;

  public final ViewPager2 viewPager;

  /**
   * 23 parameters fill 24 fields, because vpBikeHeader goes into two. Six LinearLayouts, five
   * ProgressBars and eight TextViews each share a type, so only their position decides which field
   * they fill.
   */
  public ConfigBinding(ConstraintLayout root, LinearLayout llClockFormat, LinearLayout llDistanceUnit,
      LinearLayout llGoToSensors, LinearLayout llGoToTuning, LinearLayout llLanguage,
      LinearLayout llTheftProtectionAutolock, ProgressBar pbBrakeSensor, ProgressBar pbTorqueSensor,
      ProgressBar pbTuningAgility, ProgressBar pbTuningSpeed, ProgressBar pbTuningTorque,
      TabLayout tlDots, ToolbarBinding toolbar, TextView tvAutolockValue,
      TextView tvClockFormatValue, TextView tvDistanceUnitValue, TextView tvGoToChangePin,
      TextView tvLanguageValue, TextView tvTheftProtectionMode, TextView tvTitleSensors,
      TextView tvTitleTuning, ViewPager2 vpBikeHeader) {
    this.root = root;
    this.clockFormatButton = llClockFormat;
    this.distanceUnitButton = llDistanceUnit;
    // llGoToSensors and llGoToTuning become sensorsDetailButton and motorTuningButton.
    this.sensorsDetailButton = llGoToSensors;
    this.motorTuningButton = llGoToTuning;
    this.languageButton = llLanguage;
    this.autoLockButton = llTheftProtectionAutolock;
    this.pbBrakeSensor = pbBrakeSensor;
    this.pbTorqueSensor = pbTorqueSensor;
    this.pbTuningAgility = pbTuningAgility;
    this.pbTuningSpeed = pbTuningSpeed;
    this.pbTuningTorque = pbTuningTorque;
    this.tlDots = tlDots;
    this.toolbar = toolbar;
    // tvAutolockValue is stored as autoPowerOffValue.
    this.autoPowerOffValue = tvAutolockValue;
    this.clockFormatValue = tvClockFormatValue;
    this.distanceUnitValue = tvDistanceUnitValue;
    this.pinButton = tvGoToChangePin;
    this.languageValue = tvLanguageValue;
    this.theftButton = tvTheftProtectionMode;
    // tvTitleSensors is stored as torqueSensorLabel, and tvTitleTuning as tuningLabel.
    this.torqueSensorLabel = tvTitleSensors;
    this.tuningLabel = tvTitleTuning;
    this.vpBikeHeader = vpBikeHeader;
    // The second name for the same pager object.
    this.viewPager = vpBikeHeader;
  }
}
