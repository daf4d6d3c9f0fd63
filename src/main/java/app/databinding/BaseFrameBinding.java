/*
 * Declares a binding whose only view is a frame container, stored once from the constructor's last
 * argument.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseFrameBinding extends ViewDataBinding {

  // views
  @NonNull public final FrameLayout frameContainer;

  public BaseFrameBinding(Object extendedComponent, View root, int p, FrameLayout fg) {
    super(extendedComponent, root, p);
    frameContainer = fg;
  }

}
