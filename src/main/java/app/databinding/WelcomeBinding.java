/*
 * Concrete binding for the welcome screen's privacy step. The view model's showPrivacyNote flag
 * decides whether the body layout or the content layout is shown, and the agree and disagree
 * controls report the choice through UMConfigure. Setter calls and changes to the flag set bits in
 * mDirtyFlags and request a rebind. executeBindings copies and clears those bits and redoes only
 * the parts they select. onClick2 reads the presenter at click time, so a later setPresenter needs
 * no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.click.BindingClickListener;

import com.renrevex.android.dxlampphone.base.CommonBindingAdapter;
import com.renrevex.android.dxlampphone.ui.welcome.WelcomeActivity;
import com.renrevex.android.dxlampphone.ui.welcome.WelcomeViewModel;
import com.umeng.commonsdk.UMConfigure;
import androidx.databinding.DataBindingComponent;
import com.renrevex.android.dxlampphone.R;

public class WelcomeBinding extends AbstractWelcomeBinding implements BindingClickListener.ClickAction {

    /**
     * Id-only views take slots 5 to 7; slots 0 to 4 hold the root and the views bound below, so
     * mapBindings is asked for eight slots.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.logoView, 5);
        viewIdMap.put(R.id.tv_title, 6);
        viewIdMap.put(R.id.textView, 7);
    }
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener mCallback15;
    public final View.OnClickListener mCallback14;
    public final ConstraintLayout bodyLayout;
    public final androidx.appcompat.widget.AppCompatButton agreeButton;
    /**
     * Bits: 0x1 means the showPrivacyNote value changed, 0x2 a presenter was set, 0x4 a view model
     * was set, and 0x8 a full rebind. Starting at -1 sets them all until invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public WelcomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }private WelcomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.noober.background.view.BLTextView) bindings[4]
            , (android.widget.TextView) bindings[6]
        );
        this.contentLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bodyLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.bodyLayout.setTag(null);
        this.agreeButton = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.agreeButton.setTag(null);
        this.disagreeText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new app.ui.binding.click.BindingClickListener(this, 2);
        mCallback14 = new app.ui.binding.click.BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Pending bits are replaced by 0x8, which passes both masks, so the next pass sets
                // both visibilities and both listeners.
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
        if (3 == variableId) {
            setPresenter((WelcomeActivity.ClickHandler) variable);
        }
        else if (24 == variableId) {
            setViewModel((WelcomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(WelcomeActivity.ClickHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x2 is outside both masks, so a new presenter alters no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(WelcomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 & 0xd is nonzero, so the next pass re-reads and re-registers showPrivacyNote
            // from the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowPrivacyNote((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowPrivacyNote(ObservableBoolean ViewModelShowPrivacyNote, int fieldId) {
        // Only field id 0 dirties the value; returning true makes the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets changes made during this pass queue
            // a pass of their own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShowPrivacyNoteGet = false;
        ObservableBoolean viewModelShowPrivacyNote = null;
        boolean viewModelShowPrivacyNoteGetBoolean = false;
        WelcomeViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xdL) != 0) {


            if (viewModel != null) {
                // read viewModel.showPrivacyNote
                viewModelShowPrivacyNote = viewModel.showPrivacyNote;
            }
            // Registering even a null observable drops the listener held on an earlier view
            // model's flag.
            updateRegistration(0, viewModelShowPrivacyNote);


            if (viewModelShowPrivacyNote != null) {
                // read viewModel.showPrivacyNote.get()
                viewModelShowPrivacyNoteGet = viewModelShowPrivacyNote.get();
            }

            // the content is shown only while the privacy note is hidden
            viewModelShowPrivacyNoteGetBoolean = !viewModelShowPrivacyNoteGet;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The two layouts always take opposite visibility: with showPrivacyNote true the body
            // shows and the content hides. With no view model the flag reads false, so only the
            // content shows.
            CommonBindingAdapter.visible(this.contentLayout, viewModelShowPrivacyNoteGetBoolean);
            CommonBindingAdapter.visible(this.bodyLayout, viewModelShowPrivacyNoteGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are set only on a full rebind because they never change after
            // construction.
            CommonBindingAdapter.onClick(this.agreeButton, mCallback14);
            CommonBindingAdapter.onClick(this.disagreeText, mCallback15);
        }
    }

    @Override
    public final void onClick2(int sourceId , android.view.View callbackArg_0) {
        WelcomeActivity.ClickHandler presenter = mPresenter;

        switch(sourceId) {
            case 2: {
                // privacy policy declined
                if (presenter != null) {
                    // The declined result is reported before the activity finishes.
                    UMConfigure.submitPolicyGrantResult(presenter.activity, false);
                    presenter.activity.supportFinishAfterTransition();
                }
                break;
            }
            case 1: {
                // privacy policy accepted
                if (presenter != null) {
                    UMConfigure.submitPolicyGrantResult(presenter.activity, true);
                    WelcomeActivity activity = presenter.activity;
                    // After consent is reported, the view model's navigateAfterPrivacy gets false
                    // and the activity's push message.
                    activity.viewModel.navigateAfterPrivacy(false, activity.pushMessage);
                }
                break;
            }
        }
    }
}
