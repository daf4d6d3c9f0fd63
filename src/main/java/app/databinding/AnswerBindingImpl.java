/*
 * Binds a page view with two tab buttons to a page navigator, so that each tab calls turnPage on
 * the current presenter. The constructor maps the layout into a seven-slot array and hands those
 * views to the base class. It then creates two BindingClickListener callbacks with source ids 2
 * and 1 and schedules a first rebind. Setters and invalidateAll record changes as bits in
 * mDirtyFlags under the instance lock and request a rebind; executeBindings later takes those bits
 * and attaches the listeners. Clicks come back through onClick2, which picks the page direction
 * from the source id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.base.CommonBindingAdapter;
import com.renrevex.android.dxlampphone.ui.main.activity.bag.detail.AnswerActivity;
import com.renrevex.android.dxlampphone.ui.web.LampWebView;
import com.renrevex.android.dxlampphone.ui.web.WebViewModel;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import app.ui.binding.click.BindingClickListener;
import androidx.databinding.DataBindingComponent;

public class AnswerBindingImpl extends AnswerBinding implements BindingClickListener.ClickAction {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // mapBindings puts the views with these four ids into slots 3 to 6, and the constructor
        // casts them from there: container as the SmartRefreshLayout and webView as the
        // LampWebView.
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.webView, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.pageNumber, 6);
    }
    // views
    public final ConstraintLayout mboundView0;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback3;

    public AnswerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private AnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here means no observable fields are tracked, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (BLTextView) bindings[2]
            , (BLTextView) bindings[1]
            , (TextView) bindings[6]
            , (SmartRefreshLayout) bindings[3]
            , (LampWebView) bindings[4]
            );
        this.tabFirst.setTag(null);
        this.tabSecond.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new BindingClickListener(this, 2);
        // Source id 1 leads to turnPage(false) in onClick2, and mCallback4 above carries id 2,
        // which leads to turnPage(true).
        mCallback3 = new BindingClickListener(this, 1);
        // Runs after the field initializer has set mDirtyFlags to all ones, and narrows it to the
        // single full-rebind bit before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; the presenter bit 0x1 alone triggers no view update
                // because clicks read presenter live.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only ids 3 and 24 are accepted; a value of the wrong type throws ClassCastException
            // at the cast.
            if (3 == variableId) {
                setPresenter((AnswerActivity.PageNavigator) variable);
            }
            else if (24 == variableId) {
                // the view model is only type-checked, nothing is bound to it
                WebViewModel viewModel = (WebViewModel) variable;
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setPresenter(AnswerActivity.PageNavigator Presenter) {
        this.presenter = Presenter;
        // The lock guards mDirtyFlags against executeBindings, which reads and clears it under the
        // same monitor.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under one lock, so a setter that runs during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only invalidateAll sets this bit, so the listeners are attached on the first pass and
        // after each full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            // Worked route: a tap on tabFirst fires mCallback4 (source 2), which ends in
            // turnPage(true), while tabSecond fires mCallback3 (source 1), which ends in
            // turnPage(false).
            CommonBindingAdapter.onClick(this.tabFirst, mCallback4);
            CommonBindingAdapter.onClick(this.tabSecond, mCallback3);
        }
    }
    @Override
    public final void onClick2(int sourceId , android.view.View callbackArg_0) {
        // A source id other than 1 or 2 matches no case, and the click is ignored.
        switch(sourceId) {
            case 2: {
                // localize variables
                // presenter
                AnswerActivity.PageNavigator presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // The field is read once into a local, so the check and the call use the same
                // object; with no presenter the click does nothing.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.turnPage(true);
                }
                break;
            }
            case 1: {
                // localize variables
                // presenter != null
                boolean presenterJavaLangObjectNull1 = false;
                // presenter
                AnswerActivity.PageNavigator presenter = this.presenter;


                presenterJavaLangObjectNull1 = (presenter) != (null);
                if (presenterJavaLangObjectNull1) {






                    presenter.turnPage(false);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
