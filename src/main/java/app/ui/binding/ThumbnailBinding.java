/*
 * Plain holder for a thumbnail's image, loading indicator and caption. The avatar container and
 * border frame arguments are accepted but not stored, so no field refers to either frame.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorverex.mystromer.common.views.LorverexLoadingIndicator;

public final class ThumbnailBinding {
  public final ImageView image;

  public final LorverexLoadingIndicator loadingIndicator;

  public final TextView captionText;

  public ThumbnailBinding(FrameLayout avatarContainer, FrameLayout borderLayout, ImageView image,
      LorverexLoadingIndicator loadingIndicator, TextView captionText) {
    this.image = image;
    this.loadingIndicator = loadingIndicator;
    this.captionText = captionText;
  }
}
