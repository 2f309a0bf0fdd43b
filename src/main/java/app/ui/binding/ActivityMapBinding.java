/*
 * The constructor fills every field once. inflate inflates activity_map with no parent, casts the
 * root to FrameLayout and looks up twelve children by id, passing them in constructor order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorverex.mystromer.R;

/**
 * Binding of the map screen (activity_map): the flyout, the map buttons and the theft banner.
 */
public final class ActivityMapBinding {
  /**
   * getRoot returns this same FrameLayout.
   */
  public final FrameLayout rootView;

  public final LinearLayout llFlyout;

  public final TextView tvFlyoutName;

  public final TextView tvFlyoutDistance;

  public final TextView tvFlyoutLastConnection;

  public final ImageView ivTheftMode;

  public final ImageView ivUserLocation;

  public final ImageView ivBikeLocation;

  public final ImageView ivShopLocation;

  public final ImageView ivDirection;

  public final ImageView flashlight;

  public final TextView theftDialog;

  /**
   * Typed as a plain View, so whatever view type the layout puts under that id can be stored here.
   */
  public final View reloadLayoutSpacing;

  /**
   * Each argument goes into the field of the same name. Position is all that links them: several
   * arguments share a type, and two swapped ImageViews would still compile but fill the wrong
   * fields.
   */
  public ActivityMapBinding(FrameLayout rootView, LinearLayout llFlyout, TextView tvFlyoutName,
      TextView tvFlyoutDistance, TextView tvFlyoutLastConnection, ImageView ivTheftMode,
      ImageView ivUserLocation, ImageView ivBikeLocation, ImageView ivShopLocation,
      ImageView ivDirection, ImageView flashlight, TextView theftDialog, View reloadLayoutSpacing) {
    this.rootView = rootView;
    this.llFlyout = llFlyout;
    this.tvFlyoutName = tvFlyoutName;
    this.tvFlyoutDistance = tvFlyoutDistance;
    this.tvFlyoutLastConnection = tvFlyoutLastConnection;
    this.ivTheftMode = ivTheftMode;
    this.ivUserLocation = ivUserLocation;
    this.ivBikeLocation = ivBikeLocation;
    this.ivShopLocation = ivShopLocation;
    this.ivDirection = ivDirection;
    this.flashlight = flashlight;
    this.theftDialog = theftDialog;
    this.reloadLayoutSpacing = reloadLayoutSpacing;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityMapBinding inflate(LayoutInflater inflater) {
    // No parent, so the root comes back unattached and is not given a parent's layout params.
    View root = inflater.inflate(R.layout.activity_map, null, false);
    // findViewById returns null for an id missing from the layout, and that field then stays null.
    // The argument order here must match the constructor.
    return new ActivityMapBinding((FrameLayout) root, root.findViewById(R.id.llFlyout),
        root.findViewById(R.id.tvFlyoutName), root.findViewById(R.id.tvFlyoutDistance),
        root.findViewById(R.id.tvFlyoutLastConnection), root.findViewById(R.id.ivTheftMode),
        root.findViewById(R.id.ivUserLocation), root.findViewById(R.id.ivBikeLocation),
        root.findViewById(R.id.ivShopLocation), root.findViewById(R.id.ivDirection),
        root.findViewById(R.id.flashlight), root.findViewById(R.id.theftDialog),
        root.findViewById(R.id.reloadLayoutSpacing));
  }
}
