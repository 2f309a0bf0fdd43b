/*
 * Binds the service manual screen. inflate and bind resolve the layout's parts, history, scroll,
 * loading and text views through required, which throws on any missing id. The constructor keeps
 * nine of its fifteen arguments and then adds short aliases pointing to the same objects.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lorverex.mystromer.R;
import com.lorverex.mystromer.common.views.LorverexLoadingIndicator;

/**
 * Binding of fragment_servicemanual_profile, the service manual. titleText holds the TNT version,
 * subtitleText the SUI version and footerText (supportInfoText) the VIN; leftPanel
 * (batteryStatusContainer) is the parts section with its tiles in centerPanel
 * (batteryStatusTextContainer), rightPanel (errorBinding) holds the service history tiles.
 */
public final class FragmentServicemanualProfileBinding {
  public final FrameLayout rootView;

  public final LinearLayout batteryStatusContainer;

  public final LinearLayout batteryStatusTextContainer;

  public final LinearLayout errorBinding;

  public final LorverexLoadingIndicator loadingIndicator;

  public final ScrollView scrollView;

  public final TextView subtitleText;

  public final TextView titleText;

  public final TextView supportInfoText;

  public final FrameLayout root;

  public final TextView footerText;

  public final LinearLayout leftPanel;

  public final LinearLayout centerPanel;

  public final LinearLayout rightPanel;

  /**
   * Positional mapping from bind: ll_parts goes to bikeStatusContainer, ll_parts_list to
   * bikeStatusTextContainer and ll_history to errorState. sv_servicemanual goes to
   * bikeStatusScrollView, tv_tnt_version to bikeName, tv_sui_version to bikeStatusText and tv_vin
   * to errorText.
   */
  public FragmentServicemanualProfileBinding(FrameLayout rootView, LinearLayout bikeStatusContainer,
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
    // These alias assignments read fields set above. Java rejects reading a blank final field
    // before it is assigned, so these lines must stay after the primary assignments.
    this.root = this.rootView;
    this.footerText = this.supportInfoText;
    this.leftPanel = this.batteryStatusContainer;
    this.centerPanel = this.batteryStatusTextContainer;
    this.rightPanel = this.errorBinding;
  }

  public static FragmentServicemanualProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentServicemanualProfileBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to addView so that bind always gets the inflated FrameLayout rather than
    // the parent. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_servicemanual_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every non-null argument goes through required, so one missing id stops the whole binding with
   * a NullPointerException naming it. For example, a layout without tv_vin fails on that lookup
   * after the earlier lookups succeed.
   */
  public static FragmentServicemanualProfileBinding bind(View rootView) {
    // The layout has no content column, percent, loading, status, error-title or version texts.
    return new FragmentServicemanualProfileBinding((FrameLayout) rootView, required(rootView, R.id.ll_parts),
        required(rootView, R.id.ll_parts_list), null, required(rootView, R.id.ll_history),
        required(rootView, R.id.loading_indicator), required(rootView, R.id.sv_servicemanual), null,
        required(rootView, R.id.tv_tnt_version), null, required(rootView, R.id.tv_sui_version),
        null, null, required(rootView, R.id.tv_vin), null);
  }

  /**
   * The cast to T happens at the caller, so a view of the wrong class passes this check and fails
   * in bind with ClassCastException.
   */
  private static <T extends View> T required(View rootView, int id) {
    T view = rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
