/*
 * Loads one page of export records for the child stored in DxStore, filtered by type, and passes
 * the response to an ExportListCallback that fills the LiveData returned to the list base class.
 */
package com.renrevex.android.dxlampphone.ui.main.home.correct.fragment.export;

import androidx.lifecycle.MutableLiveData;

import app.correct.export.ExportListCallback;
import app.correct.export.ExportRepo;

import com.renrevex.android.dxlampphone.base.list.BaseListHttpViewModel;
import com.renrevex.android.dxlampphone.data.dto.list.ExportBean;
import com.renrevex.android.dxlampphone.data.http.HttpRequest;
import com.renrevex.android.dxlampphone.data.store.DxStore;

/**
 * The chosen child's export records of one type (0 all).
 */
public class ExportViewModel extends BaseListHttpViewModel<ExportBean.ListBean, ExportBean, ExportRepo> {
    /**
     * Read on every call to searchDatasApi, so a change applies to the next page requested, not to
     * pages already loaded.
     */
    public int type;

    @Override
    public ExportRepo initRepo() {
        return new ExportRepo(this);
    }

    @Override
    public MutableLiveData<ExportBean> searchDatasApi() {
        MutableLiveData<ExportBean> liveData = new MutableLiveData<>();
        // A new LiveData per call keeps each page's result on its own object.
        mRepo.io2main(HttpRequest.getDxhLampApi().downLoadList(mPage, DEFAULT_PAGE_SIZE, type, DxStore.getChildInfo().getChildId()),
                new ExportListCallback(mRepo, liveData), true, false, true);
        return liveData;
    }
}
