/*
 * Abstract header binding base that passes the binding component, root and field count to
 * ViewDataBinding and keeps neither of its two view arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBindingBase extends ViewDataBinding {
  public HeaderBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, AppCompatTextView rightTitle) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
