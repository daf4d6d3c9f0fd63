package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.home.adapter.VipListAdapter;

import com.renrevex.android.dxlampphone.data.dto.list.VipListBean;

/**
 * Base class for a VIP option row. Subclasses bind mCallback, mItem and mPosition through the
 * setters.
 */
public abstract class VipItemBinding extends ViewDataBinding {

    public VipListAdapter mCallback;
    public final RadioButton radioButton;
    public VipListBean.ListBean mItem;
    public final AppCompatTextView priceView;
    public int mPosition;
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
