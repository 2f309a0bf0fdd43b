/*
 * Inflates the totals layout without a parent and looks up the user's and the community's figures
 * once in the constructor. The lookups are unchecked, so a view missing from the layout leaves its
 * field null. The fields are only references; the values and the progress bar's level are set by
 * whoever holds the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lorverex.mystromer.R;

/**
 * Views of layout fragment_statistic_totals: the user's totals and the community averages.
 */
public final class FragmentStatisticTotalsBinding {
  public final LinearLayout root;

  public final TextView userName;

  public final TextView userDistance;

  public final TextView userDistanceUnit;

  public final ProgressBar distanceProgress;

  public final TextView progressUserDistance;

  public final TextView progressUserDistanceUnit;

  public final TextView userTime;

  public final TextView userSpeed;

  public final TextView userSpeedUnit;

  public final TextView userActiveDays;

  public final TextView communityDistance;

  public final TextView communityDistanceUnit;

  public final TextView communityTime;

  /**
   * Every lookup searches below root, so ids must be unique within this layout. With duplicates,
   * findViewById returns the first match it reaches.
   */
  private FragmentStatisticTotalsBinding(LinearLayout root) {
    this.root = root;
    this.userName = root.findViewById(R.id.user_name);
    this.userDistance = root.findViewById(R.id.user_distance);
    this.userDistanceUnit = root.findViewById(R.id.user_distance_unit);
    this.distanceProgress = root.findViewById(R.id.distance_progress);
    this.progressUserDistance = root.findViewById(R.id.progress_user_distance);
    this.progressUserDistanceUnit = root.findViewById(R.id.progress_user_distance_unit);
    this.userTime = root.findViewById(R.id.user_time);
    this.userSpeed = root.findViewById(R.id.user_speed);
    this.userSpeedUnit = root.findViewById(R.id.user_speed_unit);
    this.userActiveDays = root.findViewById(R.id.user_active_days);
    this.communityDistance = root.findViewById(R.id.community_distance);
    this.communityDistanceUnit = root.findViewById(R.id.community_distance_unit);
    this.communityTime = root.findViewById(R.id.community_time);
  }

  /**
   * The root must be a LinearLayout or the cast throws. With no parent, the root's XML size
   * attributes are dropped until the view is added somewhere.
   */
  public static FragmentStatisticTotalsBinding inflate(LayoutInflater inflater) {
    return new FragmentStatisticTotalsBinding((LinearLayout) inflater.inflate(R.layout.fragment_statistic_totals, null, false));
  }
}
