/*
 * Abstract base for a one-text header binding. It keeps the TextView and a text value that the
 * subclass's setText stores and binds.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BookHeaderBinding extends ViewDataBinding {
  public final TextView textView;

  public String mText;

  public BookHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setText(String Text);
}
