/*
 * RxJava consumer that calls the held activity's onRefresh for every emitted item, so any event on
 * the stream it subscribes to triggers a refresh.
 */
package homework.book.detail;

import com.renrevex.android.dxlampphone.ui.main.home.homework.jfbook.HomeBookDetailActivity;
import io.reactivex.functions.Consumer;

/**
 * Consumer for refresh in book detail
 */
public final class BookRefreshConsumer implements Consumer {
    public final HomeBookDetailActivity bookActivity;

    public BookRefreshConsumer(HomeBookDetailActivity bookActivity) {
        this.bookActivity = bookActivity;
    }

    @Override
    public final void accept(Object o) {
        // The emitted value is ignored; only the arrival of an event matters.
        bookActivity.onRefresh();
    }
}
