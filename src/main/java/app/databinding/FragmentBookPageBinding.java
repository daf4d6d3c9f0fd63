/*
 * Binds a book-page fragment layout: a view stub, a page scroll view, a page view, a recycler view
 * and a pager go to the superclass, while an ImageView is bound here. executeBindings shows the
 * image only when the view model's isFirstVisible observable is false or absent. It attaches the
 * image's click listener on the first pass, then runs any binding inflated from the stub. A tap on
 * the image reaches onClick2, which calls showPage(true) on the presenter's fragment. The
 * observable is registered in slot 0, so its changes come back through onFieldChange as dirty bit
 * 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.homework.paper.detail.page.PaperPageFragment;
import com.renrevex.android.dxlampphone.R;

public class FragmentBookPageBinding extends BookPageBinding implements app.ui.binding.click.BindingClickListener.ClickAction {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 are found by id; slots 0 and 1 are the tagged root and the image.
        sViewsWithIds.put(R.id.pageHolder, 2);
        sViewsWithIds.put(R.id.pageView, 3);
        sViewsWithIds.put(R.id.pageScroll, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.pager, 6);
    }
    // views
    public final android.widget.RelativeLayout rootRelativeLayout;
    public final android.widget.ImageView imageView;
    // OnClickListener
    public final android.view.View.OnClickListener imageViewClick;

    // binding flags
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBookPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentBookPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 tells the superclass there is one observable slot, the one used by
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
            , (com.renrevex.android.dxlampphone.view.homework.pagescroll.PageScrollView) bindings[4]
            , (com.renrevex.android.dxlampphone.view.homework.page.PageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        // Gives the binding inflated later from the stub its parent binding, so its bindings can
        // be run from this one.
        this.pageHolder.setContainingBinding(this);
        this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootRelativeLayout.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        // listeners
        imageViewClick = new app.ui.binding.click.BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidateAll bit 0x8 also falls inside the 0xd mask, so the first pass
                // computes visibility as well as attaching the click listener.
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
            setPresenter((PaperPageFragment.Placeholder) variable);
        }
        else if (24 == variableId) {
            setViewModel((com.renrevex.android.dxlampphone.ui.main.activity.bag.paper.detail.BookPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(PaperPageFragment.Placeholder Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings tests 0x2; the presenter is read only when the image is
            // clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.renrevex.android.dxlampphone.ui.main.activity.bag.paper.detail.BookPageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside the 0xd mask, so a new view model recomputes visibility and
            // re-registers its observable.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the isFirstVisible observable, is ever registered, so every other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIsFirstVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsFirstVisible(androidx.databinding.ObservableBoolean IsFirstVisible, int fieldId) {
        // ObservableBoolean reports its own changes with field id 0, so only that id marks the
        // visibility dirty.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel != null
        boolean ViewModelJavaLangObjectNull = false;
        // viewModel.isFirstVisible
        androidx.databinding.ObservableBoolean ViewModelIsFirstVisible = null;
        // !viewModel.isFirstVisible
        boolean ViewModelIsFirstVisibleN = false;

        // 0xd covers isFirstVisible (0x1), the view model (0x4) and invalidateAll (0x8).
        if ((dirtyFlags & 0xdL) != 0) {
            ViewModelJavaLangObjectNull = (viewModel) != (null);
            if (ViewModelJavaLangObjectNull) {
                ViewModelIsFirstVisible = viewModel.isFirstVisible;
            }

            // Registering again moves the listener to the current observable, or drops it when
            // that is null, so a replaced view model's field no longer triggers rebinds.
            updateRegistration(0, ViewModelIsFirstVisible);

            if (ViewModelIsFirstVisible != null) {
                // read viewModel.isFirstVisible.get()
                ViewModelIsFirstVisibleN = ViewModelIsFirstVisible.get();
            }
        // Example: a null view model or null field leaves the value false, and the negation makes
        // the image visible; isFirstVisible true hides it.
        ViewModelIsFirstVisibleN = !ViewModelIsFirstVisibleN;
        }
        if ((dirtyFlags & 0xdL) != 0) {

                com.renrevex.android.dxlampphone.base.CommonBindingAdapter.visible(this.imageView, ViewModelIsFirstVisibleN);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            com.renrevex.android.dxlampphone.base.CommonBindingAdapter.onClick(this.imageView, imageViewClick);
        }
        // binding inflated from the view stub, if any
        ViewDataBinding pageBinding = pageHolder.getBinding();
        // The stub may not be inflated yet, in which case there is no child binding to run.
        if (pageBinding != null) {
            executeBindingsOn(pageBinding);
        }
    }

    @Override
    public final void onClick2(int sourceId , android.view.View callbackArg_0) {
        // presenter
        PaperPageFragment.Placeholder Presenter = this.presenter;
        // presenter != null
        boolean PresenterJavaLangObjectNull = false;



        PresenterJavaLangObjectNull = (Presenter) != (null);
        // onClick2 ignores sourceId because this layout creates only one listener.
        if (PresenterJavaLangObjectNull) {


            // presenter.this$0
            PaperPageFragment Presenterthis$0 = Presenter.fragment;


            Presenterthis$0.showPage(true);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.isFirstVisible
        flag 1 (0x2L): presenter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
