/*
 * Shows the pages of a book from the "bagBean" extra as a five-column grid. The adapter is kept on
 * the view model. The activity listens on bus event 33, which AnswerActivity posts on every page
 * change, and passes each page to BookPageUpdateConsumer. It also requests the book's page number
 * list through BookRepo. The result arrives in a LiveData that BookDetailConsumer observes.
 */
package com.renrevex.android.dxlampphone.ui.main.activity.bag.detail;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.adapter.BookPageAdapter;
import app.databinding.BookIndexBinding;
import app.bag.book.BookDetailConsumer;
import app.bag.book.BookPageUpdateConsumer;
import app.bag.book.BookRepo;
import app.bag.book.BookDetailCallback;

import com.renrevex.android.dxbasex.RxBus;
import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.base.BaseModelActivity;
import com.renrevex.android.dxlampphone.data.dto.BookIndexBean;
import com.renrevex.android.dxlampphone.data.http.HttpRequest;
import com.renrevex.android.dxlampphone.data.store.BookPageStore;

import androidx.lifecycle.MutableLiveData;
import app.util.StringUtils;

public class BooksDetailActivity extends BaseModelActivity<BookDetailViewModel, BookIndexBinding> {

    public static final int DEFAULT_VALUE = 0;
    public static final int LAUNCH_CODE = 0x102;

    public int bookId;
    public BookIndexBean bookIndex;
    /**
     * Adapter lives on the view model and is created lazily, again for an activity recreated
     * while the view model is kept, so it never holds a destroyed activity.
     */
    public final BookPageAdapter getAdapter() {
        if (viewModel.adapter == null || viewModel.adapter.context != this) {
            viewModel.adapter = new BookPageAdapter(this, null);
        }
        return viewModel.adapter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_books_detail);
    }

    public final RecyclerView getRecyclerView() {
        return bindingView.recyclerView;
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        this.bookIndex = bundle.getParcelable("bagBean");
        // Without a book bean, bookId stays 0, and the page list request below is still sent with
        // that id.
        if (StringUtils.isNotEmpty(bookIndex)) {
            bindingView.setBookIndex(bookIndex);
            bookId = bookIndex.getId();
            setTitle(bookIndex.getName());
        }

        // Removes any first item decoration before the list is set up.
        if (getRecyclerView().getItemDecorationCount() > 0)
            getRecyclerView().removeItemDecorationAt(0);

        getRecyclerView().setHasFixedSize(true);
        // Five pages are shown per row.
        getRecyclerView().setLayoutManager(new GridLayoutManager(this, 5));
        getRecyclerView().setAdapter(getAdapter());

        // Keeps the grid in step with the page last viewed in AnswerActivity.
        addSubscription(RxBus.getDefault().toObservable(33, BookPageStore.OnePageInfo.class)
                .subscribe(new BookPageUpdateConsumer(this)));

        // load the page list of the book and show it when it arrives
        BookRepo repo = (BookRepo) viewModel.mRepo;
        // The callback writes the loaded pages into this LiveData.
        MutableLiveData pageList = new MutableLiveData<>();
        repo.io2main(HttpRequest.getDxhLampApi().getPageNumberList(bookId), new BookDetailCallback(repo, pageList), false,
                true, false);
        // Observing after the request is still fine, because LiveData hands a value that was
        // already set to a new observer. Tying it to this lifecycle stops delivery once the
        // activity is destroyed.
        pageList.observe(this, new BookDetailConsumer(this));
    }

}
