/*
 * Inflates the Home layout without a parent and looks up each of its views once, so screens reach
 * them as fields instead of repeating findViewById calls. Unlike the bind methods in the other
 * bindings, these lookups are unchecked. If the layout lacks an id, its field is left null, and
 * the failure only shows when a caller touches that field. The pager and the lock button each sit
 * under a second field that holds the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lorverex.mystromer.R;
import com.lorverex.mystromer.common.views.LockButton;
import com.lorverex.mystromer.feature.home.BikeStateView;
import com.lorverex.mystromer.feature.home.tripinfo.TripInfoView;

/**
 * Binding of the Home tab (fragment_home): bike pager with dots, status texts, lock button, bike
 * state, trip card, empty state, spinner, loading indicator and error view.
 */
public final class FragmentHomeBinding {
  public final FrameLayout rootView;
  public final View spinner;
  public final View emptyView;
  public final View contentView;
  public final SwipeRefreshLayout srlPulldown;
  public final ViewPager2 vpBikeImage;
  /** The bike pager under the name the Java observers read. */
  public final ViewPager2 bikePager;
  public final TabLayout tlDots;
  public final Button btEmptystateCybeRo;
  public final LockButton btLock;
  /** The lock button under the name the Java observers read. */
  public final LockButton lockToggle;
  public final TextView bikeNameText;
  public final TextView lockStatusText;
  public final TextView timestampText;
  public final TextView batteryText;
  public final TextView batteryTemperatureText;
  public final TextView batteryTemperatureUnitText;
  public final TextView motorTemperatureText;
  public final TextView motorTemperatureUnitText;
  public final BikeStateView bikeState;
  public final TripInfoView tripInfo;
  public final View errorView;
  public final View loadingIndicator;

  /**
   * Runs every lookup in declaration order. The alias fields copy a view that has already been
   * found, so they must stay after the lookups they read; reading a final field before it is
   * assigned would not compile. Because every field is final, each one is set exactly once here.
   */
  private FragmentHomeBinding(FrameLayout rootView) {
    this.rootView = rootView;
    this.spinner = rootView.findViewById(R.id.spinner);
    this.emptyView = rootView.findViewById(R.id.empty_view);
    this.contentView = rootView.findViewById(R.id.content_view);
    this.srlPulldown = rootView.findViewById(R.id.srl_pulldown);
    this.vpBikeImage = rootView.findViewById(R.id.vp_bike_image);
    this.bikePager = vpBikeImage;
    this.tlDots = rootView.findViewById(R.id.tl_dots);
    this.btEmptystateCybeRo = rootView.findViewById(R.id.bt_emptystate_cybeRo);
    this.btLock = rootView.findViewById(R.id.bt_lock);
    this.lockToggle = btLock;
    this.bikeNameText = rootView.findViewById(R.id.tv_bike_name);
    this.lockStatusText = rootView.findViewById(R.id.tv_lock_status);
    this.timestampText = rootView.findViewById(R.id.tv_timestamp);
    this.batteryText = rootView.findViewById(R.id.tv_battery);
    this.batteryTemperatureText = rootView.findViewById(R.id.tv_battery_temperature);
    this.batteryTemperatureUnitText = rootView.findViewById(R.id.tv_battery_temperature_unit);
    this.motorTemperatureText = rootView.findViewById(R.id.tv_motor_temperature);
    this.motorTemperatureUnitText = rootView.findViewById(R.id.tv_motor_temperature_unit);
    this.bikeState = rootView.findViewById(R.id.bike_state);
    this.tripInfo = rootView.findViewById(R.id.trip_info);
    this.errorView = rootView.findViewById(R.id.error_view);
    this.loadingIndicator = rootView.findViewById(R.id.loading_indicator);
  }

  /**
   * Returns the inflated FrameLayout, which is the view to attach or return as the screen's
   * content.
   */
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with a null parent means the root's XML width and height attributes get no
   * LayoutParams until the view is added somewhere. The cast throws if the layout's top view is
   * not a FrameLayout.
   */
  public static FragmentHomeBinding inflate(LayoutInflater inflater) {
    return new FragmentHomeBinding((FrameLayout) inflater.inflate(R.layout.fragment_home, null, false));
  }
}
