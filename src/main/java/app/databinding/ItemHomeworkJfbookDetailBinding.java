/*
 * Binds one homework book page item. setTitle and setPage store their values and raise dirty bits.
 * executeBindings then turns those bits into the page number text, the page image loaded through
 * CommonBindingAdapter.homeworkUrl, and the label text. invalidateAll sets a bit that both binding
 * masks include, which forces every view to refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.home.adapter.HomeworkBooksDetailAdapter;

import com.renrevex.android.dxlampphone.base.CommonBindingAdapter;
import com.renrevex.android.dxlampphone.data.dto.list.HomeworkBooksDetailListBean;
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.renrevex.android.dxlampphone.R;

public class ItemHomeworkJfbookDetailBinding extends HomeworkPageBinding {
    
    // Binding Controls
    public final TextView pageNumView;
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // pageContainer is found by id rather than by binding tag and goes to slot 4, which the
        // private constructor passes to the superclass.
        VIEW_IDS.put(R.id.pageContainer, 4);
        }

    public ItemHomeworkJfbookDetailBinding(DataBindingComponent component, View root
        ) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5
            , null
            , VIEW_IDS));
    }

    private ItemHomeworkJfbookDetailBinding(DataBindingComponent component, View root, Object[] bindings
        ) {
        super(component, root,
                0,
                (RoundedImageView) bindings[2]
                , (TextView) bindings[1]
                , (BLConstraintLayout) bindings[4]
                );


        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Slot 3 holds the page number text that executeBindings fills from the page.
        this.pageNumView = (TextView) bindings[3];
        this.pageNumView.setTag(null);

        this.image.setTag(null);

        this.label.setTag(null);


        setRootTag(root);
        invalidateAll();        
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Id 13 is cast with (int), which unboxes through Integer, so a null value throws a
        // NullPointerException and a non-Integer throws a ClassCastException.
        if (20 == variableId) {
            
            setTitle((String) value);
        } else   if (13 == variableId) {
            
            setPosition((int) value);
        } else   if (1 == variableId) {
            
            setHomeworkBook((HomeworkBooksDetailAdapter) value);
        } else   if (2 == variableId) {
            
            setPage((HomeworkBooksDetailListBean.ListBean.PagesBean) value);
        } else {
            variableSet = false;
        }        
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int fieldId, @Nullable Object value, int bindingId) {
        return false;

    }

    // Variable Setters

    @Override
    public void setTitle(@Nullable String value){
        this.title = value;
        // Bit 1 is part of mask 17 in executeBindings, so a new title refreshes only the label.
        synchronized (this) { dirtyFlags |= 1L; }
        notifyPropertyChanged(20);
        super.requestRebind();

    } 

    @Override
    public void setPosition(int value){

    } 

    @Override
    public void setHomeworkBook(@Nullable HomeworkBooksDetailAdapter value){

    } 

    @Override
    public void setPage(@Nullable HomeworkBooksDetailListBean.ListBean.PagesBean value){
        this.page = value;
        // Bit 8 is part of mask 24, so a new page refreshes the page number and image but not the
        // label.
        synchronized (this) { dirtyFlags |= 8L; }
        notifyPropertyChanged(2);
        super.requestRebind();

    } 

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String pageImage = null;
        java.lang.String pageNum = null;
        // Both fields are read after the flag snapshot, so values stored by setters during the
        // pass are still used.
        HomeworkBooksDetailListBean.ListBean.PagesBean value1 = this.page;
        java.lang.String value2 = this.title;

        // Mask 24 is bit 8 (setPage) or bit 16 (invalidateAll). For example, after only setPage
        // the flags are 8: 8 & 24 is non-zero, so the page views update, while 8 & 17 is 0, so the
        // label is left untouched.
        if ((dirtyFlags & 24) != 0){
            // A null page leaves pageImage and pageNum null, and both adapters below are then
            // called with null.
            if (value1 != null) {
                // read page.image and page.pageNum
                pageImage = value1.getImage();
                pageNum = value1.getPageNum();
            }
        }
        if ((dirtyFlags & 24) != 0){

            TextViewBindingAdapter.setText(this.pageNumView, pageNum);
            CommonBindingAdapter.homeworkUrl(this.image, pageImage);

        }
        // Mask 17 is bit 1 (setTitle) or bit 16 (invalidateAll).
        if ((dirtyFlags & 17) != 0){

            TextViewBindingAdapter.setText(this.label, value2);
        }
    }


    @Override
    public  boolean hasPendingBindings() {
        synchronized (this) {
            if(dirtyFlags != 0) return true;
        }

        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is the one bit shared by masks 24 and 17, so a full invalidation rebinds the
            // label, the page number and the image together.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

}
