/*
 * Binds one child-record list row. The group supplies the avatar image and creation time, the
 * title string supplies the name, and tapping the avatar opens that image in a full-screen viewer.
 * Setters store the value, OR a bit into mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears the bits, reads the group only when the group bit or the full bit is set,
 * and updates just the views tied to the set bits. The click callback reads the view model and
 * group at click time, so both must be set before a tap does anything.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrevex.android.dxlampphone.base.CommonBindingAdapter;
import com.renrevex.android.dxlampphone.data.dto.list.ChildRecordListBean;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLTextView;

import java.util.ArrayList;

import app.home.adapter.ChildRecordAdapter;
import app.ui.binding.click.BindingClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemChildRecordBinding extends ChildRecordItemBinding implements BindingClickListener.ClickAction {

    /**
     * Bits: 0x2 is the title, 0x4 the view model, 0x8 the group and 0x10 a full invalidation. The
     * constructor's invalidateAll swaps the initial -1 for 0x10.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mRootLayout;
    public final android.view.View.OnClickListener mCallback;

    public ItemChildRecordBinding(DataBindingComponent bindingComponent, View root) {
        // No id map is passed, so all four views (root, name, avatar, status) are found through
        // their binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemChildRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RoundedImageView) bindings[2]
                , (TextView) bindings[1]
                , (BLTextView) bindings[3]
        );
        mRootLayout = (ConstraintLayout) bindings[0];
        mRootLayout.setTag(null);
        avatarView.setTag(null);
        nameView.setTag(null);
        statusView.setTag(null);
        setRootTag(root);
        // This is the only callback, with source id 1, and it is attached to the avatar.
        mCallback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Marks bit 0x4, which executeBindings never tests. The view model is read only in onClick2.
     */
    @Override
    public void setViewModel(@Nullable ChildRecordAdapter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setGroup(@Nullable ChildRecordListBean.ListBean.GroupBean group) {
        this.group = group;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setPosition(int position) {
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.String statusViewCreateTime = null;
        java.lang.String avatarViewGroupImage = null;
        ChildRecordListBean.ListBean.GroupBean group = this.group;

        // 0x18 is the group bit 0x8 or the full bit 0x10. A null group leaves both strings null,
        // so the avatar and the status text are bound to null.
        if ((dirtyFlags & 0x18L) != 0) {



                if (group != null) {
                    // read group.createTime
                    statusViewCreateTime = group.getCreateTime();
                    // read group.image
                    avatarViewGroupImage = group.getImage();
                }
        }


        if ((dirtyFlags & 0x18L) != 0) {

            CommonBindingAdapter.homeworkUrl(this.avatarView, avatarViewGroupImage);
            TextViewBindingAdapter.setText(this.statusView, statusViewCreateTime);
        }
        // The listener is attached only on a full invalidation. A new group reaches the click
        // handler through this.group.
        if ((dirtyFlags & 0x10L) != 0) {

            CommonBindingAdapter.onClick(this.avatarView, mCallback);
        }
        // 0x12 is the title bit or the full bit. For example, flags of 0x8 (group only) give 0x8 &
        // 0x12 = 0, so the name keeps its text.
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.nameView, title);
        }
    }

    @Override
    public final void onClick2(int sourceId, android.view.View callbackArg_0) {
        ChildRecordAdapter viewModel = this.viewModel;
        ChildRecordListBean.ListBean.GroupBean group = this.group;
        // The adapter's context and the group's image are both needed, so if either object is null
        // the tap is ignored.
        if ((viewModel) != (null) && (group) != (null)) {
            // shows the record image in a full screen viewer
            Context context = viewModel.context;
            PopupInfo popupInfo = new PopupInfo();
            // The viewer is destroyed when dismissed rather than kept for reuse.
            popupInfo.isDestroyOnDismiss = true;
            // A new ImageView outside the layout is given as the source view at index 0, with the
            // group's image as the only URL.
            ImageView srcView = new ImageView(viewModel.context);
            String image = group.getImage();
            com.lxj.xpopup.util.SmartGlideImageLoader imageLoader = new com.lxj.xpopup.util.SmartGlideImageLoader();
            ImageViewerPopupView popupView = new ImageViewerPopupView(context);
            // A new popup's URL list may be null, so it is created in that case and then cleared
            // so that only this image is shown.
            if (popupView.urls == null) {
                popupView.urls = new ArrayList<>();
            }
            popupView.urls.clear();
            popupView.urls.add(image);
            popupView.setSrcView(srcView, 0);
            popupView.imageLoader = imageLoader;
            popupView.popupInfo = popupInfo;
            popupView.show();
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
            // A full pass rebinds the image, the status text, the listener and the name together.
            mDirtyFlags = 0x10L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids: 13 is the position, 20 the title, 1 the view model and 2 the group. Other
        // ids return false.
        if (13 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (20 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setViewModel((ChildRecordAdapter) variable);
        }
        else if (2 == variableId) {
            setGroup((ChildRecordListBean.ListBean.GroupBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
