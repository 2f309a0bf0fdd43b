package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorverex.mystromer.R;

public final class CameraBinding {
  public final ConstraintLayout rootView;

  public final PreviewView previewView;

  public final PreviewView viewFinder;

  public final TextView bottomContainer;

  public final TextView statusText;

  /**
   * viewFinder is exposed as previewView. The bottom container, the cancel button and the help
   * icon are not kept.
   * The scanner reads viewFinder and bottomContainer, so those two are now kept as well.
   */
  public CameraBinding(ConstraintLayout rootView, TextView bottomContainer, ImageView cancelButton,
      TextView helpIcon, TextView statusText, PreviewView viewFinder) {
    this.rootView = rootView;
    this.statusText = statusText;
    this.previewView = viewFinder;
    this.viewFinder = viewFinder;
    this.bottomContainer = bottomContainer;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CameraBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_scanner_map, parent, attachToParent);
    return new CameraBinding((ConstraintLayout) root, root.findViewById(R.id.bottomContainer),
        root.findViewById(R.id.cancelButton), root.findViewById(R.id.helpIcon),
        root.findViewById(R.id.statusText), root.findViewById(R.id.viewFinder));
  }
}
