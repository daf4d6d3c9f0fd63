/*
 * Observer that turns a loaded book detail into the flat item list of the detail screen's
 * sectioned adapter. Each page section gives an optional header entry carrying its label, then one
 * entry per page, and every page is stamped with its section's label. Before flattening, the raw
 * section list is saved in BookPageStore.
 */
package app.bag.book;

import android.text.TextUtils;

import com.renrevex.android.dxlampphone.data.dto.BookDetailBean;
import com.renrevex.android.dxlampphone.data.session.BaseSession;
import com.renrevex.android.dxlampphone.data.store.BookPageStore;
import com.renrevex.android.dxlampphone.ui.main.activity.bag.detail.BookDetailViewModel;
import com.renrevex.android.dxlampphone.ui.main.activity.bag.detail.BooksDetailActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import androidx.lifecycle.Observer;

public final class BookDetailConsumer implements Observer {
    public final BooksDetailActivity activity;

    @Override
    public final void onChanged(Object o) {
        BooksDetailActivity booksDetailActivity = this.activity;
        BookDetailBean bookDetailBean = (BookDetailBean)o;

        Objects.requireNonNull(booksDetailActivity);
        // Null data, which BookDetailCallback posts on error, or data without book info returns
        // early and leaves the current list unchanged.
        if (bookDetailBean == null || bookDetailBean.getBookInfo() == null) return;

        BookDetailViewModel vm = booksDetailActivity.viewModel;
        // The adapter gets the activity's book index before the new items are handed to it.
        vm.adapter.bookIndex = booksDetailActivity.bookIndex;

        List<BookDetailBean.PageInfo> pageInfo = bookDetailBean.getPageInfo();

        Objects.requireNonNull((BookRepo)vm.mRepo);
        List<BaseSession> sessionItems;
        if (pageInfo == null) {
            sessionItems = null;
        } else {
            // The shared store keeps the whole unflattened section list.
            BookPageStore.INSTANCE.setOneBookInfo(pageInfo);
            sessionItems = new ArrayList<>();
            int sectionIndex = 0;
            for (int size = pageInfo.size(); sectionIndex < size; ++sectionIndex) {
                int itemIndex;
                BookDetailBean.PageInfo section = pageInfo.get(sectionIndex);
                String pageLabel = section.getPageLabel();
                // A section with a null or empty label gets no header, so its pages follow the
                // previous section's entries. Example: A with 2 pages and unlabeled B with 1 page
                // give header A, page, page, page.
                if (!TextUtils.isEmpty(pageLabel)) {
                    sessionItems.add(new BaseSession(true, pageLabel));
                } 


                int itemSize;
                List<BookDetailBean.PageInfo.Page> pages = section.getPageList();
                // A section with a null page list adds no page entries, only its header if it has
                // a label.
                if (pages == null) {
                    itemSize = 0;
                } else {
                    itemSize = pages.size();
                }

                for (itemIndex = 0; itemIndex < itemSize; ++itemIndex) {
                    // Every page carries its section label, even when no header entry was added
                    // for that section.
                    pages.get(itemIndex).setPageLabel(section.getPageLabel());
                    sessionItems.add(new BaseSession(false, pages.get(itemIndex)));
                }
            }
        }
        // When pageInfo is null the adapter receives null rather than an empty list.
        vm.adapter.setNewInstance(sessionItems);
    }

    public BookDetailConsumer(BooksDetailActivity activity) {
        this.activity = activity;
    }
}
