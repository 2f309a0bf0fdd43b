package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorverex.mystromer.R;
import com.lorverex.mystromer.common.views.STButton;

public final class FormBinding {
  public final LinearLayout rootView;

  public final EditText inputField;

  public final EditText nickNameInput;

  public final ErrorStateBinding errorBinding;

  public final ErrorStateBinding errorLayout;

  public final ImageView iconImage;

  public final STButton submitButton;

  public final STButton saveButton;

  /**
   * errorIcon is exposed under the name iconImage and nextButton under submitButton. phoneText is
   * accepted and then discarded. The field, error block and button are also kept under the names
   * the Java observers read (nickNameInput, errorLayout, saveButton).
   */
  public FormBinding(LinearLayout rootView, EditText inputField, ErrorStateBinding errorBinding,
      ImageView errorIcon, STButton nextButton, TextView phoneText) {
    this.rootView = rootView;
    this.inputField = inputField;
    this.nickNameInput = inputField;
    this.errorBinding = errorBinding;
    this.errorLayout = errorBinding;
    this.iconImage = errorIcon;
    this.submitButton = nextButton;
    this.saveButton = nextButton;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates dialogfragment_nickname_config (nickname field, close icon, error block, save button).
   */
  public static FormBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.dialogfragment_nickname_config, null, false);
    return new FormBinding((LinearLayout) root, (EditText) root.findViewById(R.id.et_nickname),
        ErrorStateBinding.bind(root.findViewById(R.id.incl_error)), (ImageView) root.findViewById(R.id.iv_dialog_cancel),
        (STButton) root.findViewById(R.id.save_button), null);
  }
}
