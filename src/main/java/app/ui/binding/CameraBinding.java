package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CameraBinding {
  public final ConstraintLayout rootView;

  public final PreviewView previewView;

  public final TextView statusText;

  /**
   * viewFinder is exposed as previewView. The bottom container, the cancel button and the help
   * icon are not kept.
   */
  public CameraBinding(ConstraintLayout rootView, TextView bottomContainer, ImageView cancelButton,
      TextView helpIcon, TextView statusText, PreviewView viewFinder) {
    this.rootView = rootView;
    this.statusText = statusText;
    this.previewView = viewFinder;
  }
}
