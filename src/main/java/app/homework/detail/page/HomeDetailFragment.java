/*
 * Shows the pages of one homework in a ViewPager with a horizontal thumbnail strip, and lets the
 * user mark the current page correct or wrong. initView reads the arguments to pick detail mode (a
 * HomeworkDetailBean is passed) or type mode (an int "type" becomes the page index), and wires the
 * property callbacks and RxBus subscriptions. onFragmentFirstVisible then fetches the answer
 * detail. setupPages builds one PageFragment and one numbered thumbnail for each entry in
 * viewModel.pages. CheckClickHandler sends a mark to the server and relays the boolean outcome
 * through LiveData.
 */
package app.homework.detail.page;

import android.graphics.Bitmap;
import android.os.Bundle;

import app.databinding.HomeDetailBinding;
import homework.page.detail.PageFragment;
import app.homework.pager.FragmentListAdapter;
import app.ui.filter.FilterAdapter;
import app.ui.filter.FilterBean;
import app.ui.scroll.listener.PageScrollState;

import com.renrevex.android.dxbasex.RxBus;
import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.base.BaseModelFragment;
import com.renrevex.android.dxlampphone.data.dto.HomeworkDetailBean;
import com.renrevex.android.dxlampphone.data.dto.HomeworkPageBean;
import com.renrevex.android.dxlampphone.data.http.HttpRequest;
import com.renrevex.android.dxlampphone.ui.main.home.homework.detail.HomeDetailPageViewModel;
import com.renrevex.android.dxlampphone.ui.main.home.homework.detail.HomeworkDetailActivity;
import com.renrevex.android.dxlampphone.view.homework.center_point.CenterLayoutManager;
import com.renrevex.android.dxlampphone.view.textview.LoadingButton;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.MutableLiveData;

public class HomeDetailFragment extends BaseModelFragment<HomeDetailPageViewModel, HomeDetailBinding> {

    public HomeworkDetailBean detailBean;
    /**
     * true when opened with a "type" argument instead of a HomeworkDetailBean; set in initView and
     * read by setupPages to snap the scroll view to NORMAL.
     */
    public boolean typeMode = false;

    /**
     * Index of the page shown first and restored by resetPage; fixed at 0 by the static block.
     */
    public static final int defaultIndex;
    public HomeworkDetailActivity hostActivity;
    public CenterLayoutManager layoutManager;
    public List<FilterBean> pageItems;
    public List<PageFragment> pageFragments;
    public FragmentListAdapter pagerAdapter;
    public FilterAdapter thumbAdapter;
    /**
     * While false, setupPages applies the first page's status and selects its thumbnail.
     */
    public boolean firstLoaded = false;

    static {
        defaultIndex = 0;
    }

    @Override
    public int setContent() {
        return R.layout.fragment_home_detail_page;
    }

    public final void resetPage() {
        // Returns the view to its starting state (first page, loading cleared, scroll view
        // collapsed) and posts event 14 with true on RxBus for any subscriber.
        createStatusBarConfig(true, true);
        viewModel.pageIndex.set(defaultIndex);
        viewModel.isLoading.set(false);
        RxBus.getDefault().post(14, true);
        bindingView.scrollView.collapse();
    }

    /**
     * Static and takes the fragment explicitly; it must run after initView, because it uses
     * thumbAdapter and bindingView, and after viewModel.pages is filled.
     */
    public static void setupPages(HomeDetailFragment fragment) {
        fragment.pageFragments = new ArrayList<>();
        fragment.pageItems = new ArrayList<>();

        int count = fragment.viewModel.pages.size();
        for (int i = 0; i < count; i++) {
            final HomeworkPageBean bean = fragment.viewModel.pages.get(i);
            FilterBean item = new FilterBean();
            item.id = bean.getId();
            // Thumbnail labels are 1-based: the page at index 0 shows "1", and index 4 shows "5".
            item.name = String.valueOf(i + 1);
            fragment.pageItems.add(item);
            PageFragment pageFragment = new PageFragment();
            Bundle bundle = new Bundle();
            // Each PageFragment receives its page bean under the "homeworkpagebean" key.
            bundle.putSerializable("homeworkpagebean", bean);
            pageFragment.setArguments(bundle);
            fragment.pageFragments.add(pageFragment);
        }

        int itemCount = fragment.thumbAdapter.getItemCount();
        // The thumbnail list is replaced only when it is empty, so a repeated call keeps the
        // existing strip items while the pager gets fresh fragments.
        if (0 == itemCount) {
            fragment.thumbAdapter.items = fragment.pageItems;
            fragment.thumbAdapter.notifyDataSetChanged();
        }
        fragment.pagerAdapter = new FragmentListAdapter(fragment.getChildFragmentManager(), fragment.pageFragments);
        fragment.bindingView.viewPager.setAdapter(fragment.pagerAdapter);
        // Keeps every other page alive off-screen: with 5 pages the limit is 4, and with one page
        // it is 0, which ViewPager raises to its minimum of 1.
        fragment.bindingView.viewPager.setOffscreenPageLimit(fragment.viewModel.pages.size() - 1);
        fragment.bindingView.viewPager.addOnPageChangeListener(new PageChangeListener(fragment));
        fragment.thumbAdapter.listener = new ItemClickListener(fragment);

        if (!fragment.firstLoaded) {
            // pages must be non-empty here, since index 0 is read.
            final HomeworkPageBean bean = fragment.viewModel.pages.get(defaultIndex);
            fragment.applyBeanStatus(bean);
            // If selecting the default thumbnail returns false, the first page's overlay is drawn
            // directly; any exception from drawing is swallowed so that setup continues.
            if (!fragment.thumbAdapter.selectItem(defaultIndex)) {
                try {
                    fragment.bindingView.pageView.drawPageOverlay(bean.getId(), -1, false);
                } catch (Exception e) {

                }
            }
        }

        // Type mode opens the scroll view in its NORMAL state.
        if (fragment.typeMode) {
            fragment.bindingView.scrollView.snapTo(PageScrollState.NORMAL);
        }
    }

