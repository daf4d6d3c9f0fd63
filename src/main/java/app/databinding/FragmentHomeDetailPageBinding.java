/*
 * Binds a homework page screen. The background image comes from the page bean, rootLayout is shown
 * while the view model's isFinished is false, and imageView is shown while isLoading is true. The
 * two ObservableBooleans are registered as local fields 0 and 1, so onFieldChange turns their
 * changes into dirty bits and a rebind. Three listeners send clicks to presenter.check(false),
 * presenter.check(true) or the fragment's resetPage. Each pass also runs the pending bindings of
 * the layout inflated from the pageControl stub.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.renrevex.android.dxlampphone.base.CommonBindingAdapter;
import com.renrevex.android.dxlampphone.data.dto.HomeworkListPageBean;
import com.renrevex.android.dxlampphone.ui.main.home.homework.detail.HomeDetailPageViewModel;
import com.renrevex.android.dxlampphone.view.homework.page.PageView;
import com.renrevex.android.dxlampphone.view.homework.pagescroll.PageScrollView;
import com.renrevex.android.dxlampphone.view.textview.LoadingButton;
import app.homework.detail.page.HomeDetailFragment;
import app.ui.binding.click.BindingClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;
import com.renrevex.android.dxlampphone.R;

/**
 * 作业展示 fragment
 */
public class FragmentHomeDetailPageBinding extends HomeDetailBinding implements BindingClickListener.ClickAction {

    /**
     * Maps pageHolder to slot 6, pageView to 7, pageScroll to 8, recyclerView to 9 and detailPager
     * to 10 in the 11-slot bindings array.
     */
    public static final SparseIntArray viewIdToIndex;

    public final View.OnClickListener clickListener1;

    public final View.OnClickListener clickListener2;

    public final View.OnClickListener clickListener3;

    public final RelativeLayout rootLayout2;

    public final ImageView imageView;

