/*
 * Abstract data-binding base for a layout holding one countdown view, with a text variable and a
 * delete click handler that a concrete subclass stores through its setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrevex.android.dxlampphone.ui.main.activity.childfile.del.DelChildActivity;
import com.renrevex.android.dxlampphone.view.CountdownView;

public abstract class CountdownBinding extends ViewDataBinding {
  public String mText;

  public DelChildActivity.DeleteClickHandler mHandler;

  @NonNull
  public final CountdownView countdown;

  public CountdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountdownView countdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countdown = countdown;
  }

  /**
   * These setters are left to the concrete subclass, which decides how a new handler or text
   * reaches the views.
   */
  public abstract void setHandler(@Nullable DelChildActivity.DeleteClickHandler handler);

  public abstract void setText(@Nullable String text);
}
