package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorverex.mystromer.common.views.STButton;

public final class SliderBinding {
  public final ConstraintLayout rootView;

  public final STButton applyButton;

  public final SeekBar brightnessSlider;

  public final SeekBar volumeSlider;

  /**
   * The two SeekBar parameters are next to each other and share a type, so swapping them would
   * compile unnoticed. The error binding and the containers are discarded.
   */
  public SliderBinding(ConstraintLayout rootView, ErrorStateBinding errorBinding,
      LinearLayout lightContainer, LinearLayout mainScrollContent, SeekBar brightnessSlider,
      SeekBar volumeSlider, STButton applyButton, TextView titleText, View volumeRowContainer) {
    this.rootView = rootView;
    this.volumeSlider = volumeSlider;
    this.brightnessSlider = brightnessSlider;
    this.applyButton = applyButton;
  }
}
