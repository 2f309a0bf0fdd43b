/*
 * Inflates the PIN setup layout and finds its nine digit cells, drawing area, hint block, info
 * text and container once in the constructor. The lookups are unchecked, so a missing id leaves a
 * null field rather than throwing. The hint is wrapped in its own small holder class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorverex.mystromer.R;
import com.lorverex.mystromer.common.views.LineDrawer;
import com.lorverex.mystromer.common.views.STButton;

/**
 * Binding of fragment_pin_setting_config: the 3x3 digit pad over the drawing area, the info text
 * and the continue button (also read as submitButton).
 */
public final class PinSettingBinding {
  public final View root;

  /**
   * One field per id, btn_pin_1 to btn_pin_9. They are typed as TextView, so any TextView subclass
   * used in the layout fits.
   */
  public final TextView btnPin1, btnPin2, btnPin3, btnPin4, btnPin5, btnPin6, btnPin7, btnPin8, btnPin9;

  public final STButton stbtnContinue;

  public final STButton submitButton;

  public final LineDrawer ldDrawingArea;

  public final Hint hintLayout;

  public final TextView infoText;

  public final ViewGroup pinContainer;

  /** The hint block above the pad. */
  public static final class Hint {
    public final View root;

    /**
     * Package-private, so only this binding creates a Hint. It wraps whatever ll_pin_hint resolves
     * to, which may be null.
     */
    Hint(View root) {
      this.root = root;
    }
  }

  /**
   * submitButton copies stbtnContinue after that lookup, so the two fields always refer to the
   * same button.
   */
  private PinSettingBinding(View root) {
    this.root = root;
    btnPin1 = root.findViewById(R.id.btn_pin_1);
    btnPin2 = root.findViewById(R.id.btn_pin_2);
    btnPin3 = root.findViewById(R.id.btn_pin_3);
    btnPin4 = root.findViewById(R.id.btn_pin_4);
    btnPin5 = root.findViewById(R.id.btn_pin_5);
    btnPin6 = root.findViewById(R.id.btn_pin_6);
    btnPin7 = root.findViewById(R.id.btn_pin_7);
    btnPin8 = root.findViewById(R.id.btn_pin_8);
    btnPin9 = root.findViewById(R.id.btn_pin_9);
    stbtnContinue = root.findViewById(R.id.stbtn_continue);
    submitButton = stbtnContinue;
    ldDrawingArea = root.findViewById(R.id.ld_drawing_area);
    hintLayout = new Hint(root.findViewById(R.id.ll_pin_hint));
    infoText = root.findViewById(R.id.tv_pin_info);
    pinContainer = root.findViewById(R.id.fl_pin_container);
  }

  /**
   * The root is inflated with no parent and is not cast, so any top-level view type in the layout
   * works.
   */
  public static PinSettingBinding inflate(LayoutInflater inflater) {
    return new PinSettingBinding(inflater.inflate(R.layout.fragment_pin_setting_config, null, false));
  }
}
