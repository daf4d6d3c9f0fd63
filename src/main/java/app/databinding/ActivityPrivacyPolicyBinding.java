/*
 * Wires a privacy-policy screen with three setting bars to a link-handler presenter through
 * Android data binding. The constructor takes its views from the array built by mapBindings and
 * gives each bar a click listener with a source id from 1 to 3. It then calls invalidateAll, so
 * the first executeBindings pass attaches those listeners. A tap reaches onClick2, which reads the
 * presenter at that moment and asks it to open policy 0, 1 or 2. The presenter and the dirty flags
 * are read and written by the setter, rebind and click paths, with flag changes made under this
 * binding's monitor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import com.renrevex.android.dxlampphone.R;

public class ActivityPrivacyPolicyBinding extends PrivacyPolicyBinding implements app.ui.binding.click.BindingClickListener.ClickAction {

    /**
     * Maps view ids that carry no binding tag to their slot in the bindings array; rootLayout's id
     * lands in slot 4, which goes to the superclass as a BLLinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 4);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final com.renrevex.android.dxlampphone.view.SettingBar firstSettingBar;
    public final com.renrevex.android.dxlampphone.view.SettingBar secondSettingBar;
    public final com.renrevex.android.dxlampphone.view.SettingBar thirdSettingBar;

    // OnClickListener
    public final android.view.View.OnClickListener secondSettingBarClick;
    public final android.view.View.OnClickListener thirdSettingBarClick;
    public final android.view.View.OnClickListener firstSettingBarClick;

    // binding flags
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPrivacyPolicyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 to 3 hold the tagged root and the three setting bars, and 4 holds the view
        // found by id through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityPrivacyPolicyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLLinearLayout) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstSettingBar = (com.renrevex.android.dxlampphone.view.SettingBar) bindings[1];
        this.firstSettingBar.setTag(null);
        this.secondSettingBar = (com.renrevex.android.dxlampphone.view.SettingBar) bindings[2];
        this.secondSettingBar.setTag(null);
        this.thirdSettingBar = (com.renrevex.android.dxlampphone.view.SettingBar) bindings[3];
        this.thirdSettingBar.setTag(null);
        setRootTag(root);
        // listeners
        secondSettingBarClick = new app.ui.binding.click.BindingClickListener(this, 2);
        thirdSettingBarClick = new app.ui.binding.click.BindingClickListener(this, 3);
        firstSettingBarClick = new app.ui.binding.click.BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidateAll bit is set here; the presenter bit 0x1 is set only by
                // setPresenter.
                mDirtyFlags = 0x4L;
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
        
        // Id 3 is the presenter and id 24 the view model; any other id returns false, so the
        // caller knows the variable was not taken here.
        if (3 == variableId) {
            setPresenter((com.renrevex.android.dxlampphone.ui.main.activity.privacypolicy.PrivacyPolicyActivity.PolicyLinkHandler) variable);
        }
        else if (24 == variableId) {
            setViewModel((com.renrevex.android.dxlampphone.ui.main.activity.privacypolicy.PrivacyPolicyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(com.renrevex.android.dxlampphone.ui.main.activity.privacypolicy.PrivacyPolicyActivity.PolicyLinkHandler Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Marking 0x1 requests a rebind, yet executeBindings acts only on 0x4, because the
            // presenter is read fresh in onClick2 and not pushed into any view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    // the view model is not bound to any view of this layout
    @Override
    public void setViewModel(com.renrevex.android.dxlampphone.ui.main.activity.privacypolicy.PrivacyPolicyViewModel ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means changes made during the pass set
        // new bits for a later pass and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on the invalidateAll pass; they are final, so later passes
        // have nothing new to attach.
        if ((dirtyFlags & 0x4L) != 0) {
            com.renrevex.android.dxlampphone.base.CommonBindingAdapter.onClick(this.firstSettingBar, firstSettingBarClick);
            com.renrevex.android.dxlampphone.base.CommonBindingAdapter.onClick(this.secondSettingBar, secondSettingBarClick);
            com.renrevex.android.dxlampphone.base.CommonBindingAdapter.onClick(this.thirdSettingBar, thirdSettingBarClick);
        }
    }

    @Override
    public final void onClick2(int sourceId , android.view.View callbackArg_0) {
        // With a null presenter every click does nothing. Example: tapping the second bar (source
        // 2) calls openPolicy(1).
        switch(sourceId) {
            case 3: {
                // presenter
                com.renrevex.android.dxlampphone.ui.main.activity.privacypolicy.PrivacyPolicyActivity.PolicyLinkHandler Presenter = this.presenter;
                // presenter != null
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {




                    Presenter.openPolicy(2);
                }
                break;
            }
            case 2: {
                // presenter
                com.renrevex.android.dxlampphone.ui.main.activity.privacypolicy.PrivacyPolicyActivity.PolicyLinkHandler Presenter = this.presenter;
                // presenter != null
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {




                    Presenter.openPolicy(1);
                }
                break;
            }
            case 1: {
                // presenter
                com.renrevex.android.dxlampphone.ui.main.activity.privacypolicy.PrivacyPolicyActivity.PolicyLinkHandler Presenter = this.presenter;
                // presenter != null
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {




                    Presenter.openPolicy(0);
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): presenter
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
