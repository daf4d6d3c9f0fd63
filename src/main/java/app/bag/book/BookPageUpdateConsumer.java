package app.bag.book;

import a0.a.a0.f_2;

import com.renrevex.android.dxlampphone.ui.main.activity.bag.detail.BooksDetailActivity;

public final class BookPageUpdateConsumer implements f_2 {
    public final BooksDetailActivity activity;
    @Override
    public final void accept(Object onePageInfo) {

        // Redraws every row and ignores the value it receives, so any page update refreshes the
        // whole list.
        activity.getAdapter().notifyDataSetChanged();
    }

    public BookPageUpdateConsumer(BooksDetailActivity activity) {
        this.activity = activity;
    }
}
