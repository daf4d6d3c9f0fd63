/*
 * Binds one homework book row. A list item supplies the cover image, the homework count and the
 * book name, and a click anywhere on the row starts HomeBookDetailActivity. Each setter stores its
 * value, sets a dirty bit and requests a rebind: 0x1 for the presenter, 0x2 for the item, and 0x4
 * for a full invalidation. executeBindings then copies and clears the bits and pushes only the
 * affected values into the views. The presenter and item are read again when a click arrives.
 */
package app.databinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.renrevex.android.dxlampphone.base.CommonBindingAdapter;
import com.renrevex.android.dxlampphone.data.dto.list.HomeworkBooksListBean;
import com.renrevex.android.dxlampphone.ui.main.home.homework.jfbook.HomeBookDetailActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.home.adapter.HomeworkBooksListAdapter;
import app.ui.binding.click.BindingClickListener;
import androidx.databinding.DataBindingComponent;

public class HomeworkItemBinding2 extends HomeworkBookBinding implements BindingClickListener.ClickAction  {
    @Nullable
    public final View.OnClickListener mCallback1;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any binding runs.
     */
    public long dirtyFlags = -1L;


    public HomeworkItemBinding2(DataBindingComponent bindingComponent, View root) {
        // The layout is looked up into four slots: 0 is the root, 1 the cover, 2 the book name and
        // 3 the count. The two nulls mean no extra views are mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private HomeworkItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RoundedImageView) bindings[1], // 封面
                (TextView) bindings[3], // 作业数量
                (TextView) bindings[2] // 书名
        );
        this.avatar.setTag(null);
        // 根布局
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Stores this binding as the root view's tag, so the binding can be found again from that
        // view.
        setRootTag(root);

        // Id 1 is the only click source, so onClick2 never looks at the id.
        this.mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void setPresenter(@Nullable HomeworkBooksListAdapter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x1 alone updates no view in executeBindings, because the presenter is only read
            // when the row is clicked.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable HomeworkBooksListBean.ListBean Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, which drops any pending presenter or item bits. 0x4
            // still passes the 0x6 mask, so every value is rebound anyway.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes 0 observable fields, so no field change can arrive here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The copy and the clear happen under the same lock. A setter running meanwhile sets
            // its bit on the cleared value, and that bit triggers a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0l;
        }
        HomeworkBooksListBean.ListBean item = this.item;
        String count = null;
        String bookCover = null;
        String bookName = null;
        // Example: after the first pass, setItem leaves 0x2. 0x2 & 0x6 is nonzero, so the cover
        // and both texts update, but 0x2 & 0x4 is zero, so the click listener is not set again. A
        // null item binds null to all three views.
        if ((dirtyFlags & 0x6L) != 0) {
            if (item != null) {
                // 书籍作业数量
                count = item.getCount();
                // 书籍名称
                bookName = item.getBookName();
                // 书籍封面
                bookCover = item.getBookCover();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // 书籍封面绑定
            CommonBindingAdapter.bookUrl(this.avatar, bookCover);
            // 书籍作业数量绑定
            TextViewBindingAdapter.setText(this.titleText, count);
            // 书籍名称绑定
            TextViewBindingAdapter.setText(this.subtitleText, bookName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // 根布局点击
            CommonBindingAdapter.onClick(this.rootLayout, this.mCallback1);
        }
    }

    @Override
    public final void onClick2(int sourceId, View callbackArg0) {
        HomeworkBooksListAdapter presenter = this.presenter;
        HomeworkBooksListBean.ListBean item = this.item;
        boolean presenterNonNull = (presenter) != null;
        // Nothing happens while no presenter is set. The item is read at click time, so the extras
        // describe the currently bound book.
        if (presenterNonNull) {
            // 构造书籍详情页的Intent
            Intent intent = new Intent(callbackArg0.getContext(), HomeBookDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("book_name", item.getBookName());
            bundle.putInt("book_id", item.getBookId());
            bundle.putInt("subject_Id", item.getSubject());
            intent.putExtras(bundle);
            callbackArg0.getContext().startActivity(intent);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 is the presenter and id 2 the item, matching the ids passed to
        // notifyPropertyChanged. Any other id returns false.
        switch(variableId) {
            case 1 : {
                setPresenter((HomeworkBooksListAdapter) variable);
                return true;
            }
            case 2 : {
                setItem((HomeworkBooksListBean.ListBean) variable);
                return true;
            }
        }
        return false;
    }
}
