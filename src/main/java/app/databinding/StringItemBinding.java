/*
 * Base binding for one text row of a string list, holding its TextView and the adapter, position
 * and text that a subclass's setters are declared to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.home.adapter.StringListAdapter;

public abstract class StringItemBinding extends ViewDataBinding {
    public StringListAdapter mPresenter;
    public int mPosition;
    public final TextView textView;
    public String mText;
    public abstract void setPresenter(StringListAdapter stringListAdapter);
    public abstract void setPosition(int i);
    public abstract void setText(String str);
    public StringItemBinding(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        this.textView = textView;
    }
}
