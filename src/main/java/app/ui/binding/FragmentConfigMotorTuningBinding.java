/*
 * Holds the motor tuning screen's preset tabs, three sliders and action button. inflate finds them
 * without a parent and passes them by position. The constructor stores the tab layout and each
 * slider under a generic name and a tuning-specific name, so updates through either name reach the
 * same widget.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.lorverex.mystromer.R;
import com.lorverex.mystromer.common.views.STButton;
import com.lorverex.mystromer.common.views.LorverexTabLayout;

public final class FragmentConfigMotorTuningBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout root;

  public final STButton actionButton;

  public final SeekBar sliderOne;

  public final SeekBar sbAgility;

  public final SeekBar sliderTwo;

  public final SeekBar sbSpeed;

  public final SeekBar sliderThree;

  public final SeekBar sbTorque;

  public final LorverexTabLayout tabLayout;

  public final LorverexTabLayout presetTabLayout;

  /**
   * Positional slots: sliderOne receives sb_agility, sliderTwo sb_speed and sliderThree sb_torque,
   * so the numbered names follow argument order. The error block, containers, page text and pager
   * are not stored.
   */
  public FragmentConfigMotorTuningBinding(ConstraintLayout rootView, ErrorStateBinding errorBinding,
      LinearLayout lightContainer, LorverexTabLayout tabLayout, SeekBar sliderOne, SeekBar sliderTwo,
      SeekBar sliderThree, FragmentContainerView tabFragmentContainer, STButton actionButton,
      TextView pageText, View viewPager) {
    this.rootView = rootView;
    this.root = rootView;
    this.tabLayout = tabLayout;
    // presetTabLayout and tabLayout are the same preset_tab_layout view.
    this.presetTabLayout = tabLayout;
    this.sliderOne = sliderOne;
    // sbAgility is sliderOne; below, sbSpeed is sliderTwo and sbTorque is sliderThree.
    this.sbAgility = sliderOne;
    this.sliderTwo = sliderTwo;
    this.sbSpeed = sliderTwo;
    this.sliderThree = sliderThree;
    this.sbTorque = sliderThree;
    this.actionButton = actionButton;
  }

  /**
   * Inflates fragment_config_motor_tuning (motor tuning: preset tabs, speed, torque and agility
   * sliders, save button).
   */
  public static FragmentConfigMotorTuningBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.fragment_config_motor_tuning, null, false);
    // Casts reject a widget of the wrong type with ClassCastException, but a missing id only
    // leaves its fields null, since nothing here checks the lookup.
    return new FragmentConfigMotorTuningBinding((ConstraintLayout) root, null, null,
        (LorverexTabLayout) root.findViewById(R.id.preset_tab_layout), (SeekBar) root.findViewById(R.id.sb_agility),
        (SeekBar) root.findViewById(R.id.sb_speed), (SeekBar) root.findViewById(R.id.sb_torque), null,
        (STButton) root.findViewById(R.id.action_button), null, null);
  }
}