    @Override
    public void initView() {
        // The host must be a HomeworkDetailActivity and the arguments must be non-null, or the
        // cast or containsKey call fails.
        hostActivity = (HomeworkDetailActivity) getActivity();
        Bundle bundle = getArguments();
        // Registered before pageIndex is set below, so a change made there reaches
        // ModeChangeCallback.
        viewModel.pageIndex.addOnPropertyChangedCallback(new ModeChangeCallback(this));
        viewModel.isEmpty.addOnPropertyChangedCallback(new ButtonColorCallback(this));
        viewModel.isRefreshing.addOnPropertyChangedCallback(new ButtonStateCallback(this));
        // Detail mode takes the title, homework id and child id from the passed bean and dismisses
        // via DismissListener. Type mode starts at the "type" index and dismisses via
        // ReloadDismissListener.
        if (bundle.containsKey("homeworkDetailBean")) {
            typeMode = false;
            detailBean = (HomeworkDetailBean) bundle.getSerializable("homeworkDetailBean");
            hostActivity.bindingView.pageTitle.setText(detailBean.getCheckDesc());
            viewModel.homeworkId = detailBean.getId();
            viewModel.childId = detailBean.getChildId();
            bindingView.scrollView.setListener(new DismissListener(this));
            viewModel.pageIndex.set(defaultIndex);
        } else {
            typeMode = true;
            viewModel.pageIndex.set(bundle.getInt("type"));
            bindingView.scrollView.setListener(new ReloadDismissListener(this));
        }

        // The thumbnail adapter starts with no items; setupPages fills it.
        thumbAdapter = new FilterAdapter(null, activity);
        layoutManager = new CenterLayoutManager(activity, 0, false);
        bindingView.recyclerView.setLayoutManager(layoutManager);
        bindingView.recyclerView.setAdapter(thumbAdapter);
        bindingView.setViewModel(viewModel);
        bindingView.setPresenter(new CheckClickHandler());
        // RxBus streams are keyed by numeric id: 15 carries Bitmaps, while 12 and 13 carry
        // HomeworkDetailBeans, and each subscription is tied to the fragment through
        // addSubscription.
        addSubscription(RxBus.getDefault()
                .toObservable(15, Bitmap.class)
                .subscribe(new BitmapConsumer(this)));
        addSubscription(RxBus.getDefault()
                .toObservable(12, HomeworkDetailBean.class)
                .subscribe(new MarkCorrectConsumer(this)));
        addSubscription(
                RxBus.getDefault()
                        .toObservable(13, HomeworkDetailBean.class)
                        .subscribe(new MarkWrongConsumer(this)));
    }

    @Override
    public void onFragmentFirstVisible() {
        // The fetch waits until the fragment is first visible, and its result is observed with
        // this fragment as lifecycle owner and handled by PageLoadConsumer.
        super.onFragmentFirstVisible();
        long currentTimeMillis = System.currentTimeMillis();
        int i = viewModel.pageIndex.get();

        // 获取作业
        viewModel.fetchAnswerDetail().observe(this, new PageLoadConsumer(this));
    }

    /**
     * Copies the page's correct and wrong flags into isRefreshing and isEmpty, which drive the
     * ButtonStateCallback and ButtonColorCallback registered in initView.
     */
    public final void applyBeanStatus(final HomeworkPageBean bean) {
        viewModel.isRefreshing.set(bean.isDealCorrect());
        viewModel.isEmpty.set(bean.isDealWrong());
    }

    public class CheckClickHandler {
        public final HomeDetailFragment fragment = HomeDetailFragment.this;

        /**
         * Returns early while either button is loading or when the page already has the requested
         * status. Otherwise it starts that button's spinner, sends checkQuestion with the page id,
         * status and child id, and passes the outcome to StatusUpdateConsumer with the button,
         * bean, status and index.
         */
        public void check(boolean correct) {
            // 避免重复点击
            if (bindingView.prevButton.loading || bindingView.nextButton.loading) {
                return;
            }
            // The pager index is used directly in viewModel.pages, so pages and pager fragments
            // must share one order, as setupPages builds them.
            final int index = bindingView.viewPager.getCurrentItem();
            final HomeworkPageBean pageBean = viewModel.pages.get(index);
            LoadingButton loadingButton;
            // 1 marks the page correct, 2 marks it wrong
            final int status;
            if (correct) {
                loadingButton = bindingView.prevButton;
                status = 1;
            } else {
                loadingButton = bindingView.nextButton;
                status = 2;
            }

            // Example: on a page whose status is already 2, a second tap on wrong sends no
            // request.
            if (pageBean.getStatus() == status) {
                return;
            }

            loadingButton.startLoading();
            // viewModel.mRepo must be a HomeDetailRepo, or this cast throws.
            HomeDetailRepo repo = (HomeDetailRepo) viewModel.mRepo;
            // A fresh LiveData is made on each tap, so each observer sees only its own request's
            // result.
            MutableLiveData result = new MutableLiveData<>();
            repo.io2main(HttpRequest.getDxhLampApi().checkQuestion(pageBean.getId(), status, viewModel.childId),
                    new BooleanResultCallback(repo, result), false, false, true);
            result.observe(HomeDetailFragment.this, new StatusUpdateConsumer(HomeDetailFragment.this, loadingButton, pageBean, status, index));
        }
    }
}
