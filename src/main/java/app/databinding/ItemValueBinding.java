package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.home.adapter.SelectableStringAdapter;

/**
 * Row binding holding a title view; position, subtitle and item are plain fields set through the
 * abstract setters.
 */
public abstract class ItemValueBinding extends ViewDataBinding {
    public int position; // 位置
    public String subtitle;
    public SelectableStringAdapter item; // 适配器
    public final TextView titleText; // 名称

    /**
     * Only titleText is a view; the other fields are data variables.
     */
    public ItemValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText; // 构造方法
    }

    public abstract void setItem(SelectableStringAdapter adapter);
    public abstract void setPosition(int position);
    public abstract void setSubtitle(String str);
}
