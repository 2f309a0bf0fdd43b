/*
 * Plain holder for an image item's cover frame, two images, content layout, loading indicator and
 * caption, all supplied by whatever code constructs it.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorverex.mystromer.common.views.LorverexLoadingIndicator;

public final class ImageLoadingBinding {
  public final FrameLayout coverFrame;

  public final ImageView coverImage;

  public final ImageView avatarImage;

  public final LinearLayout contentLayout;

  public final LorverexLoadingIndicator loadingIndicator;

  public final TextView captionText;

  /**
   * rootView is accepted but not stored, so no field refers to the outer frame. The other six
   * arguments map one to one onto fields.
   */
  public ImageLoadingBinding(FrameLayout rootView, FrameLayout coverFrame, ImageView coverImage,
      ImageView avatarImage, LinearLayout contentLayout,
      LorverexLoadingIndicator loadingIndicator, TextView captionText) {
    this.coverFrame = coverFrame;
    this.coverImage = coverImage;
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.loadingIndicator = loadingIndicator;
    this.captionText = captionText;
  }
}
