/*
 * Loads the paged list of all homework books for the current child. Each searchDatasApi call
 * requests page mPage of DEFAULT_PAGE_SIZE items, both kept by the list base class. It returns a
 * fresh LiveData that BookListCallback fills from the response.
 */
package com.renrevex.android.dxlampphone.ui.main.home.homework.jfbook;

import homework.book.detail.BookListRepo;
import homework.book.detail.BookListCallback;

import androidx.databinding.ObservableLong;
import androidx.lifecycle.MutableLiveData;

import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxlampphone.base.list.BaseListHttpViewModel;
import com.renrevex.android.dxlampphone.data.dto.list.HomeworkBooksListBean;
import com.renrevex.android.dxlampphone.data.http.HttpRequest;
import com.renrevex.android.dxlampphone.data.store.DxStore;

/**
 *  题本首页viewModel
 */
public class HomeworkBooksViewModel extends BaseListHttpViewModel {
    ObservableLong mainCount = new ObservableLong();
    @Override
    public BaseRepo initRepo() {
        return new BookListRepo(this);
    }

    @Override
    public MutableLiveData<HomeworkBooksListBean> searchDatasApi() {
        BookListRepo repo = (BookListRepo) mRepo;
        // A new holder is made for every call, so a caller must observe the instance this call
        // returns, not one from an earlier page load.
        MutableLiveData<HomeworkBooksListBean> liveData = new MutableLiveData<>();
        repo.io2main(HttpRequest.getDxhLampApi().getAllHomeworkBooks(mPage,DEFAULT_PAGE_SIZE,DxStore.getChildInfo().getChildId()),
                new BookListCallback(repo, liveData), true, false, false);
        return liveData;
    }

}
