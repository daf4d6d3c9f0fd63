/*
 * Uses BookRepo as the repository and turns request errors into an empty state on the page
 * adapter. The adapter is stored here by the book detail screen.
 */
package com.renrevex.android.dxlampphone.ui.main.activity.bag.detail;

import app.home.adapter.BookPageAdapter;
import app.bag.book.BookRepo;

import com.renrevex.android.dxbasex.BaseHttpViewModel;
import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxbasex.CustomeException;
import com.renrevex.android.dxlampphone.base.list.RefreshUtils;

public class BookDetailViewModel extends BaseHttpViewModel {

    public BookPageAdapter adapter;

    @Override
    public void dealCustomeError(CustomeException error) {
        // 7: no data, 9: network error, 8: other error
        Integer state;
        // The checks run in order, so an error that is both data-null and a network error gives
        // state 7.
        if (error.isDataNull()) {
            state = 7;
        } else if (error.isNetError()) {
            state = 9;
        } else {
            state = 8;
        }
        // The adapter may be the one the activity last stored, shared across activity recreation.
        RefreshUtils.dealAdapterEmpty(adapter, state, 0);
    }

    @Override
    public BaseRepo initRepo() {
        return new BookRepo(this);
    }
}
