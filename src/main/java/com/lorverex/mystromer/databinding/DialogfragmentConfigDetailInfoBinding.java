/*
 * Wraps the inflated dialogfragment_config_detail_info layout and looks up its close icon, title
 * and content views once, so callers reach them as fields. inflate builds the view tree and hands
 * its root to the private constructor.
 */
package com.lorverex.mystromer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorverex.mystromer.R;

/**
 * Binding of dialogfragment_config_detail_info: title, content and close icon.
 */
public final class DialogfragmentConfigDetailInfoBinding {
  public final View root;

  public final ImageView ivDialogCancel;

  public final TextView tvTitle;

  public final TextView tvContent;

  private DialogfragmentConfigDetailInfoBinding(View root) {
    this.root = root;
    this.ivDialogCancel = root.findViewById(R.id.iv_dialog_cancel);
    this.tvTitle = root.findViewById(R.id.tv_title);
    this.tvContent = root.findViewById(R.id.tv_content);
  }

  public static DialogfragmentConfigDetailInfoBinding inflate(LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the root's layout attributes aren't applied
    // against a parent, and the caller must add root to a window or container itself.
    return new DialogfragmentConfigDetailInfoBinding(
        inflater.inflate(R.layout.dialogfragment_config_detail_info, null, false));
  }
}
