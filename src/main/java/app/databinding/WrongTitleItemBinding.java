/*
 * Abstract data-binding base for a row bound to a WrongTitleClassifyBean.ListBean, with a rounded
 * avatar. The item, its position and the adapter acting as presenter are mutable variables whose
 * setters a concrete binding supplies.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.home.adapter.WrongTitleAdapter;

import com.renrevex.android.dxlampphone.data.dto.list.WrongTitleClassifyBean;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class WrongTitleItemBinding extends ViewDataBinding {
    public final RoundedImageView avatar;

    /**
     * Reads 0 until setPosition runs.
     */
    public int position;

    public WrongTitleClassifyBean.ListBean item;

    public WrongTitleAdapter presenter;

    public WrongTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView avatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
    }

    public abstract void setPosition(int position);

    public abstract void setItem(WrongTitleClassifyBean.ListBean item);

    public abstract void setPresenter(WrongTitleAdapter presenter);
}
