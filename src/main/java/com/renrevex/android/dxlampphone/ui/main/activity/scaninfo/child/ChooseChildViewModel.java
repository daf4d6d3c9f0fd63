/*
 * Wraps the three requests of the choose-child screen: the child list, adding a child as a
 * multipart form, and binding a lamp to a child. Each method makes a new MutableLiveData and
 * starts the request through the repo's io2main with a callback that fills it. It returns the
 * LiveData at once, and the value arrives when the request answers.
 */
package com.renrevex.android.dxlampphone.ui.main.activity.scaninfo.child;

import androidx.lifecycle.MutableLiveData;

import app.scaninfo.choosechild.callback.BindChildResultCallback;
import app.scaninfo.choosechild.callback.ChildInfoCallback;
import app.scaninfo.choosechild.callback.ChildRequestCallback;
import app.scaninfo.choosechild.callback.ChooseChildRepo;

import com.renrevex.android.dxbasex.BaseHttpViewModel;
import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxlampphone.data.dto.BindChildBean;
import com.renrevex.android.dxlampphone.data.dto.InsertChildBean;
import com.renrevex.android.dxlampphone.data.dto.list.ChildListBean;
import com.renrevex.android.dxlampphone.data.http.HttpRequest;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import app.util.StringUtils;

/**
 * The children a scanned lamp can be bound to, adding one, and the binding itself.
 */
public class ChooseChildViewModel extends BaseHttpViewModel {

    @Override
    public BaseRepo initRepo() {
        return new ChooseChildRepo(this);
    }

    public MutableLiveData<ChildListBean> loadChildren() {
        // Cast so the list callback gets the ChooseChildRepo itself, which initRepo always
        // creates.
        ChooseChildRepo repo = (ChooseChildRepo) mRepo;
        MutableLiveData<ChildListBean> liveData = new MutableLiveData<>();
        repo.io2main(HttpRequest.getDxhLampApi().getChildList(), new ChildRequestCallback(repo, liveData));
        return liveData;
    }

    /**
     * Sends the child the add form returned, as the child file tab does (avatar part only with a
     * path).
     */
    public MutableLiveData<InsertChildBean> insertChild(ChildListBean.ListBean bean) {
        MultipartBody.Part head = null;
        // Without an avatar path, head stays null and only the three text parts are sent.
        if (StringUtils.isNotEmpty(bean.getHead())) {
            File file = new File(bean.getHead());
            // Sent as form field head, with the file's absolute path as its file name and a
            // declared type of image/jpg.
            head = MultipartBody.Part.createFormData("head", file.getAbsolutePath(), RequestBody.create(MediaType.parse("image/jpg"), file));
        }
        MutableLiveData<InsertChildBean> liveData = new MutableLiveData<>();
        // The text parts carry no media type: the name, then the grade id and the parents value as
        // decimal strings, so grade id 3 is sent as "3".
        mRepo.io2main(HttpRequest.getDxhLampApi().insertChild(RequestBody.create(null, bean.getName()),
                RequestBody.create(null, String.valueOf(bean.getGradeId())),
                RequestBody.create(null, String.valueOf(bean.getParents())), head), new ChildInfoCallback(liveData));
        return liveData;
    }

    public MutableLiveData<BindChildBean> bindChild(long childId, String lampId) {
        MutableLiveData<BindChildBean> liveData = new MutableLiveData<>();
        // childId and lampId go to the API unchanged; BindChildResultCallback posts the answer
        // into the LiveData.
        mRepo.io2main(HttpRequest.getDxhLampApi().bindDevice(childId, lampId), new BindChildResultCallback(liveData));
        return liveData;
    }
}
