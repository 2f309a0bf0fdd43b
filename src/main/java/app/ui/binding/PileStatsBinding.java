/*
 * Inflates the pile statistics layout, optionally adds it to a parent, and collects the header,
 * chart and list views in one constructor. The lookups are unchecked, so any id the layout lacks
 * gives a null field. The binding only holds references; chart contents, list adapter and
 * visibility are left to its holder.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorverex.mystromer.R;

/**
 * Views of layout pile_stats: the top record's header, the bar chart with its average line and
 * marker, and the list of records.
 */
public final class PileStatsBinding {
  public final LinearLayout root;

  public final TextView sectionLabel;

  public final TextView statisticsRecordValue;

  public final TextView statisticsRecordValueUnit;

  public final TextView tvDiagramTitle;

  public final LinearLayout llPiles;

  public final ImageView ivAvg;

  public final TextView tvAvg;

  public final LinearLayout llAxisX;

  public final ImageView ivCurrentMarker;

  public final ProgressBar pbLoadMore;

  public final RecyclerView rvItems;

  /**
   * Each field is looked up directly under root, which the factory casts to LinearLayout
   * beforehand.
   */
  private PileStatsBinding(LinearLayout root) {
    this.root = root;
    this.sectionLabel = root.findViewById(R.id.section_label);
    this.statisticsRecordValue = root.findViewById(R.id.statistics_record_value);
    this.statisticsRecordValueUnit = root.findViewById(R.id.statistics_record_value_unit);
    this.tvDiagramTitle = root.findViewById(R.id.tv_diagram_title);
    this.llPiles = root.findViewById(R.id.ll_piles);
    this.ivAvg = root.findViewById(R.id.iv_avg);
    this.tvAvg = root.findViewById(R.id.tv_avg);
    this.llAxisX = root.findViewById(R.id.ll_axis_x);
    this.ivCurrentMarker = root.findViewById(R.id.iv_current_marker);
    this.pbLoadMore = root.findViewById(R.id.pb_load_more);
    this.rvItems = root.findViewById(R.id.rv_items);
  }

  /**
   * Inflation always passes false and adds the root by hand, so LayoutParams come from parent even
   * when the view is not attached. attachToParent true needs a non-null parent. Either way, the
   * returned binding wraps the inflated root, not the parent.
   */
  public static PileStatsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pile_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new PileStatsBinding((LinearLayout) root);
  }
}
