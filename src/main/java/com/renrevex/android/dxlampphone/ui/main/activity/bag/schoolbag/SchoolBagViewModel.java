/*
 * Pages through the school bag book list using BookIndexRepo. searchDatasApi requests the page at
 * mPage with DEFAULT_PAGE_SIZE and returns a LiveData that BookListCallback fills when the
 * response arrives.
 */
package com.renrevex.android.dxlampphone.ui.main.activity.bag.schoolbag;

import app.ui.bookindex.BookIndexRepo;
import app.ui.bookindex.BookListCallback;

import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxlampphone.base.list.BaseListHttpViewModel;
import com.renrevex.android.dxlampphone.data.dto.list.SchoolBagListBean;
import com.renrevex.android.dxlampphone.data.http.HttpRequest;

import java.util.Objects;

import androidx.lifecycle.MutableLiveData;

public class SchoolBagViewModel extends BaseListHttpViewModel {

    @Override
    public BaseRepo initRepo() {
        return new BookIndexRepo(this);
    }

    @Override
    public MutableLiveData<SchoolBagListBean> searchDatasApi() {
        BookIndexRepo repo = (BookIndexRepo) mRepo;
        int page = mPage;
        int pageSize = DEFAULT_PAGE_SIZE;
        Objects.requireNonNull(repo);
        MutableLiveData<SchoolBagListBean> liveData = new MutableLiveData<>();
        // Returned before the request finishes, so callers must observe the LiveData rather than
        // read it straight away.
        repo.io2main(HttpRequest.getDxhLampApi().getSchoolbag(page, pageSize), new BookListCallback(repo, liveData), true, false, true);
        return liveData;
    }
}
