package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorverex.mystromer.R;
import com.lorverex.mystromer.common.views.STButton;

public final class ProfileBinding {
  public final ConstraintLayout rootView;

  public final STButton actionButton;

  public final ImageButton closeButton;

  public final TextView nameText;

  public final TextView emailText;

  public final TextView phoneText;

  public final TextView addressText;

  public final TextView statusText;

  /** The trip info dialog's names for the same views. */
  public final STButton selectButton;

  public final ImageButton ibClose;

  public final TextView distanceText;

  public final TextView distanceUnitText;

  public final TextView averageSpeedText;

  public final TextView speedUnitText;

  public final TextView statisticText;

  /**
   * Out of eighteen views only eight are stored. The nested ErrorStateBinding, the labels, the
   * spaces, the help button and the title are all discarded.
   */
  public ProfileBinding(ConstraintLayout rootView, STButton actionButton, View bottomSpace,
      View contentCard, ImageButton closeButton, ErrorStateBinding errorBinding, Space errorTopSpace,
      TextView helpButton, TextView nameText, TextView emailText, TextView subtitleText,
      TextView phoneLabel, TextView phoneText, TextView addressLabel, TextView secondaryLabel,
      TextView addressText, TextView statusText, TextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.closeButton = closeButton;
    this.nameText = nameText;
    this.emailText = emailText;
    this.phoneText = phoneText;
    this.addressText = addressText;
    this.statusText = statusText;
    this.selectButton = actionButton;
    this.ibClose = closeButton;
    this.distanceText = nameText;
    this.distanceUnitText = emailText;
    this.averageSpeedText = phoneText;
    this.speedUnitText = addressText;
    this.statisticText = statusText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The trip info dialog (dialogfragment_tripinfo): distance, average speed and trip time with
   * their units, the close button and the reset action. Views the binding drops are passed null.
   */
  public static ProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialogfragment_tripinfo, parent, attachToParent);
    return new ProfileBinding((ConstraintLayout) root, root.findViewById(R.id.btn_action), null, null,
        root.findViewById(R.id.ib_close), null, null, null, root.findViewById(R.id.tv_trip_distance),
        root.findViewById(R.id.tv_trip_distance_unit), null, null,
        root.findViewById(R.id.tv_trip_average_speed), null, null,
        root.findViewById(R.id.tv_trip_speed_unit), root.findViewById(R.id.tv_trip_time), null);
  }
}
