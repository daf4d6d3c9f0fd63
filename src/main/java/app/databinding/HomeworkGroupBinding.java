/*
 * Binds one homework group row. Setters or setVariable store the group, correct result, caption
 * and callback, set a bit in mDirtyFlags and request a rebind. executeBindings then reads and
 * clears the bits to fill the title, count, time, homework image, thumbnail, caption and two
 * mutually exclusive labels. The bits are correct result 0x2, caption 0x4, callback 0x8, group
 * 0x10, and 0x20 for a full invalidation, which every mask includes. Two click listeners share
 * onClick2 and call callback.openHomeworkDetail with the bound group: the homework button passes
 * true and the thumbnail passes false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.home.adapter.HomeworkAdapter;
import app.ui.binding.click.BindingClickListener;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renrevex.android.dxlampphone.base.CommonBindingAdapter;
import com.renrevex.android.dxlampphone.data.dto.list.HomeworkBean;
import com.renrevex.android.dxlampphone.view.FontTextView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import app.util.StringUtils;
import com.renrevex.android.dxlampphone.R;

public class HomeworkGroupBinding  extends HomeworkItemBinding3
    implements BindingClickListener.ClickAction {

    public HomeworkGroupBinding(DataBindingComponent bindingComponent, View root) {
        // There are eleven slots. Views with the two ids in sViewsWithIds land in slots 9 and 10,
        // the rest are found by their binding tags, and slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private HomeworkGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven slots go to the superclass in its parameter order, not in slot order; slots 4, 5
        // and 8 become fields of this class.
        super(bindingComponent, root, 0
                , (FontTextView) bindings[10]
                , (BLTextView) bindings[6]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[1]
                , (BLConstraintLayout) bindings[9]
            );
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tagView = (TextView) bindings[4];
        this.tagView.setTag(null);
        this.imageLabel = (BLTextView) bindings[5];
        this.imageLabel.setTag(null);
        this.countView = (TextView) bindings[8];
        this.countView.setTag(null);
        this.homeworkButton.setTag(null);
        this.thumbView.setTag(null);
        this.timeView.setTag(null);
        this.captionView.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 let onClick2 tell the homework button from the thumbnail, and
        // executeBindings attaches each listener to its view.
        homeworkClickListener = new BindingClickListener(this, 1);
        detailClickListener = new BindingClickListener(this, 2);
        invalidateAll();
    }

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renrevex.android.dxlampphone.R.id.detail_guide, 9);
        sViewsWithIds.put(com.renrevex.android.dxlampphone.R.id.action_qr_close, 10);
    }
    public final BLTextView imageLabel;
    public final TextView countView;
    public final ConstraintLayout rootLayout;
    public final TextView tagView;
    public final View.OnClickListener detailClickListener;
    public final View.OnClickListener homeworkClickListener;

    @Override
    public final void onClick2(int sourceId, View view) {
        boolean callbackJavaLangObjectNull = false;
        HomeworkBean.Group group = this.group;
        HomeworkAdapter callback = this.callback;

        // Ids other than 1 and 2 do nothing, and a null callback drops the click. The group is
        // passed as bound, even when it is null.
        switch(sourceId) {
            case 1: {
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.openHomeworkDetail(group,true);
                }
                break;
            }
            case 2: {
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {
                    callback.openHomeworkDetail(group,false);
                }
                break;
            }
        }
    }

    @Override
    public void setPosition(int Position) {

    }
    @Override
    public void setCallback(HomeworkAdapter callback) {
        this.callback = callback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Bit 0x8 is in no executeBindings mask, so the callback is read only when a click
        // arrives.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setGroup(HomeworkBean.Group group) {
        this.group = group;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setCorrectResult(HomeworkBean.Group.CorrectResult correctResult) {
        this.correctResult = correctResult;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the setters' lock, so changes made during this pass
        // mark the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeworkBean.Group.CorrectResult correctResult = this.correctResult;
        String caption = this.caption;
        HomeworkBean.Group group = this.group;

        boolean correctResultJavaLangObjectNull = false;
        String correctResultGetImage = null;
        boolean imageLabelVisible = false;
        boolean tagViewVisible = false;
        String groupGetTime = null;
        String groupGetAllCount = null;
        String groupGetSubjectName = null;
        String groupGetImage = null;
        String countText = null;
        String thumbUrl = null;

        // Mask 0x22 covers a correct-result change or a full invalidation. The two labels follow
        // the result image: with an image, imageLabel shows and tagView hides. With no result or a
        // null image it is the other way round, so exactly one of them is visible.
        if ((dirtyFlags & 0x22L) != 0) {
            correctResultJavaLangObjectNull = (correctResult) != (null);
            if (correctResultJavaLangObjectNull) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
            if (correctResult != null) {
                correctResultGetImage = correctResult.getImage();
            }
            imageLabelVisible = (correctResultGetImage) != (null);
            tagViewVisible = (correctResultGetImage) == (null);
            // without a correct result the thumbnail is loaded from an empty url
            thumbUrl = correctResultJavaLangObjectNull ? correctResultGetImage : "";
        }
        // Mask 0x30 covers a group change or a full invalidation. With a null group all four
        // strings stay null, yet countText is still built from the homework_page_count resource
        // with a null count.
        if ((dirtyFlags & 0x30L) != 0) {
            if (group != null) {
                groupGetTime = group.getTime();
                groupGetAllCount = group.getAllCount();
                groupGetSubjectName = group.getSubjectName();
                groupGetImage = group.getImage();
            }
            countText = StringUtils.format(countView.getResources().getString(R.string.homework_page_count), groupGetAllCount);
        }

        // Uses the same mask as the computation above, so views are only touched when their values
        // were recomputed.
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, groupGetSubjectName);
            TextViewBindingAdapter.setText(this.countView, countText);
            CommonBindingAdapter.homeworkUrl(this.homeworkButton, groupGetImage);
            TextViewBindingAdapter.setText(this.timeView, groupGetTime);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            CommonBindingAdapter.visible(this.tagView, tagViewVisible);
            CommonBindingAdapter.visible(this.imageLabel, imageLabelVisible);
            CommonBindingAdapter.loadUrl(this.thumbView, thumbUrl, AppCompatResources.getDrawable(this.thumbView.getContext(), R.drawable.icon_homework_thumb));
        }
        // The listeners never change, so they are attached only on a full invalidation, bit 0x20.
        if ((dirtyFlags & 0x20L) != 0) {
            CommonBindingAdapter.onClick(this.homeworkButton, this.homeworkClickListener);
            CommonBindingAdapter.onClick(this.thumbView, this.detailClickListener);
        }
        // Mask 0x24 covers a caption change or a full invalidation.
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.captionView, caption);
        }
    }
    @Override
    public void setCaption(String caption) {
        this.caption = caption;
        // Bit 0x4 selects only the caption update in executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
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
                // Assigns 0x20 and replaces any other bits; 0x20 alone selects every binding
                // block.
                mDirtyFlags = 0x20L;
        }
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (13 == variableId) {
                setPosition((int) variable);
            }
        
            else if (4 == variableId) {
                setCorrectResult((HomeworkBean.Group.CorrectResult) variable);
            }
        
            else if (20 == variableId) {
                setCaption((String) variable);
            }
        
            else if (1 == variableId) {
                setCallback((HomeworkAdapter) variable);
            }
        
            else if (2 == variableId) {
                setGroup((HomeworkBean.Group) variable);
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
    // one bit per variable that still has to be bound; all set until the first binding
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
