/*
 * Abstract binding base for a VIP option row. It keeps the radio button, price and title views
 * passed by a subclass constructor as final fields. The bound values are public mutable fields
 * that start as null, null and 0.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.home.adapter.VipListAdapter;

import com.renrevex.android.dxlampphone.data.dto.list.VipListBean;

/**
 * Base class for a VIP option row. Subclasses bind callback, item and position through the
 * setters.
 */
public abstract class VipItemBinding extends ViewDataBinding {

    public VipListAdapter callback;
    public final RadioButton radioButton;
    public VipListBean.ListBean item;
    public final AppCompatTextView priceView;
    /**
     * Starts at 0, so an unset position cannot be told apart from a bound position of 0.
     */
    public int position;
    public final AppCompatTextView titleView;

    public VipItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton radioButton
        , AppCompatTextView priceView
        , AppCompatTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = radioButton;
        this.priceView = priceView;
        this.titleView = titleView;
    }
    public abstract void setCallback(VipListAdapter callback);
    public abstract void setItem(VipListBean.ListBean item);
    public abstract void setPosition(int position);
}
