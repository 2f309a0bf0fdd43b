package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lorverex.mystromer.common.views.LorverexLoadingIndicator;

public final class DashboardBinding {
  public final FrameLayout rootView;

  public final LinearLayout batteryStatusContainer;

  public final LinearLayout batteryStatusTextContainer;

  public final LinearLayout errorBinding;

  public final LorverexLoadingIndicator loadingIndicator;

  public final ScrollView scrollView;

  public final TextView subtitleText;

  public final TextView titleText;

  public final TextView supportInfoText;

  /**
   * The field names do not follow the parameter names. bikeStatusContainer is stored as
   * batteryStatusContainer, errorState as errorBinding (a plain LinearLayout), bikeName as
   * titleText, bikeStatusText as subtitleText, and errorText as supportInfoText. The percent,
   * loading, error-title and version texts are not kept.
   */
  public DashboardBinding(FrameLayout rootView, LinearLayout bikeStatusContainer,
      LinearLayout bikeStatusTextContainer, LinearLayout contentScroll,
      LinearLayout errorState, LorverexLoadingIndicator loadingIndicator, ScrollView bikeStatusScrollView,
      TextView batteryPercentText, TextView bikeName, TextView loadingText,
      TextView bikeStatusText, TextView batteryStatusText, TextView errorTitle, TextView errorText,
      TextView appVersion) {
    this.rootView = rootView;
    this.batteryStatusContainer = bikeStatusContainer;
    this.batteryStatusTextContainer = bikeStatusTextContainer;
    this.errorBinding = errorState;
    this.loadingIndicator = loadingIndicator;
    this.scrollView = bikeStatusScrollView;
    this.titleText = bikeName;
    this.subtitleText = bikeStatusText;
    this.supportInfoText = errorText;
  }
}
