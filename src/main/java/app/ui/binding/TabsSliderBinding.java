package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.lorverex.mystromer.common.views.STButton;
import com.lorverex.mystromer.common.views.LorverexTabLayout;

public final class TabsSliderBinding {
  public final ConstraintLayout rootView;

  public final STButton actionButton;

  public final SeekBar sliderOne;

  public final SeekBar sliderTwo;

  public final SeekBar sliderThree;

  public final LorverexTabLayout tabLayout;

  /**
   * The three SeekBar parameters share a type and are matched only by position. errorBinding, the
   * container, the fragment container, pageText and viewPager are accepted but never stored.
   */
  public TabsSliderBinding(ConstraintLayout rootView, ErrorStateBinding errorBinding,
      LinearLayout lightContainer, LorverexTabLayout tabLayout, SeekBar sliderOne, SeekBar sliderTwo,
      SeekBar sliderThree, FragmentContainerView tabFragmentContainer, STButton actionButton,
      TextView pageText, View viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.sliderOne = sliderOne;
    this.sliderTwo = sliderTwo;
    this.sliderThree = sliderThree;
    this.actionButton = actionButton;
  }
}
