/*
 * Binds the delete-child screen: a tip text built from a string template and the bound text, and a
 * countdown view whose click opens a confirmation popup. Setters record which input changed in
 * mDirtyFlags and request a rebind. executeBindings then reads and clears those flags under the
 * lock and updates only the affected views. The click listener is attached on the full rebind that
 * the constructor starts through invalidateAll, and it reads the handler only when a click
 * arrives.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.delchild.DelChildFinishTask;
import app.ui.binding.click.BindingClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.renrevex.android.dxlampphone.base.CommonBindingAdapter;
import com.renrevex.android.dxlampphone.ui.main.activity.childfile.del.DelChildActivity;
import com.renrevex.android.dxlampphone.view.CountdownView;
import com.renrevex.android.dxlampphone.view.xpopup.ConfirmPopupView;
import com.renrevex.android.dxlampphone.R;
import androidx.databinding.DataBindingComponent;
import app.util.StringUtils;

public class DelChildBindingImpl extends CountdownBinding  implements BindingClickListener.ClickAction {

    /**
     * Click listener with source id 1 that forwards back to this binding; executeBindings attaches
     * it to the countdown view.
     */
    public final android.view.View.OnClickListener mCallback25;
    @NonNull
    public final android.widget.TextView mboundView1;

    // bit 0: text, bit 1: handler, bit 2: full rebind
    public long mDirtyFlags = -1L;

    public DelChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 bindings
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private DelChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CountdownView) bindings[2]);
        // Bound views were found by their binding tags in mapBindings, so the tags are cleared
        // once the views are held.
        this.countdown.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        mCallback25 = new BindingClickListener(this, 1);
        // Sets only the full-rebind bit, so the first executeBindings fills the tip text and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Shows a confirmation popup before the child account is deleted
    @Override
    public final void onCallbackClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        DelChildActivity.DeleteClickHandler handler = mHandler;
        // With no handler set, a click on the countdown does nothing.
        final boolean handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            com.lxj.xpopup.core.PopupInfo options = new com.lxj.xpopup.core.PopupInfo();
            DelChildActivity activity = handler.activity;
            ConfirmPopupView popupView = new ConfirmPopupView(activity);
            // Confirming in the popup runs this task, which is given the handler.
            DelChildFinishTask confirmTask = new DelChildFinishTask(handler);
            String title = handler.activity.getResources().getString(R.string.app_name);
            popupView.callback = confirmTask;
            popupView.title = title;
            popupView.content = "\u786e\u8ba4\u8981\u5220\u9664\u5b69\u5b50\u8d26\u53f7\u5417\uff1f";
            popupView.popupInfo = options;
            popupView.show();
        }
    }
    @Override
    public void executeBindings() {
        // Takes the flags and clears them under the lock, so a setter that runs during this pass
        // marks a fresh change for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mboundView1Text = null;
        java.lang.String text = mText;

        // Mask 0x5 covers the text bit and the full-rebind bit. The handler bit 0x2 is left out
        // because the handler is read only at click time. Example: after setText alone the flags
        // are 0x1, so 0x1 & 0x5 is nonzero and the tip is rebuilt, while 0x1 & 0x4 is zero and the
        // listener is not attached again.
        long dirtyFlagsAny = dirtyFlags & 0x5L;
        if (dirtyFlagsAny != 0) {
                android.content.res.Resources mboundView1Resources = mboundView1.getResources();
                java.lang.String mboundView1Template = mboundView1Resources.getString(R.string.del_child_tip);
                mboundView1Text = StringUtils.format(mboundView1Template, text);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                CommonBindingAdapter.onClick(countdown, mCallback25);
        }
        if (dirtyFlagsAny != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, mboundView1Text);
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
            // Assigns instead of ORing, because bit 0x4 alone passes both the 0x5 and the 0x4
            // checks in executeBindings, so every view is redone.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 20 and 3 match the ids that setText and setHandler pass to notifyPropertyChanged.
        // Any other id returns false, so the caller knows the value was not applied.
        if (20 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setHandler((com.renrevex.android.dxlampphone.ui.main.activity.childfile.del.DelChildActivity.DeleteClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.renrevex.android.dxlampphone.ui.main.activity.childfile.del.DelChildActivity.DeleteClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public  final ConstraintLayout rootLayout;

}
