/*
 * Loads the list of child files for a list screen: initRepo provides a ChildFileRepo, and
 * searchDatasApi requests the child file list through that repo.
 */
package com.renrevex.android.dxlampphone.ui.main.child;

import app.child.file.ChildFileRepo;
import app.child.file.ChildListCallback;

import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxlampphone.base.list.BaseListHttpViewModel;
import com.renrevex.android.dxlampphone.data.dto.list.ChildFileListBean;
import com.renrevex.android.dxlampphone.data.http.HttpRequest;

import androidx.lifecycle.MutableLiveData;

public class ChildFileViewModel extends BaseListHttpViewModel {

    @Override
    public BaseRepo initRepo() {
        return new ChildFileRepo(this);
    }

    @Override
    public MutableLiveData<ChildFileListBean> searchDatasApi() {
        ChildFileRepo repo = (ChildFileRepo) mRepo;
        // Each call returns a new LiveData. ChildListCallback, given the repo and this LiveData,
        // posts the reply into it, so callers must observe the returned object.
        MutableLiveData<ChildFileListBean> liveData = new MutableLiveData<>();
        repo.io2main(HttpRequest.getDxhLampApi().getChildFileList(), new ChildListCallback(repo, liveData), true, false, true);
        return liveData;
    }
}
