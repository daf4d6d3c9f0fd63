/*
 * Implements the paper detail binding. It maps inflated views into fields and keeps two
 * observables of the page view model registered. Their values set the visibility of the top and
 * bottom bars and the label of the answer sheet button. Five click listeners send presses back to
 * onClick2 by source id, which calls the handler's activity to leave, switch pages or toggle the
 * answer sheet. Changes are kept as bits in mDirtyFlags, set by the setters or by onFieldChange
 * when an observable fires. executeBindings consumes these bits and only touches views whose
 * inputs changed.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;

import app.ui.binding.click.BindingClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.renrevex.android.dxbasex.DxBaseViewModelActivity;
import com.renrevex.android.dxlampphone.base.CommonBindingAdapter;
import com.renrevex.android.dxlampphone.ui.main.activity.bag.paper.detail.BookPageViewModel;
import com.renrevex.android.dxlampphone.ui.main.activity.bag.paper.detail.PaperDetailActivity;
import com.renrevex.android.dxlampphone.view.ControlViewPager;
import com.renrevex.android.dxlampphone.view.TextViewDrawable;
import com.noober.background.view.BLTextView;
import com.renrevex.android.dxlampphone.R;
import androidx.databinding.DataBindingComponent;

public class PaperDetailBindingImpl extends PaperDetailBinding  implements BindingClickListener.ClickAction {

    /**
     * These views carry an id instead of a binding tag; mapBindings places each one found at the
     * index given here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
                sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(R.id.title_view, 10);
                sViewsWithIds.put(R.id.confirm_button, 11);
                sViewsWithIds.put(R.id.page_counter, 8);
                sViewsWithIds.put(R.id.page_prev_button, 9);
    }
    /**
     * Each listener forwards to onClick2 with its own source id, and that id, not the field name,
     * decides the action.
     */
    public final android.view.View.OnClickListener mCallback31;
    public final android.view.View.OnClickListener mCallback35;
    public final android.view.View.OnClickListener mCallback33;
    public final android.view.View.OnClickListener mCallback30;
    public final android.view.View.OnClickListener mCallback34;

    // bit 0: showAnswerSheet, bit 1: isFirstVisible, bit 2: handler, bit 3: pageViewModel, bit 4: full rebind
    public long mDirtyFlags = -1L;

    public PaperDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 bindings
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private PaperDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves one registration slot for showAnswerSheet (0) and one for
        // isFirstVisible (1), matching the ids used in onFieldChange and updateRegistration.
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[2]
                , (BLTextView) bindings[7]
                , (BLTextView) bindings[6]
                , (BLTextView) bindings[4]
                , (ControlViewPager) bindings[9]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[10]
                , (TextViewDrawable) bindings[11]
                , (TextView) bindings[3]
                , (TextView) bindings[8]);
        // Only views found by tag have their tags cleared; the pager, the title view, the plain
        // text view and the page counter came from sViewsWithIds and are left alone.
        this.topBar.setTag(null);
        this.contentLayout.setTag(null);
        this.backButton.setTag(null);
        this.prevPageButton.setTag(null);
        this.nextPageButton.setTag(null);
        this.answerSheetButton.setTag(null);
        this.bottomBar.setTag(null);
        this.nextText.setTag(null);

        setRootTag(root);
        mCallback31 = new BindingClickListener(this, 4);
        mCallback35 = new BindingClickListener(this, 2);
        mCallback33 = new BindingClickListener(this, 3);
        mCallback30 = new BindingClickListener(this, 1);
        mCallback34 = new BindingClickListener(this, 5);
        // Sets the full-rebind bit so the first pass attaches all five click listeners and reads
        // both observables.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when a registered observable changes. Field 0 marks the showAnswerSheet bit and
        // field 1 marks the isFirstVisible bit; returning true tells the base class a rebind is
        // needed.
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        else if (localFieldId == 1) {
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick2(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.renrevex.android.dxlampphone.ui.main.activity.bag.paper.detail.PaperDetailActivity.PaperDetailHandler handler = mHandler;
        // handler != null
        final boolean handlerJavaLangObjectNull = (handler) != (null);



        // Source ids match the BindingClickListener ids: 1 is back, 2 is nextText, 3 is the answer
        // sheet, 4 is the previous page button, and 5 the next page button.
        switch(sourceId) {
            case 1: {

                if (handlerJavaLangObjectNull) {

                    handler.activity.supportFinishAfterTransition();
                }
                break;
            }
            case 5: {

                if (handlerJavaLangObjectNull) {

                    // Next page switches with true. Previous page and nextText both switch with
                    // false.
                    handler.activity.switchPage(true);
                }
                break;
            }
            case 4: {

                if (handlerJavaLangObjectNull) {

                    handler.activity.switchPage(false);
                }
                break;
            }
            case 3: {

                if (handlerJavaLangObjectNull) {
                    // toggle the answer sheet; the top bar is only shown while it is on
                    DxBaseViewModelActivity activity = handler.activity;
                    // Needs handler.activity to hold a BookPageViewModel and a PaperDetailBinding,
                    // or the casts throw. Setting the observable fires onFieldChange for field 0,
                    // so the next pass relabels the answer sheet button.
                    ObservableBoolean viewModelShowAnswerSheetGet = ((BookPageViewModel) activity.viewModel).showAnswerSheet;
                    viewModelShowAnswerSheetGet.set(!viewModelShowAnswerSheetGet.get());


                        DxBaseViewModelActivity paperDetailActivity = handler.activity;
                        PaperDetailBinding paperDetailBinding = (PaperDetailBinding) paperDetailActivity.bindingView;
                        ConstraintLayout constraintLayout = paperDetailBinding.topBar;
                        // Example: if showAnswerSheet was false it is now true, so the top bar
                        // becomes VISIBLE. That rebind dirties only bit 0x1, and 0x1 & 0x1a is
                        // zero, so the isFirstVisible binding leaves this visibility alone until
                        // isFirstVisible, the view model or a full rebind changes.
                        int viewVISIBLEGONEViewVISIBLE = !((BookPageViewModel) paperDetailActivity.viewModel).showAnswerSheet.get() ? View.GONE : View.VISIBLE;
                        constraintLayout.setVisibility(viewVISIBLEGONEViewVISIBLE);


                }
                break;
            }
            case 2: {

                if (handlerJavaLangObjectNull) {

                    handler.activity.switchPage(false);
                }
                break;
            }
        }
    }
    @Override
    public void executeBindings() {
        // Taking and clearing the flags under the lock keeps any change made during this pass for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean pageViewModelIsFirstVisible = null;
        com.renrevex.android.dxlampphone.ui.main.activity.bag.paper.detail.BookPageViewModel pageViewModel = mPageViewModel;
        androidx.databinding.ObservableBoolean pageViewModelShowAnswerSheet = null;
        boolean pageViewModelIsFirstVisible2 = false;
        boolean pageViewModelShowAnswerSheetGet = false;
        java.lang.String answerSheetButtonText = null;

        // Mask 0x1b is every bit except the handler bit 0x4. The handler is read only when a click
        // arrives, so setting it alone redraws nothing.
        long dirtyFlagsAny = dirtyFlags & 0x1bL;
        if (dirtyFlagsAny != 0) {
            // Mask 0x19 selects showAnswerSheet, view model and full rebind, and 0x1a selects
            // isFirstVisible, view model and full rebind. A new view model (0x8) therefore
            // refreshes both parts.
            long dirtyFlagsPart0 = dirtyFlags & 0x19L;
            long dirtyFlagsPart1 = dirtyFlags & 0x1aL;
            if (dirtyFlagsPart0 != 0) {
                    if (pageViewModel != null) {
                        // read pageViewModel.showAnswerSheet
                        pageViewModelShowAnswerSheet = pageViewModel.showAnswerSheet;
                    }
                    // Points registration slot 0 at the current view model's observable, so its
                    // later changes call onFieldChange. With a null view model the observable
                    // stays null and the value stays false.
                    updateRegistration(0, pageViewModelShowAnswerSheet);
                    if (pageViewModelShowAnswerSheet != null) {
                        // read pageViewModel.showAnswerSheet.get()
                        pageViewModelShowAnswerSheetGet = pageViewModelShowAnswerSheet.get();
                    }
                if((dirtyFlagsPart0) != 0) {
                    if(pageViewModelShowAnswerSheetGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // answer sheet button text depends on pageViewModel.showAnswerSheet.get()
                    Resources answerSheetButtonResources = answerSheetButton.getResources();
                    // The label is answer_hide while the sheet is on and answer_show otherwise,
                    // including when the view model or its observable is null.
                    answerSheetButtonText = ((pageViewModelShowAnswerSheetGet) ? (answerSheetButtonResources.getString(R.string.answer_hide)) : (answerSheetButtonResources.getString(R.string.answer_show)));
            }
            if (dirtyFlagsPart1 != 0) {
                    if (pageViewModel != null) {
                        // read pageViewModel.isFirstVisible
                        pageViewModelIsFirstVisible = pageViewModel.isFirstVisible;
                    }
                    // Same registration for slot 1. A missing observable leaves the flag false, so
                    // both bars are passed false.
                    updateRegistration(1, pageViewModelIsFirstVisible);
                    if (pageViewModelIsFirstVisible != null) {
                        // read pageViewModel.isFirstVisible.get()
                        pageViewModelIsFirstVisible2 = pageViewModelIsFirstVisible.get();
                    }
            }
        }
        // Listeners are attached only on a full rebind, since they never change after
        // construction.
        if ((dirtyFlags & 0x10L) != 0) {
            CommonBindingAdapter.onClick(this.backButton, this.mCallback30);
            CommonBindingAdapter.onClick(this.prevPageButton, this.mCallback31);
            CommonBindingAdapter.onClick(this.nextPageButton, this.mCallback34);
            CommonBindingAdapter.onClick(this.answerSheetButton, this.mCallback33);
            CommonBindingAdapter.onClick(this.nextText, this.mCallback35);
        }


        if ((dirtyFlagsAny & 0x1aL) != 0) {
            CommonBindingAdapter.visible(this.topBar, pageViewModelIsFirstVisible2);
            CommonBindingAdapter.visible(this.bottomBar, pageViewModelIsFirstVisible2);
        }
        if ((dirtyFlagsAny & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.answerSheetButton, answerSheetButtonText);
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
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 3 and 24 match the ids notified by setHandler and setPageViewModel; any other id
        // returns false.
        if (3 == variableId) {
            setHandler((com.renrevex.android.dxlampphone.ui.main.activity.bag.paper.detail.PaperDetailActivity.PaperDetailHandler) variable);
        }
        else if (24 == variableId) {
            setPageViewModel((com.renrevex.android.dxlampphone.ui.main.activity.bag.paper.detail.BookPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.renrevex.android.dxlampphone.ui.main.activity.bag.paper.detail.PaperDetailActivity.PaperDetailHandler Handler) {
        // Only the field changes here. Bit 0x4 still makes hasPendingBindings report true, but
        // executeBindings updates no view for it.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setPageViewModel(@Nullable com.renrevex.android.dxlampphone.ui.main.activity.bag.paper.detail.BookPageViewModel PageViewModel) {
        this.mPageViewModel = PageViewModel;
        synchronized(this) {
            // Bit 0x8 reruns both observable parts, which registers them again on the new view
            // model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

}
