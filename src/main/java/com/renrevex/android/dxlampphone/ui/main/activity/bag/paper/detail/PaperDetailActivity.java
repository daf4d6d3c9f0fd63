/*
 * Shows one paper's details in a pager whose current page follows the view model's showAnswerSheet
 * flag. initView reads the homework id and label from the intent extras, binds the view model and
 * loads the paper through PageRepo. loadPaperPage shows the loading state, hides the bottom bar
 * and passes the response to BookPageObserver. switchPage asks PaperPageStore for the previous or
 * next entry relative to homeworkId and label, then reloads with it. Bus events are handed to
 * consumer objects that hold this activity.
 */
package com.renrevex.android.dxlampphone.ui.main.activity.bag.paper.detail;

import android.os.Bundle;
import android.view.View;

import app.homework.pager.HomeworkPagerAdapter;
import app.databinding.PaperDetailBinding;
import app.homework.paper.detail.page.BookPageObserver;
import app.homework.paper.detail.page.FinishClickListener;
import app.homework.paper.detail.page.LoadingDoneConsumer;
import app.homework.paper.detail.page.NextVisibilityConsumer;
import app.homework.paper.detail.page.PageRepo;
import app.homework.paper.detail.page.PaperPageFragment;
import app.homework.paper.detail.page.PrevVisibilityConsumer;
import app.homework.paper.detail.page.RespCallback;
import app.homework.paper.detail.page.ViewModelStateConsumer;
import web.WebViewFragment;

import com.renrevex.android.dxbasex.RxBus;
import com.renrevex.android.dxlampphone.base.BaseModelActivity;
import com.renrevex.android.dxlampphone.base.BaseModelFragment;
import com.renrevex.android.dxlampphone.data.http.HttpRequest;
import com.renrevex.android.dxlampphone.data.store.PaperPageStore;

import java.util.Objects;

import androidx.databinding.Observable;
import androidx.lifecycle.MutableLiveData;
import com.renrevex.android.dxlampphone.R;

/**
 * 试卷详情
 */
public class PaperDetailActivity extends BaseModelActivity<BookPageViewModel, PaperDetailBinding> {

    public WebViewFragment webFragment;
    public static final int startIndex = 0;

    public PaperPageFragment pageFragment;

    public HomeworkPagerAdapter<BaseModelFragment> pagerAdapter;

    // 本地常用参数
    public String label = ""; // 标签
    public int homeworkId = 0;
    public boolean firstLoad = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paper_page);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void initView() {
        setNoTitle();
        Bundle extras = getIntent().getExtras();
        // getExtras returns null when the intent carries no extras, so the screen must be started
        // with them; a missing homeworkId reads as 0 and a missing label as null.
        homeworkId = extras.getInt("homeworkId");
        label = extras.getString("label");
        bindingView.titleView.setText("试卷详情");
        bindingView.setHandler(new PaperDetailHandler());
        bindingView.setPageViewModel(viewModel);
        // This runs before the property callback is added below, so setting the flag here does not
        // call updatePageTab.
        viewModel.showAnswerSheet.set(true);

        bindingView.backButton.setOnClickListener(new FinishClickListener(this));

        bindingView.pager.setScanScroll(false); // 屏蔽左右滑动

        viewModel.showAnswerSheet.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                updatePageTab();
            }
        });

        // The request uses the homeworkId read from the extras above.
        loadPaperPage();

        // Each subscription passes the bus value, typed by the class given, to a consumer holding
        // this activity; addSubscription keeps it tied to the activity.
        addSubscription(RxBus.getDefault().toObservable(14, Boolean.class).subscribe(new ViewModelStateConsumer(this)));

        addSubscription(RxBus.getDefault().toObservable(34, Boolean.class).subscribe(new LoadingDoneConsumer(this)));

        addSubscription(RxBus.getDefault().toObservable(36, Boolean.class).subscribe(new PrevVisibilityConsumer(this)));

        addSubscription(RxBus.getDefault().toObservable(35, Boolean.class).subscribe(new NextVisibilityConsumer(this)));


    }

    /**
     * 动态更新题目 页签
     */
    public final void updatePageTab() {
        // The pager has two pages: page 1 when the answer sheet is shown, page 0 otherwise.
        if (viewModel.showAnswerSheet.get()) {
            bindingView.pager.setCurrentItem(1);
        } else {
            bindingView.pager.setCurrentItem(0);
        }
    }


    public class PaperDetailHandler {
        /**
         * Gives the data binding a reference to the enclosing activity.
         */
        public final PaperDetailActivity activity = PaperDetailActivity.this;

    }

    public final void loadPaperPage() {
        showLoading();
        // The bottom bar is hidden on every load, including each load started by switchPage.
        bindingView.bottomBar.setVisibility(View.GONE);
        PageRepo repo = (PageRepo) viewModel.mRepo;
        Objects.requireNonNull(repo);
        // Each load makes its own LiveData, observed with this activity as lifecycle owner, so
        // each response goes only to the observer of its own load.
        MutableLiveData liveData = new MutableLiveData<>();
        repo.io2main(HttpRequest.getDxhLampApi().paperPageInfo(homeworkId), new RespCallback(repo, liveData), false, false, false);
        liveData.observe(this, new BookPageObserver(this));
    }

    public void switchPage(boolean flag) {
        PaperPageStore.OnePageInfo pageInfo;
        // flag false moves to the previous entry and flag true to the next.
        if (!flag) {
            pageInfo = PaperPageStore.INSTANCE.getPre(getCurrentPageInfo());
        } else {
            pageInfo = PaperPageStore.INSTANCE.getNext(getCurrentPageInfo());
        }

        // When the store returns null, label and homeworkId keep their values and no request is
        // sent.
        if (pageInfo != null) {
            // The entry's date becomes the label, matching how getCurrentPageInfo builds the
            // position from label.
            label = pageInfo.date;
            homeworkId = pageInfo.homeworkId;
            // 加载显示
            loadPaperPage();
        }
    }

    public final PaperPageStore.OnePageInfo getCurrentPageInfo() {
        // A new position object is built from the current fields on each call; the store finds
        // neighbours relative to it.
        return new PaperPageStore.OnePageInfo(homeworkId, label);
    }
}
