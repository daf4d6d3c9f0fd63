/*
 * Abstract binding base for a book page detail view. It keeps the speak button passed by a
 * subclass constructor, plus public page and callback fields that subclasses fill through the two
 * abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.home.adapter.BookPageAdapter;

import com.renrevex.android.dxlampphone.data.dto.BookDetailBean;
import com.noober.background.view.BLTextView;

public abstract class PageDetailBinding extends ViewDataBinding {

    public BookDetailBean.PageInfo.Page page;
    public final BLTextView speakBtn;

    public BookPageAdapter callback;

    public PageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BLTextView speakBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.speakBtn = speakBtn;
    }
    public abstract void setPage(BookDetailBean.PageInfo.Page page);
    public abstract void setCallback(BookPageAdapter callback);
}
