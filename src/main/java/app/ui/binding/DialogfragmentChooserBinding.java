/*
 * Every instance comes from bind, because the constructor is private and both inflate overloads
 * end in bind. bind checks each child id through required, so a missing view fails when the
 * binding is created rather than on first use.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lorverex.mystromer.R;
import com.lorverex.mystromer.common.views.LorverexLoadingIndicator;
import com.lorverex.mystromer.common.views.STButton;

/**
 * Binding of dialogfragment_chooser. The list and the error block are also kept under the names
 * the Java observers read (optionsList, errorLayout).
 */
public final class DialogfragmentChooserBinding {
  public final LinearLayout root;

  public final TextView tvTitle;

  public final ImageView ivDialogCancel;

  public final ListView lvList;

  public final ListView optionsList;

  public final TextView tvInfoText;

  /**
   * Built by ErrorStateBinding.bind from the incl_error view.
   */
  public final ErrorStateBinding inclError;

  public final ErrorStateBinding errorLayout;

  public final STButton saveButton;

  public final LorverexLoadingIndicator loadingView;

  private DialogfragmentChooserBinding(LinearLayout root, TextView tvTitle, ImageView ivDialogCancel,
      ListView lvList, TextView tvInfoText, ErrorStateBinding inclError, STButton saveButton,
      LorverexLoadingIndicator loadingView) {
    this.root = root;
    this.tvTitle = tvTitle;
    this.ivDialogCancel = ivDialogCancel;
    this.lvList = lvList;
    this.optionsList = lvList;
    this.tvInfoText = tvInfoText;
    this.inclError = inclError;
    this.errorLayout = inclError;
    this.saveButton = saveButton;
    this.loadingView = loadingView;
  }

  public static DialogfragmentChooserBinding inflate(LayoutInflater inflater) {
    // Passes no parent and no attach, so the root comes back unattached and without a parent's
    // layout params.
    return inflate(inflater, null, false);
  }

  public static DialogfragmentChooserBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only to supply the root's layout params. Attaching is left to addView
    // below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialogfragment_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout or the cast throws. A child of the wrong type, such as a
   * non-ListView under lv_list, throws ClassCastException here when it is passed to the
   * constructor.
   */
  public static DialogfragmentChooserBinding bind(View rootView) {
    return new DialogfragmentChooserBinding((LinearLayout) rootView,
        required(rootView, R.id.tv_title), required(rootView, R.id.iv_dialog_cancel),
        required(rootView, R.id.lv_list), required(rootView, R.id.tv_info_text),
        ErrorStateBinding.bind(required(rootView, R.id.incl_error)),
        required(rootView, R.id.save_button), required(rootView, R.id.loading_view));
  }

  /**
   * T is inferred from the constructor parameter each result feeds. For example, if lv_list is
   * absent, the message ends with the resource name of lv_list.
   */
  private static <T extends View> T required(View rootView, int id) {
    T view = rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
