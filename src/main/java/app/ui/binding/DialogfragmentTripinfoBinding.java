/*
 * Holds the trip info dialog's views. The constructor takes eighteen views by position but stores
 * only the root and seven others, each of the seven under two names, so callers using either name
 * reach the same widget. inflate fills the stored slots from findViewById and passes null for the
 * rest.
 */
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

public final class DialogfragmentTripinfoBinding {
  public final ConstraintLayout rootView;

  public final STButton actionButton;

  public final STButton selectButton;

  public final ImageButton closeButton;

  public final ImageButton ibClose;

  public final TextView nameText;

  public final TextView distanceText;

  public final TextView emailText;

  public final TextView distanceUnitText;

  public final TextView phoneText;

  public final TextView averageSpeedText;

  public final TextView addressText;

  public final TextView speedUnitText;

  public final TextView statusText;

  public final TextView statisticText;

  /**
   * In inflate's argument order, tv_trip_distance goes to nameText and distanceText,
   * tv_trip_distance_unit to emailText and distanceUnitText, and tv_trip_average_speed to
   * phoneText and averageSpeedText. tv_trip_speed_unit goes to addressText and speedUnitText, and
   * tv_trip_time to statusText and statisticText. btn_action fills actionButton and selectButton,
   * and ib_close fills closeButton and ibClose.
   */
  public DialogfragmentTripinfoBinding(ConstraintLayout rootView, STButton actionButton, View bottomSpace,
      View contentCard, ImageButton closeButton, ErrorStateBinding errorBinding, Space errorTopSpace,
      TextView helpButton, TextView nameText, TextView emailText, TextView subtitleText,
      TextView phoneLabel, TextView phoneText, TextView addressLabel, TextView secondaryLabel,
      TextView addressText, TextView statusText, TextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.selectButton = actionButton;
    this.closeButton = closeButton;
    this.ibClose = closeButton;
    this.nameText = nameText;
    this.distanceText = nameText;
    this.emailText = emailText;
    this.distanceUnitText = emailText;
    this.phoneText = phoneText;
    this.averageSpeedText = phoneText;
    this.addressText = addressText;
    this.speedUnitText = addressText;
    this.statusText = statusText;
    this.statisticText = statusText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The trip info dialog (dialogfragment_tripinfo): distance, average speed and trip time with
   * their units, the close button and the reset action. Views the binding drops are passed null.
   */
  public static DialogfragmentTripinfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialogfragment_tripinfo, parent, attachToParent);
    // None of these lookups is checked, so a missing id yields a null field instead of an
    // exception. Counting arguments shows which view lands in which slot: for example, the ninth
    // argument is tv_trip_distance and becomes nameText.
    return new DialogfragmentTripinfoBinding((ConstraintLayout) root, root.findViewById(R.id.btn_action), null, null,
        root.findViewById(R.id.ib_close), null, null, null, root.findViewById(R.id.tv_trip_distance),
        root.findViewById(R.id.tv_trip_distance_unit), null, null,
        root.findViewById(R.id.tv_trip_average_speed), null, null,
        root.findViewById(R.id.tv_trip_speed_unit), root.findViewById(R.id.tv_trip_time), null);
  }
}
