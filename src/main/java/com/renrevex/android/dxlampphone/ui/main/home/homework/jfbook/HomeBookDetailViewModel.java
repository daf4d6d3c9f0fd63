/*
 * Loads the detail list for one homework book. The activity sets bookId first. Each searchDatasApi
 * call then requests that book's homework for the current child and returns a new LiveData, which
 * BookListSuccessCallback fills once the response arrives.
 */
package com.renrevex.android.dxlampphone.ui.main.home.homework.jfbook;

import homework.book.detail.BookRepo;
import homework.book.detail.BookListSuccessCallback;

import androidx.lifecycle.MutableLiveData;

import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxlampphone.base.list.BaseListHttpViewModel;
import com.renrevex.android.dxlampphone.data.dto.list.HomeworkBooksDetailListBean;
import com.renrevex.android.dxlampphone.data.http.HttpRequest;
import com.renrevex.android.dxlampphone.data.store.DxStore;

/**
 * 题本详情界面vm
 */
public class HomeBookDetailViewModel extends BaseListHttpViewModel {
    public int bookId;
    @Override
    public BaseRepo initRepo() {
        return new BookRepo(this);
    }

    @Override
    public MutableLiveData<HomeworkBooksDetailListBean> searchDatasApi() {
        BookRepo repo = (BookRepo) mRepo;
        MutableLiveData<HomeworkBooksDetailListBean> liveData = new MutableLiveData<>();
        // The child id is read from DxStore at call time, so a change of child takes effect on the
        // next load.
        repo.io2main(HttpRequest.getDxhLampApi().getBookHomeworkBooks(bookId, DxStore.getChildInfo().getChildId()),
                new BookListSuccessCallback(repo, liveData), true, false, false);
        return liveData;
    }

}