    /**
     * Bits: 0x1 isFinished, 0x2 isLoading, 0x4 homeworkPage, 0x8 presenter, 0x10 viewModel, 0x20
     * full rebind. Every access holds the lock on this.
     */
    public long dirtyFlags;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.pageHolder, 6);
        viewIdToIndex.put(R.id.pageView, 7);
        viewIdToIndex.put(R.id.pageScroll, 8);
        viewIdToIndex.put(R.id.recyclerView, 9);
        viewIdToIndex.put(R.id.detailPager, 10);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask in executeBindings (0x24, 0x33, 0x31, 0x32, 0x20), so a
            // full rebind recomputes and reapplies everything.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateRegistration: 0 for isFinished and 1 for
        // isLoading. Only fieldId 0, a change of the whole value, marks a bit. Returning true lets
        // the library schedule a rebind.
        switch (localFieldId) {
            case 0: {
                ObservableBoolean isFinished = (ObservableBoolean) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case 1: {
                ObservableBoolean isLoading = (ObservableBoolean) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    public FragmentHomeDetailPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdToIndex));
    }

    private FragmentHomeDetailPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields this binding registers.
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[2],
                new ViewStubProxy((ViewStub) bindings[6]),
                (ImageView) bindings[1],
                (PageScrollView) bindings[8],
                (PageView) bindings[7],
                (RecyclerView) bindings[9],
                (ViewPager) bindings[10],
                (LoadingButton) bindings[4],
                (LoadingButton) bindings[3]
        );
        this.dirtyFlags = -1L;

        this.rootLayout.setTag(null);
        // pageControl wraps the ViewStub from slot 6. Linking it to this binding lets the layout
        // inflated from it attach its binding to this one.
        pageControl.setContainingBinding(this);
        this.backgroundImage.setTag(null);
        this.rootLayout2 = (RelativeLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.imageView = (ImageView) bindings[5];
        this.imageView.setTag(null);
        this.prevButton.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);

        // listeners
        this.clickListener1 = new BindingClickListener(this, 1);
        // The source id picks the case in onClick. 1 is attached to nextButton, 2 to
        // prevButton, 3 to imageView.
        this.clickListener2 = new BindingClickListener(this, 2);
        this.clickListener3 = new BindingClickListener(this, 3);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            // copy out then reset dirty
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }

        HomeworkListPageBean homeworkPage = this.homeworkPage;
        String homeworkPageImage = null;
        // true while the page is not finished
        boolean viewModelIsFinished = false;
        HomeDetailPageViewModel pageViewModel = this.pageViewModel;
        boolean viewModelIsLoading = false;
        ObservableBoolean pageViewModelIsLoading = null;
        ObservableBoolean pageViewModelIsFinished = null;

        // 0x24 covers a new homeworkPage or a full rebind. A null page leaves the image null.
        if ((dirtyFlags & 0x24L) != 0) {
            if (homeworkPage != null) {
                homeworkPageImage = homeworkPage.getImage();
            }
        }
        // 0x33 is the union of the two masks below. Both include 0x10 and 0x20, so a new view
        // model re-reads both observables.
        if ((dirtyFlags & 0x33L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                // read pageViewModel.isFinished
                if (pageViewModel != null) {
                    pageViewModelIsFinished = pageViewModel.isFinished;
                }
                // Re-registering on every pass keeps the listener on the current view model's
                // ObservableBoolean. A null argument drops the old listener. Trace: with no view
                // model the value is null, the result is !false = true, and rootLayout is shown.
                updateRegistration(0, pageViewModelIsFinished);
                viewModelIsFinished = !(pageViewModelIsFinished != null ? pageViewModelIsFinished.get() : false);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // read pageViewModel.isLoading
                if (pageViewModel != null) {
                    pageViewModelIsLoading = pageViewModel.isLoading;
                }
                updateRegistration(1, pageViewModelIsLoading);
                // A missing view model or field gives false, which hides imageView.
                viewModelIsLoading = pageViewModelIsLoading != null ? pageViewModelIsLoading.get() : false;
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            CommonBindingAdapter.visible(this.rootLayout, viewModelIsFinished);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            CommonBindingAdapter.homeworkUrl(this.backgroundImage, homeworkPageImage);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            CommonBindingAdapter.visible(this.imageView, viewModelIsLoading);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            CommonBindingAdapter.onClick(this.imageView, clickListener3);
            CommonBindingAdapter.onClick(this.prevButton, clickListener2);
            CommonBindingAdapter.onClick(this.nextButton, clickListener1);
        }
        // getBinding is null until the stub has been inflated. After that, the inner binding's
        // pending work runs as part of this pass.
        ViewDataBinding pageControlBinding = pageControl.getBinding();
        if (pageControlBinding != null) {
            ViewDataBinding.executeBindingsOn(pageControlBinding);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 24 is the view model, id 3 the presenter and id 2 the page. The page is stored here
        // directly and marks bit 0x4.
        if (24 == variableId) {
            setViewModel((HomeDetailPageViewModel) variable);
        } else if (3 == variableId) {
            setPresenter((HomeDetailFragment.CheckClickHandler) variable);
        } else if (2 == variableId) {
            this.homeworkPage = (HomeworkListPageBean) variable;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(HomeDetailPageViewModel ViewModel) {
        this.pageViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void onClick2(int sourceId, View callbackArg0) {
        // localize variables for thread safety
        HomeDetailFragment.CheckClickHandler presenter = this.presenter;

        boolean presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            // Source ids other than 1, 2 and 3 are ignored, as is any click while the presenter is
            // null.
            switch (sourceId) {
                case 1: {
                    presenter.check(false);
                    break;
                }
                case 2: {
                    // prevButton (right) passes true and nextButton (wrong) false.
                    presenter.check(true);
                    break;
                }
                case 3: {
                    HomeDetailFragment fragment = presenter.fragment;
                    int defaultIndex = HomeDetailFragment.defaultIndex;
                    // Source 3 comes from imageView, which is visible only while isLoading is
                    // true. The click resets the page of the presenter's fragment.
                    fragment.resetPage();
                    break;
                }
            }
        }
    }

    @Override
    public void setPresenter(HomeDetailFragment.CheckClickHandler Presenter) {
        // Bit 0x8 is tested by no mask in executeBindings. The presenter is read only when a click
        // arrives.
        this.presenter = Presenter;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

}
