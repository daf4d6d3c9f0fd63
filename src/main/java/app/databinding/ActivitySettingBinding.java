/*
 * Binds the settings screen layout. The constructor pulls the views out of the inflated hierarchy
 * and creates twelve click listeners, each carrying a numeric id. Its invalidateAll call then
 * marks the binding dirty, so the first executeBindings pass attaches those listeners to the
 * setting bars, the two bars held by the superclass and the button. A click comes back through
 * onClick into onClick2, which switches on that id and acts through the handler stored by
 * setActivity: it opens web links, starts other screens, clears caches, checks for updates or
 * shows a confirm popup. dirtyFlags is shared between setters and the binding pass, and every
 * access to it synchronizes on this.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.click.BindingClickListener;
import app.setting.tasks.DisableFlagTask;
import app.setting.tasks.SettingCacheClearTask;
import app.download.util.UpdateChecker;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.PopupInfo;

import com.renrevex.android.dxlampphone.base.CommonBindingAdapter;
import com.renrevex.android.dxlampphone.data.dto.list.ChildListBean;
import com.renrevex.android.dxlampphone.ui.main.activity.logout.LogoutActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.permissions.PermissionsActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.privacypolicy.PrivacyPolicyActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.set.SettingActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.set.SettingViewModel;
import com.renrevex.android.dxlampphone.ui.main.activity.set.sdkmanage.SdkManageActivity;
import com.renrevex.android.dxlampphone.view.SettingBar;
import com.renrevex.android.dxlampphone.view.xpopup.ConfirmPopupView;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLLinearLayout;
import com.renrevex.android.dxlampphone.R;

import androidx.databinding.DataBindingComponent;

public class ActivitySettingBinding extends SettingBinding implements BindingClickListener.ClickAction {
    
    // Binding Controls
    public final SettingBar settingBarCache;
    public final SettingBar settingBarUpdate;
    public final SettingBar settingBarPrivacy;
    public final SettingBar settingBarPermissions;
    public final SettingBar settingBarSdk;
    public final SettingBar settingBarAbout;
    public final SettingBar settingBarLanguage;
    public final SettingBar settingBarFeedback;
    public final SettingBar settingBarAccount;
    public final ConstraintLayout rootLayout;

    /**
     * Bit set of pending changes: setActivity raises bit 2 and invalidateAll sets bit 8, and only
     * bit 8 makes executeBindings do any work. The initial -1 has every bit set, so
     * hasPendingBindings reports true even before the constructor reaches invalidateAll.
     */
    public long dirtyFlags = -1L;

    /**
     * Maps layout view ids to slots in the array that mapBindings returns, for views reached by id
     * rather than by binding tag; the slot numbers here must agree with the indexes the private
     * constructor reads.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.rootLayout, 13);
        VIEW_IDS.put(R.id.secondBar, 14);
        VIEW_IDS.put(R.id.fifthBar, 15);
        VIEW_IDS.put(R.id.fourthBar, 16);
        }

    public ActivitySettingBinding(DataBindingComponent component, View root
        ) {
        // mapBindings fills an array of 17 slots from the inflated tree. The private constructor
        // casts each slot to the view type it expects, so moving a view to another slot in the
        // layout can surface as a ClassCastException there.
        this(component, root, ViewDataBinding.mapBindings(component, root, 17
            , null
            , VIEW_IDS));
    }

    private ActivitySettingBinding(DataBindingComponent component, View root, Object[] bindings
        ) {
        super(component, root,
                0,
                (BLButton) bindings[12]
                , (SettingBar) bindings[2]
                , (SettingBar) bindings[14]
                , (SettingBar) bindings[1]
                , (SettingBar) bindings[16]
                , (SettingBar) bindings[15]
                , (BLLinearLayout) bindings[13]
                );

        // Clearing the tags removes the markers that mapBindings used to locate these views, which
        // frees each tag for other use; the same step repeats for every bound view below.
        this.button.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.settingBarCache = (SettingBar) bindings[10];
        this.settingBarCache.setTag(null);

        this.settingBarUpdate = (SettingBar) bindings[11];
        this.settingBarUpdate.setTag(null);

        this.settingBarPrivacy = (SettingBar) bindings[3];
        this.settingBarPrivacy.setTag(null);

        this.settingBarPermissions = (SettingBar) bindings[4];
        this.settingBarPermissions.setTag(null);

        this.settingBarSdk = (SettingBar) bindings[5];
        this.settingBarSdk.setTag(null);

        this.settingBarAbout = (SettingBar) bindings[6];
        this.settingBarAbout.setTag(null);

        this.settingBarLanguage = (SettingBar) bindings[7];
        this.settingBarLanguage.setTag(null);

        this.settingBarFeedback = (SettingBar) bindings[8];
        this.settingBarFeedback.setTag(null);

        this.settingBarAccount = (SettingBar) bindings[9];
        this.settingBarAccount.setTag(null);

        this.firstBar.setTag(null);

        this.secondBar.setTag(null);


        // Records this binding on the root view, so the binding can be looked up again from that
        // view later.
        setRootTag(root);
        // listeners
        mClickLogout = new BindingClickListener(this, 7);
        mClickCache = new BindingClickListener(this, 8);
        mClickUpdate = new BindingClickListener(this, 5);
        mClickPrivacyPolicy = new BindingClickListener(this, 6);
        mClickAccount = new BindingClickListener(this, 3);
        mClickSdk = new BindingClickListener(this, 4);
        mClickPermissions = new BindingClickListener(this, 1);
        mClickAbout = new BindingClickListener(this, 12);
        mClickPrivacy = new BindingClickListener(this, 2);
        mClickLanguage = new BindingClickListener(this, 9);
        mClickFeedback = new BindingClickListener(this, 10);
        mClickFeedbackBar = new BindingClickListener(this, 11);
        // Runs after all listeners exist, because the pass it schedules hands those listener
        // fields to the views.
        invalidateAll();        
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Ids 2, 3 and 24 are accepted and return true; any other id returns false so the caller
        // can tell this layout has no such variable. A value of the wrong type fails at the cast.
        if (2 == variableId) {
            
            ChildListBean.ListBean model = (ChildListBean.ListBean) value;
        } else   if (3 == variableId) {
            
            setActivity((SettingActivity.WebLinkHandler) value);
        } else   if (24 == variableId) {
            
            setViewModel((SettingViewModel) value);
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
    public void setActivity(@Nullable SettingActivity.WebLinkHandler value){
        this.activity = value;
        // Bit 2 matches no mask in executeBindings. A new handler still takes effect at once,
        // because onClick2 reads the activity field at the moment of each click rather than at
        // binding time.
        synchronized (this) { dirtyFlags |= 2L; }
        notifyPropertyChanged(3);
        super.requestRebind();

    } 

    @Override
    public void setViewModel(@Nullable SettingViewModel value){

    } 

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // raises bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 8 comes only from invalidateAll, so listeners are attached once per full
        // invalidation. The pairing of listener and view is fixed here: for example,
        // settingBarCache gets mClickFeedback, whose id 10 opens link 4.
        if ((dirtyFlags & 8) != 0){
            CommonBindingAdapter.onClick(this.button, mClickAbout);
            CommonBindingAdapter.onClick(this.settingBarCache, mClickFeedback);
            CommonBindingAdapter.onClick(this.settingBarUpdate, mClickFeedbackBar);
            CommonBindingAdapter.onClick(this.settingBarPrivacy, mClickAccount);
            CommonBindingAdapter.onClick(this.settingBarPermissions, mClickSdk);
            CommonBindingAdapter.onClick(this.settingBarSdk, mClickUpdate);
            CommonBindingAdapter.onClick(this.settingBarAbout, mClickPrivacyPolicy);
            CommonBindingAdapter.onClick(this.settingBarLanguage, mClickLogout);
            CommonBindingAdapter.onClick(this.settingBarFeedback, mClickCache);
            CommonBindingAdapter.onClick(this.settingBarAccount, mClickLanguage);
            CommonBindingAdapter.onClick(this.secondBar, mClickPrivacy);
            CommonBindingAdapter.onClick(this.firstBar, mClickPermissions);
        }
    }

    // Listener Stub Implementations
    public final View.OnClickListener mClickLogout;
    public final View.OnClickListener mClickCache;
    public final View.OnClickListener mClickUpdate;
    public final View.OnClickListener mClickPrivacyPolicy;
    public final View.OnClickListener mClickAccount;
    public final View.OnClickListener mClickSdk;
    public final View.OnClickListener mClickPermissions;
    public final View.OnClickListener mClickAbout;
    public final View.OnClickListener mClickPrivacy;
    public final View.OnClickListener mClickLanguage;
    public final View.OnClickListener mClickFeedback;
    public final View.OnClickListener mClickFeedbackBar;

    // Internal Functions

    public final void onClick2(int v, android.view.View mView) {
          boolean value;
          SettingActivity.WebLinkHandler value1;
          SettingActivity.WebLinkHandler value2;
          SettingActivity.WebLinkHandler value3;
          SettingActivity.WebLinkHandler value4;
          SettingActivity.WebLinkHandler value5;
          SettingActivity.WebLinkHandler value6;
          SettingActivity.WebLinkHandler value7;
          SettingActivity.WebLinkHandler value8;
          SettingActivity.WebLinkHandler value9;
          SettingActivity.WebLinkHandler value10;
          SettingActivity.WebLinkHandler value11;
        // Ids 1 to 12 are the ones given to the listeners in the constructor; any other id matches
        // no case and does nothing. Each case reads the activity field afresh, so a click before
        // setActivity, or after it was set to null, is ignored.
        switch(v) {
            case 1: 
                // activity != null
                value = activity != null;
                // activity
                value1 = activity;

                // clearMemory runs on the clicking thread. Each click also starts its own new
                // thread for SettingCacheClearTask, so quick repeated clicks can start several
                // tasks at once.
                if(value && (value1 != null)) {
                    // clear cached data, the second part on a background thread
                    Glide.get(value1.activity).clearMemory();
                    new Thread(new SettingCacheClearTask(value1)).start();
                }
                break;

            case 2: 
                // activity != null
                value2 = activity;

                if(value2 != null) {
                    UpdateChecker.checkUpdate2(value2.activity);
                }
                break;

            // Cases 3, 6, 7, 8 and 10 differ only in the index passed to openLink: 0, 1, 2, 3 and
            // 4 respectively.
            case 3: 
                // activity != null
                value3 = activity;

                if(value3 != null) {
                    // activity.openLink(0)
                    value3.openLink(0);
                }
                break;

            case 4: 
                // activity != null
                value4 = activity;

                if(value4 != null) {
                    // activity is the enclosing SettingActivity, used as the Context that starts the
                    // next screen.
                    Context context = value4.activity;
                    int launchCode = PrivacyPolicyActivity.DEFAULT_MODE;
                    // The Intent carries an empty Bundle and is started from the activity's
                    // context; cases 5, 9 and 11 follow the same pattern for the permissions, SDK
                    // management and logout screens.
                    Intent intent = new Intent(context, PrivacyPolicyActivity.class);
                    intent.putExtras(new Bundle());
                    context.startActivity(intent);
                }
                break;

            case 5: 
                // activity != null
                value5 = activity;

                if(value5 != null) {
                    Context context = value5.activity;
                    int launchCode = PermissionsActivity.DEFAULT_MODE;
                    Intent intent = new Intent(context, PermissionsActivity.class);
                    intent.putExtras(new Bundle());
                    context.startActivity(intent);
                }
                break;

            case 6: 
                // activity != null
                value6 = activity;

                if(value6 != null) {
                    // activity.openLink(1)
                    value6.openLink(1);
                }
                break;

            case 7: 
                // activity != null
                value7 = activity;

                if(value7 != null) {
                    // activity.openLink(2)
                    value7.openLink(2);
                }
                break;

            case 8: 
                // activity != null
                value8 = activity;

                if(value8 != null) {
                    // activity.openLink(3)
                    value8.openLink(3);
                }
                break;

            case 9: 
                // activity != null
                value9 = activity;

                if(value9 != null) {
                    Context context = value9.activity;
                    int launchCode = SdkManageActivity.DEFAULT_FLAG;
                    Intent intent = new Intent(context, SdkManageActivity.class);
                    intent.putExtras(new Bundle());
                    context.startActivity(intent);
                }
                break;

            case 10: 
                // activity != null
                value10 = activity;

                if(value10 != null) {
                    // activity.openLink(4)
                    value10.openLink(4);
                }
                break;

            case 11: 
                // activity != null
                value11 = activity;

                if(value11 != null) {
                    Context context = value11.activity;
                    int launchCode = LogoutActivity.DEFAULT_MODE;
                    Intent intent = new Intent(context, LogoutActivity.class);
                    intent.putExtras(new Bundle());
                    context.startActivity(intent);
                }
                break;

            case 12: 
                // activity != null
                value = activity != null;
                // activity
                value1 = activity;

                // value is true exactly when value1 is non-null, since both are read from the same
                // field, so the combined test behaves as a single null check.
                if(value && (value1 != null)) {
                    // confirmation popup before signing out of the account
                    PopupInfo popupInfo = new PopupInfo();
                    SettingActivity settingActivity = value1.activity;
                    ConfirmPopupView popupView = new ConfirmPopupView(settingActivity);
                    // The handler is wrapped in DisableFlagTask, which becomes the popup's
                    // callback; the popup title is the app name read from string resources.
                    DisableFlagTask confirmListener = new DisableFlagTask(value1);
                    String title = value1.activity.getResources().getString(R.string.app_name);
                    popupView.callback = confirmListener;
                    popupView.title = title;
                    // The message is a literal in code rather than a string resource, so it does
                    // not change with the device language.
                    popupView.content = "\u786e\u8ba4\u9000\u51fa\u5f53\u524d\u8d26\u53f7\uff1f";
                    popupView.popupInfo = popupInfo;
                    popupView.show();
                }
                break;

            }
    }

    /**
     * ClickAction entry point; it passes the listener id and view straight to onClick2.
     */
    public final void onClick(int id, View view) {
        onClick2(id, view);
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
            // Assigns 8 instead of OR-ing, which also drops bit 2; executeBindings never tests bit
            // 2, so nothing pending is lost.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

}
