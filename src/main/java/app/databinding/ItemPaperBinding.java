/*
 * Binds one homework row: a title string, a HomeworkBean.Group and a HomeworkSectionAdapter
 * presenter feed an image, a name text, a left action view and a right text. executeBindings reads
 * the image, subject paper name and processStatus from the group, sets the title on its own, and
 * attaches a root click listener on the first pass. A tap reaches onClick2, which builds an intent
 * for PaperDetailActivity with the group's id and date and starts it from the presenter's context.
 * Each setter marks its own bit, and the masks let a title change skip the group work and the
 * reverse.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;

import app.home.adapter.HomeworkSectionAdapter;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renrevex.android.dxlampphone.ui.main.activity.bag.paper.detail.PaperDetailActivity;
import com.renrevex.android.dxlampphone.R;

public class ItemPaperBinding extends HomeworkItemBinding implements app.ui.binding.click.BindingClickListener.ClickAction {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // itemPaperRoot is found by id into slot 5 and handed to the superclass; slots 0 to 4 are
        // found by their binding tags.
        sViewsWithIds.put(R.id.itemPaperRoot, 5);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // OnClickListener
    public final android.view.View.OnClickListener rootLayoutClick;

    // binding flags
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPaperBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots, indices 0 to 5, matching the highest index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemPaperBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[4]
            , (com.noober.background.view.BLTextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatar.setTag(null);
        this.nameText.setTag(null);
        this.actionLeft.setTag(null);
        this.actionRight.setTag(null);
        setRootTag(root);
        // listeners
        rootLayoutClick = new app.ui.binding.click.BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in all three masks (0x8, 0xc and 0x9), so the first pass fills every
                // view and attaches the listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        
        // Variable ids: 20 is the title, 1 the presenter and 2 the group; any other id returns
        // false so the caller knows it was not set here.
        if (20 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setPresenter((HomeworkSectionAdapter) variable);
        }
        else if (2 == variableId) {
            setGroup((com.renrevex.android.dxlampphone.data.dto.list.HomeworkBean.Group) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(HomeworkSectionAdapter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is outside every mask in executeBindings; the presenter is used only when
            // the row is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setGroup(com.renrevex.android.dxlampphone.data.dto.list.HomeworkBean.Group Group) {
        this.group = Group;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setTitle(java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // group != null
        boolean GroupJavaLangObjectNull = false;
        // title
        java.lang.String Title = this.title;
        // group.subjectPaperName
        java.lang.String GroupSubjectPaperName = null;
        // group
        com.renrevex.android.dxlampphone.data.dto.list.HomeworkBean.Group Group = this.group;
            // group.processStatus == 1
        boolean GroupProcessStatus1 = false;
        // group.image
        java.lang.String GroupImage = null;
        // group.processStatus
        int GroupProcessStatus = 0;
        // 0xc is the group bit (0x4) plus invalidateAll (0x8).
        if ((dirtyFlags & 0xcL) != 0) {



                // group != null
                GroupJavaLangObjectNull = (Group) != (null);
                // A null group leaves image and name null and status 0, so actionLeft is hidden
                // and the right text is cleared.
                if (GroupJavaLangObjectNull) {



                    GroupSubjectPaperName = Group.getSubjectPaperName();

                    GroupProcessStatus = Group.getProcessStatus();

                    GroupImage = Group.getImage();
                }


                // Example: processStatus 1 shows actionLeft, while 0 or 2 hides it.
                GroupProcessStatus1 = (GroupProcessStatus) == (1);
        }
        if ((dirtyFlags & 0x8L) != 0) {
                com.renrevex.android.dxlampphone.base.CommonBindingAdapter.onClick(this.rootLayout, rootLayoutClick);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                com.renrevex.android.dxlampphone.base.CommonBindingAdapter.homeworkUrl(this.avatar, GroupImage);
                com.renrevex.android.dxlampphone.base.CommonBindingAdapter.visible(this.actionLeft, GroupProcessStatus1);
                TextViewBindingAdapter.setText(this.actionRight, GroupSubjectPaperName);
        }
        // 0x9 is title plus invalidateAll, so setTitle alone refreshes only nameText and leaves
        // the group-driven views alone.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, Title);
        }
    }

    @Override
    public final void onClick2(int sourceId , android.view.View callbackArg_0) {
        // presenter
        HomeworkSectionAdapter Presenter = this.presenter;
        // group
        com.renrevex.android.dxlampphone.data.dto.list.HomeworkBean.Group Group = this.group;
        // presenter != null
        boolean PresenterJavaLangObjectNull = false;



        PresenterJavaLangObjectNull = (Presenter) != (null);
        // Both presenter and group must be non-null; if either is missing the tap does nothing.
        if (PresenterJavaLangObjectNull && (Group) != (null)) {
            // open the paper detail page for this group
            Context context = Presenter.context;
            int id = Group.getId();
            String date = Group.getDate();
            Intent intent = new Intent(context, PaperDetailActivity.class);
            Bundle bundle = new Bundle();
            // The group's id goes under "homeworkId" and its date under "label" in the bundle
            // attached to the intent.
            bundle.putInt("homeworkId", id);
            bundle.putString("label", date);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): presenter
        flag 2 (0x4L): group
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
