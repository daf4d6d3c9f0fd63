/*
 * Updates the paper detail activity each time a new page result arrives. A non-null page builds a
 * two-page pager the first time, with the web answer page first and the page fragment second.
 * Later pages reuse those same fragments and only rebind them. A null page restores the title and
 * ends loading. After a page it schedules the remark text and sets the previous and next buttons
 * from the page store's neighbours of the current page info, and all state it touches lives on the
 * activity.
 */
package app.homework.paper.detail.page;

import android.os.Bundle;
import android.view.View;

import app.databinding.ActivityWebViewBinding;
import app.homework.pager.HomeworkPagerAdapter;

import com.renrevex.android.dxlampphone.data.dto.list.BookListPageBean;
import com.renrevex.android.dxlampphone.data.http.Config;
import com.renrevex.android.dxlampphone.data.store.PaperPageStore;
import com.renrevex.android.dxlampphone.ui.main.activity.bag.paper.detail.PaperDetailActivity;

import androidx.lifecycle.Observer;

import web.WebViewFragment;

public final class BookPageObserver implements Observer<BookListPageBean> {

    public final PaperDetailActivity activity;

    public BookPageObserver(PaperDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(BookListPageBean bookListPageBean) {
        PaperDetailActivity activity = this.activity;
        // Null is the value RespCallback publishes on error, so this branch handles a failed page
        // load and skips all pager work.
        if (bookListPageBean != null) {
            activity.setNoTitle();
            // The answer sheet button is shown only when the page has at least one question group.
            if (!bookListPageBean.getQuestList().isEmpty()) {
                activity.bindingView.answerSheetButton.setVisibility(View.VISIBLE);
            } else {
                activity.bindingView.answerSheetButton.setVisibility(View.GONE);
            }
            // A null adapter marks the first page. The fragments are created only here, and the
            // else branch depends on webFragment and pageFragment having been set by this branch.
            if (activity.pagerAdapter == null) {
                String url = Config.CONTRAST_ANSWER_DXH_PAPER
                        .concat(String.valueOf(activity.homeworkId));
                WebViewFragment webFragment = new WebViewFragment();
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                webFragment.setArguments(bundle);
                activity.webFragment = webFragment;
                PaperPageFragment pageFragment = new PaperPageFragment();
                Bundle pageBundle = new Bundle();
                pageBundle.putParcelable("bookListPageBean", bookListPageBean);
                // PaperPageFragment uses this position as the page view's selected index and as
                // the first thumbnail to select, so the first group starts selected.
                pageBundle.putInt("position", 0);
                pageFragment.setArguments(pageBundle);
                activity.pageFragment = pageFragment;
                (activity.pagerAdapter = new HomeworkPagerAdapter<>(activity.getSupportFragmentManager()))
                        .addFragment(activity.webFragment, null);
                // The order of addFragment sets the pager order: web answer page at index 0, page
                // fragment at index 1.
                activity.pagerAdapter.addFragment(activity.pageFragment, null);
                activity.bindingView.pager.setAdapter(activity.pagerAdapter);
                activity.updatePageTab();
            } else {
                activity.pageFragment.bindPage(bookListPageBean);
                // The URL is the same fixed base plus the homework id, so reloading it refreshes
                // the answer view already in the pager.
                String url = Config.CONTRAST_ANSWER_DXH_PAPER
                        .concat(String.valueOf(activity.homeworkId));
                ((ActivityWebViewBinding) activity.webFragment.bindingView).webView.loadUrl(url);
            }
            // The remark is applied 500 ms later through the counter's handler, using the bean
            // captured now even if a newer page has arrived by then.
            activity.bindingView.pageCounter.postDelayed(new RemarkRunnable(activity, bookListPageBean), 500L);
            PaperPageStore.OnePageInfo info = activity.getCurrentPageInfo();
            activity.bindingView.bottomBar.setVisibility(View.VISIBLE);
            PaperPageStore store = PaperPageStore.INSTANCE;
            // At either end of the page list the button is dimmed to 0.3 alpha and disabled;
            // otherwise it is fully opaque and enabled.
            if (store.hasPre(info)) {
                activity.bindingView.prevPageButton.setAlpha(1.0F);
                activity.bindingView.prevPageButton.setEnabled(true);
            } else {
                activity.bindingView.prevPageButton.setAlpha(0.3F);
                activity.bindingView.prevPageButton.setEnabled(false);
            }
            if (store.getNext(info) != null) {
                activity.bindingView.nextPageButton.setAlpha(1.0F);
                activity.bindingView.nextPageButton.setEnabled(true);
            } else {
                activity.bindingView.nextPageButton.setAlpha(0.3F);
                activity.bindingView.nextPageButton.setEnabled(false);
            }
        } else {
            activity.setTitle(true);
            activity.viewModel.isFirstVisible.set(false);
            activity.dismissLoading();
        }
    }
}
