/*
 * Binds one homework subject row. setListItem and setCallback store their value, set a bit and
 * request a rebind, and executeBindings fills the cover image, count and subject name from the
 * list item and attaches the click listener. The bits are callback 0x1, list item 0x2, and 0x4 for
 * a full invalidation. A click on the item layout opens SubjectDetailActivity with the item's
 * subject id in the extras, but only when both a callback and a list item are bound.
 */
package app.databinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.home.adapter.HomeworkSubjectAdapter;
import app.ui.binding.click.BindingClickListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renrevex.android.dxlampphone.base.CommonBindingAdapter;
import com.renrevex.android.dxlampphone.data.dto.list.HomeworkSubjectListBean;
import com.renrevex.android.dxlampphone.ui.main.home.homework.subject.SubjectDetailActivity;
import com.makeramen.roundedimageview.RoundedImageView;
import com.renrevex.android.dxlampphone.R;

public class SubjectItemBinding extends HomeworkSubjectItemBinding
    implements BindingClickListener.ClickAction {
    /**
     * All bits are set until the first executeBindings, so hasPendingBindings is true from
     * construction.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public SubjectItemBinding(DataBindingComponent bindingComponent, View root) {
        // No id map is passed, so all five views are located by their binding tags; slot 0 is the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private SubjectItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RoundedImageView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[1]
            );
        // Tags are cleared once mapping is done, and setRootTag then links the root view to this
        // binding.
        this.coverImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText.setTag(null);
        this.nameText.setTag(null);
        this.itemLayout.setTag(null);
        setRootTag(root);
        // A single listener with source id 1, so onClick2 does not look at the id.
        clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    public final ConstraintLayout rootLayout;
    public final View.OnClickListener clickListener;

    @Override
    public final void onClick2(int sourceId, View view) {
        HomeworkSubjectAdapter callback = this.callback;
        HomeworkSubjectListBean.ListBean listItem = this.listItem;
        // Both values must be bound. The callback is only checked, never called, and the subject
        // id comes from the list item.
        if (callback == null || listItem == null) {
            return;
        }
        // For example, a subject of 3 puts 3 under the key subject_id in the extras that
        // SubjectDetailActivity is started with.
        int subject = listItem.getSubject();
        Intent intent = new Intent(view.getContext(), SubjectDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("subject_id", subject);
        intent.putExtras(bundle);
        view.getContext().startActivity(intent);
    }

    @Override
    public void setCallback(HomeworkSubjectAdapter callback) {
        this.callback = callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setListItem(HomeworkSubjectListBean.ListBean listItem) {
        this.listItem = listItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeworkSubjectListBean.ListBean listItem = this.listItem;
        String count = null;
        String bgImg = null;
        String subjectName = null;

            // Mask 0x6 covers a list item change or a full invalidation. With a null item, the
            // cover is loaded with a null url and the icon_default_image drawable, and both texts
            // are set to null.
            if ((dirtyFlags & 0x6L) != 0) {
                if (listItem != null) {
                    count = listItem.getCount();
                    bgImg = listItem.getBgImg();
                    subjectName = listItem.getSubjectName();
                }
                CommonBindingAdapter.loadUrl(this.coverImage, bgImg, AppCompatResources.getDrawable(this.coverImage.getContext(), R.drawable.icon_default_image));
                TextViewBindingAdapter.setText(this.countText, count);
                TextViewBindingAdapter.setText(this.nameText, subjectName);
            }
            // The listener never changes, so it is attached only on a full invalidation. Bit 0x1
            // for the callback is in no mask because the callback is read at click time.
            if ((dirtyFlags & 0x4L) != 0) {
                CommonBindingAdapter.onClick(this.itemLayout, this.clickListener);
            }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 and replaces any other bits; 0x4 alone selects both binding blocks.
                mDirtyFlags = 0x4L;
        }
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids 1 and 2 reach the setters, and any other id returns false.
        boolean variableSet = true;
            if (1 == variableId) {
                setCallback((HomeworkSubjectAdapter) variable);
            }
        
            else if (2 == variableId) {
                setListItem((HomeworkSubjectListBean.ListBean) variable);
            }
        
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
