/*
 * Abstract binding for a book page screen, holding a view stub for a page placeholder, a page
 * scroll view, a page view and a recycler view. It declares setters for a view model and a
 * placeholder presenter. Concrete subclasses implement those setters and bind the values to these
 * views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.homework.paper.detail.page.PaperPageFragment;

import com.renrevex.android.dxlampphone.ui.main.activity.bag.paper.detail.BookPageViewModel;
import com.renrevex.android.dxlampphone.view.homework.page.PageView;
import com.renrevex.android.dxlampphone.view.homework.pagescroll.PageScrollView;

public abstract class BookPageBinding extends ViewDataBinding {

  public final ViewStubProxy pageHolder;
  public final PageScrollView pageScroll;
  public final PageView pageView;
  public final RecyclerView recyclerView;
  public BookPageViewModel viewModel;
  /**
   * The view model and presenter are plain mutable fields written by the concrete setters.
   */
  public PaperPageFragment.Placeholder presenter;


  public BookPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewStubProxy pageHolder,
      PageScrollView pageScroll, PageView pageView,
      RecyclerView recyclerView, ViewPager pager) {
    // Of the constructor's view arguments, only the four final fields are kept; the ViewPager
    // argument is not assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.pageHolder = pageHolder;
    this.pageScroll = pageScroll;
    this.pageView = pageView;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(BookPageViewModel viewModel);

  public abstract void setPresenter(PaperPageFragment.Placeholder presenter);
}
