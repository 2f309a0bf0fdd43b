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
 * subtitleText the SUI version and footerText the VIN; leftPanel is the parts section with its
 * tiles in centerPanel, rightPanel holds the service history tiles.
 */
public final class DashboardBinding {
  public final FrameLayout root;

  public final LorverexLoadingIndicator loadingIndicator;

  public final ScrollView scrollView;

  public final TextView subtitleText;

  public final TextView titleText;

  public final TextView footerText;

  public final LinearLayout leftPanel;

  public final LinearLayout centerPanel;

  public final LinearLayout rightPanel;

  private DashboardBinding(FrameLayout root, LorverexLoadingIndicator loadingIndicator,
      ScrollView scrollView, TextView subtitleText, TextView titleText, TextView footerText,
      LinearLayout leftPanel, LinearLayout centerPanel, LinearLayout rightPanel) {
    this.root = root;
    this.loadingIndicator = loadingIndicator;
    this.scrollView = scrollView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.footerText = footerText;
    this.leftPanel = leftPanel;
    this.centerPanel = centerPanel;
    this.rightPanel = rightPanel;
  }

  public static DashboardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DashboardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_servicemanual_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DashboardBinding bind(View rootView) {
    return new DashboardBinding((FrameLayout) rootView, required(rootView, R.id.loading_indicator),
        required(rootView, R.id.sv_servicemanual), required(rootView, R.id.tv_sui_version),
        required(rootView, R.id.tv_tnt_version), required(rootView, R.id.tv_vin),
        required(rootView, R.id.ll_parts), required(rootView, R.id.ll_parts_list),
        required(rootView, R.id.ll_history));
  }

  private static <T extends View> T required(View rootView, int id) {
    T view = rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
