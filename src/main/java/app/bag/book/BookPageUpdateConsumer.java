/*
 * Rx consumer that calls notifyDataSetChanged on the book detail adapter for every emission,
 * redrawing the whole list; the emitted value is never read.
 */
package app.bag.book;

import io.reactivex.functions.Consumer;

import com.renrevex.android.dxlampphone.ui.main.activity.bag.detail.BooksDetailActivity;

public final class BookPageUpdateConsumer implements Consumer {
    public final BooksDetailActivity activity;
    @Override
    public final void accept(Object onePageInfo) {

        activity.getAdapter().notifyDataSetChanged();
    }

    public BookPageUpdateConsumer(BooksDetailActivity activity) {
        this.activity = activity;
    }
}
