/*
 * Abstract data-binding base for a homework detail page. It holds the page, scroll, list and pager
 * views, the previous and next loading buttons, a background image and a stub for page controls.
 * Alongside these sit the page data, the view model and the click presenter variables. A concrete
 * binding implements setPresenter and setViewModel; every view field is assigned once in the
 * constructor and never reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.homework.detail.page.HomeDetailFragment;

import com.renrevex.android.dxlampphone.data.dto.HomeworkListPageBean;
import com.renrevex.android.dxlampphone.ui.main.home.homework.detail.HomeDetailPageViewModel;
import com.renrevex.android.dxlampphone.view.homework.page.PageView;
import com.renrevex.android.dxlampphone.view.homework.pagescroll.PageScrollView;
import com.renrevex.android.dxlampphone.view.textview.LoadingButton;
import androidx.databinding.ViewStubProxy;

public abstract class HomeDetailBinding extends ViewDataBinding {
    public final PageView pageView;

    public final LoadingButton nextButton;

    public final RecyclerView recyclerView;

    /**
     * No setter for homeworkPage is declared here, so it changes only where code writes the field
     * directly.
     */
    public HomeworkListPageBean homeworkPage;

    public HomeDetailPageViewModel pageViewModel;

    public final LoadingButton prevButton;

    public final ImageView backgroundImage;

    public final PageScrollView scrollView;

    public final ViewPager viewPager;

    public final ConstraintLayout rootLayout;

    public HomeDetailFragment.CheckClickHandler presenter;

    /**
     * The stub's view exists only after the stub is inflated, so until then it can be reached
     * through this proxy but not as a plain view field.
     */
    public final ViewStubProxy pageControl;

    /**
     * _localFieldCount is handed to ViewDataBinding as the number of observable slots the concrete
     * binding may register.
     */
    public HomeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ViewStubProxy pageControl,
                                ImageView backgroundImage, PageScrollView scrollView, PageView pageView, RecyclerView recyclerView, ViewPager viewPager,
                                LoadingButton prevButton, LoadingButton nextButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.pageControl = pageControl;
        this.backgroundImage = backgroundImage;
        this.scrollView = scrollView;
        this.pageView = pageView;
        this.recyclerView = recyclerView;
        this.viewPager = viewPager;
        this.prevButton = prevButton;
        this.nextButton = nextButton;
    }

    public abstract void setPresenter(HomeDetailFragment.CheckClickHandler presenter);

    public abstract void setViewModel(HomeDetailPageViewModel viewModel);
}
