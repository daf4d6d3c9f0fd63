/*
 * Binds one followed-child row: it shows a scan bean's avatar, name and id, shows or hides the row
 * from a flag, and handles a follow tap and a close tap. The setters store the scan bean, handler
 * or flag, set a dirty bit and request a rebind. executeBindings takes and clears the bits and
 * redraws only the views whose inputs changed. Taps reach onClick2 through two
 * BindingClickListeners: a follow tap sends a follow request through the activity's repository and
 * watches the reply on a LiveData, and a close tap finishes the activity.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.follow.FollowRepo;
import app.follow.FollowResponseCallback;
import app.follow.FollowStatusCallback;
import app.ui.binding.click.BindingClickListener;
import app.util.StringUtils;

import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxbasex.DxBaseViewModelActivity;
import com.renrevex.android.dxlampphone.base.CommonBindingAdapter;
import com.renrevex.android.dxlampphone.data.dto.ScanBean;
import com.renrevex.android.dxlampphone.data.http.HttpRequest;
import com.renrevex.android.dxlampphone.ui.main.activity.attention.AttentionActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.attention.AttentionViewModel;
import com.renrevex.android.dxlampphone.view.textview.LoadingButton;
import com.makeramen.roundedimageview.RoundedImageView;
import androidx.lifecycle.MutableLiveData;

public class AttentionItemBinding extends AttentionHeaderBinding implements BindingClickListener.ClickAction {
    public final View.OnClickListener mCallback66;
    public final View.OnClickListener mCallback67;
    /**
     * Dirty bits are 0x1 scan bean, 0x2 handler, 0x4 showActions and 0x8 full rebind. Starting at
     * all ones keeps hasPendingBindings true until the first pass.
     */
    public long mDirtyFlags = -1;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setScanBean((ScanBean) variable);
        }
        else if (3 == variableId) {
            setHandler((AttentionActivity.AttentionCallback) variable);
        }
        else if (16 == variableId) {
            setShowActions((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setScanBean(ScanBean ScanBean) {
        mScanBean = ScanBean;
        synchronized (this) {
            // The lock guards the bits that executeBindings reads and clears before requestRebind
            // schedules the pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setHandler(AttentionActivity.AttentionCallback Handler) {
        mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ScanBeanName = null;
        java.lang.String ScanBeanId = null;
        java.lang.String ScanBeanHead = null;
        com.renrevex.android.dxlampphone.data.dto.ScanBean ScanBean = mScanBean;
        java.lang.String StringUtilsConcatIdScanBeanId = null;
        boolean ShowActions = mShowActions;
        int ShowActionsViewVISIBLEViewGONE = 0;

        // 0x9 covers a new scan bean or a full rebind. With a null bean, the name, head and id
        // stay null, and the id text is still built by StringUtils.concat with the "id: " prefix.
        if ((dirtyFlags & 0x9L) != 0) {

                if (ScanBean != null) {
                    // read ScanBean.name
                    ScanBeanName = ScanBean.getName();
                    // read ScanBean.head
                    ScanBeanHead = ScanBean.getHead();
                    // read ScanBean.id
                    ScanBeanId = ScanBean.getId();
                }

                // read StringUtils.concat("id: ", ScanBean.id)
                StringUtilsConcatIdScanBeanId = StringUtils.concat("id: ", ScanBeanId);
        }
        // Example: a full rebind before setShowActions has been called still reads mShowActions as
        // false, so the row starts as GONE.
        if ((dirtyFlags & 0xcL) != 0) {

                if((dirtyFlags & 0xcL) != 0) {
                    if(ShowActions) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read ShowActions ? View.VISIBLE : View.GONE
                ShowActionsViewVISIBLEViewGONE = ((ShowActions) ? (View.VISIBLE) : (View.GONE));
        }
        // The listeners are attached only on a full rebind, which the constructor asks for. Both
        // are final, so they never need to be attached again.
        if ((dirtyFlags & 0x8L) != 0) {
            {
                CommonBindingAdapter.onClick(this.closeButton, mCallback67);
                CommonBindingAdapter.onClick(this.followButton, mCallback66);
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            {
                CommonBindingAdapter.headUrl(this.headImage, ScanBeanHead);
                TextViewBindingAdapter.setText(this.idText, StringUtilsConcatIdScanBeanId);
                TextViewBindingAdapter.setText(this.nameText, ScanBeanName);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // rootLayout is bindings[0], the root of this layout, so showActions shows or hides
            // the whole row.
            this.rootLayout.setVisibility(ShowActionsViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void onClick2(int sourceView, android.view.View callbackArg_0) {
        // Source id 1 is followButton and id 2 is closeButton, as given to the listeners in the
        // constructor. The follow path needs both a handler and a scan bean.
        if(sourceView == 1) {
            com.renrevex.android.dxlampphone.data.dto.ScanBean ScanBean = this.mScanBean;
            AttentionActivity.AttentionCallback HandlerGet = this.mHandler;

            if ((HandlerGet != null) && (ScanBean != null)) {

                    // read ScanBean.id
                    java.lang.String ScanBeanId = ScanBean.getId();

                DxBaseViewModelActivity activity = HandlerGet.activity;
                int AttentionActivityCode = AttentionActivity.sCode;
                // show loading on the follow button while the request runs
                ((AttentionBinding) activity.bindingView).headerBinding.followButton.startLoading();
                BaseRepo mRepo = (FollowRepo) ((AttentionViewModel) HandlerGet.activity.viewModel).mRepo;
                MutableLiveData followResult = new MutableLiveData<>();
                // fouceChild is called with 1 and the bean id. io2main runs the call and hands the
                // response to a FollowResponseCallback, which writes into followResult.
                mRepo.io2main(HttpRequest.getDxhLampApi().fouceChild(1, ScanBeanId),
                        new FollowResponseCallback(followResult), false, false, true);
                // Observing with the activity as lifecycle owner ties FollowStatusCallback to the
                // activity's lifecycle; it receives the handler and the bean id.
                followResult.observe(HandlerGet.activity, new FollowStatusCallback(HandlerGet, ScanBeanId));
            }
        }
        else if(sourceView == 2) {
            // localize variables for thread safety
            // handler
            AttentionActivity.AttentionCallback HandlerGet = this.mHandler;
            // handler != null
            boolean AttentionActivityAttentionCallbackViewNull = (HandlerGet) != null;
            if(AttentionActivityAttentionCallbackViewNull) {
                // supportFinishAfterTransition closes the activity, running a shared-element exit
                // transition if one is set.
                HandlerGet.activity.supportFinishAfterTransition();
            }
        }
    }

    public AttentionItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six views are collected. No include layouts and no id-mapped views are passed, so every
        // view is found by its binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private AttentionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches the empty onFieldChange. Indices 5, 4, 1, 3, 2 and 0
        // fill the close, follow, head, id, name and root fields of the base class.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[5],
                (LoadingButton) bindings[4],
                (RoundedImageView) bindings[1],
                (TextView) bindings[3], (TextView) bindings[2],
                (LinearLayout) bindings[0]);
        this.closeButton.setTag(null);
        this.followButton.setTag(null);
        this.headImage.setTag(null);
        this.idText.setTag(null);
        this.nameText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback66 = new BindingClickListener(this, 0x1);
        mCallback67 = new BindingClickListener(this, 0x2);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 is in every mask that executeBindings tests (0x9, 0xc, 0x8), so one full
                // invalidation redraws everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setShowActions(boolean ShowActions) {
        this.mShowActions = ShowActions;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
}
