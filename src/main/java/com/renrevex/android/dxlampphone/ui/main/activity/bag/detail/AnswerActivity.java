/*
 * Shows one page of a book's answers in a web view. Pull-to-refresh reloads the page, and previous
 * and next buttons walk the pages through BookPageStore. The current page lives in pageCount,
 * pageLabel and pageId, together with bookId. currentPageInfo takes a snapshot of these fields,
 * and refreshNavigation uses it to enable the buttons, record the last page and post bus event 33.
 * PageNavigator, bound as the presenter, switches these fields to a neighbouring page and then
 * reloads the web view.
 */
package com.renrevex.android.dxlampphone.ui.main.activity.bag.detail;

import android.os.Bundle;

import androidx.annotation.NonNull;

import app.databinding.AnswerBinding;
import app.bag.book.AnswerWebViewListener;
import app.download.util.DrawableUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.renrevex.android.dxbasex.NoViewModel;
import com.renrevex.android.dxbasex.RxBus;
import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.base.BaseModelActivity;
import com.renrevex.android.dxlampphone.data.http.Config;
import com.renrevex.android.dxlampphone.data.dto.BookDetailBean;
import com.renrevex.android.dxlampphone.data.store.BookPageStore;
import com.scwang.smart.refresh.header.ClassicsHeader;

import app.util.StringUtils;

public class AnswerActivity extends BaseModelActivity<NoViewModel, AnswerBinding> implements OnRefreshListener {

    public static final int DEFAULT_PAGE = 0;

    /**
     * Holds the page number shown in the title. It is filled from getPageCount of the start page,
     * or from the page field of a neighbour.
     */
    public int pageCount = 1;
    public String pageLabel = "";
    public int pageId = 0;
    public int bookId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_answer);
    }

    @Override
    public void initView() {
        bindingView.setPresenter(new PageNavigator());

        bindingView.refreshLayout.setOnRefreshListener(this);
        bindingView.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        bindingView.refreshLayout.setPrimaryColors(DrawableUtils.getColor(R.color.base_color_2));
        // Only pull-to-refresh is used, since a single web page has nothing more to load.
        bindingView.refreshLayout.setEnableLoadMore(false);

        Bundle bundle = getIntent().getExtras();
        // The start page comes from the "page" extra, and its three values seed the fields that
        // currentPageInfo reads.
        BookDetailBean.PageInfo.Page mPage = bundle.getParcelable("page");
        pageCount = mPage.getPageCount();
        pageLabel = mPage.getPageLabel();
        pageId = mPage.getPageId();
        showPageTitle(pageCount, pageLabel);

        bookId = bundle.getInt("bookId");
        String url = bundle.getString("url");
        setTitle(bundle.getString("title"));

        bindingView.webView.setChromeClientListener(new AnswerWebViewListener(this));
        // An empty URL leaves the web view blank until a page is turned.
        if (StringUtils.isNotEmpty(url)) {
            bindingView.webView.loadUrl(url);
        }

        // Runs last because it reads the fields set above.
        refreshNavigation();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        bindingView.webView.reload();
    }

    @Override
    public void onResume() {
        // Forwards the activity lifecycle to the web view so it pauses, resumes and is torn down
        // with the screen.
        bindingView.webView.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        bindingView.webView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        bindingView.webView.onDestroy();
        super.onDestroy();
    }

    public final void refreshNavigation() {
        BookPageStore.OnePageInfo page = currentPageInfo();

        // tabSecond is the previous-page button and tabFirst is the next-page button.
        if (BookPageStore.INSTANCE.hasPre(page)) {
            bindingView.tabSecond.setEnabled(true);
        } else {
            bindingView.tabSecond.setEnabled(false);
        }

        if (BookPageStore.INSTANCE.getNext(page) != null) {
            bindingView.tabFirst.setEnabled(true);
        } else {
            bindingView.tabFirst.setEnabled(false);
        }

        // Stores the page as the book's last viewed page before listeners are told about it.
        BookPageStore.INSTANCE.setLastPage(page);

        // notify listeners that the shown page changed
        RxBus.getDefault().post(33, page);
    }

    public final BookPageStore.OnePageInfo currentPageInfo() {
        // Builds a fresh snapshot from the current fields on every call, so it must be called
        // after they change.
        return new BookPageStore.OnePageInfo(bookId, pageId, pageLabel, pageCount);
    }

    public class PageNavigator {
        /**
         * A false argument goes back one page. Either branch does nothing when the store has no
         * neighbour. The fields must be updated before refreshNavigation because it reads them.
         */
        public void turnPage(boolean byNext) {
            if (!byNext) {
                BookPageStore.OnePageInfo prePageInfo = BookPageStore.INSTANCE.getPre(currentPageInfo());
                if (prePageInfo != null) {
                    pageCount = prePageInfo.page;
                    pageLabel = prePageInfo.label;
                    pageId = prePageInfo.page_id;
                    showPageTitle(pageCount, pageLabel);
                    // The URL is the fixed prefix followed by the page id, so a page id of 120
                    // gives the prefix plus "120".
                    String url = Config.CONTRAST_ANSWER_DXH + pageId;
                    refreshNavigation();
                    bindingView.webView.loadUrl(url);
                }
            } else {
                BookPageStore.OnePageInfo nextPageInfo = BookPageStore.INSTANCE.getNext(currentPageInfo());

                if (nextPageInfo != null) {
                    pageCount = nextPageInfo.page;
                    pageLabel = nextPageInfo.label;
                    pageId = nextPageInfo.page_id;
                    showPageTitle(pageCount, pageLabel);

                    refreshNavigation();
                    String url = Config.CONTRAST_ANSWER_DXH + pageId;
                    bindingView.webView.loadUrl(url);
                }
            }
        }
    }

    public final void showPageTitle(int pageCount, String pageLabel) {
        if (StringUtils.isNotEmpty(pageLabel)) {
            // For page 5 with label "Unit 2" this shows "第5页" and then "Unit 2" on a second line.
            // The %1s conversion prints the number in full.
            bindingView.titleText.setText(String.format("第%1s页\n%s", pageCount, pageLabel));
        } else {
            bindingView.titleText.setText(String.format("第%1s页", pageCount));
        }
    }
}
