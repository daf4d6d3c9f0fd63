/*
 * Backs the child detail screen. initRepo supplies a ChildInfoRepo, and searchDatasApi fetches the
 * child list again. editChild sends a multipart edit of a child's id, name, grade and avatar, and
 * leaves out any field given as -1, empty or null. Callers can therefore change one field at a
 * time by passing those values for the rest, as the name edit does.
 */
package com.renrevex.android.dxlampphone.ui.main.child.info;

import android.text.TextUtils;

import app.childinfo.callback.ChildInfoRepo;
import app.childinfo.callback.ResponseListCallback;
import app.childinfo.callback.ValidResponseCallback;

import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxlampphone.base.list.BaseListHttpViewModel;
import com.renrevex.android.dxlampphone.data.dto.LoginBean;
import com.renrevex.android.dxlampphone.data.dto.list.ChildFileListBean;
import com.renrevex.android.dxlampphone.data.http.HttpRequest;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import androidx.lifecycle.MutableLiveData;
import app.util.StringUtils;

public class ChildFileInfoViewModel extends BaseListHttpViewModel {

    @Override
    public BaseRepo initRepo() {
        return new ChildInfoRepo(this);
    }

    @Override
    public MutableLiveData<ChildFileListBean> searchDatasApi() {
        ChildInfoRepo repo = (ChildInfoRepo) mRepo;
        MutableLiveData<ChildFileListBean> liveData = new MutableLiveData<>();
        repo.io2main(HttpRequest.getDxhLampApi().getChildFileList(), new ResponseListCallback(repo, liveData), true, false, true);
        return liveData;
    }

    public MutableLiveData<LoginBean> editChild(long childId, String name, int gradeId, String avatarPath) {
        ChildInfoRepo repo = (ChildInfoRepo) mRepo;
        // With an avatar path, the file is sent as the "head" part, typed image/jpg, with its
        // absolute path as the filename; for example, "/p/a.png" is still labelled image/jpg.
        MultipartBody.Part headPart;
        if (StringUtils.isNotEmpty(avatarPath)) {
            File file = new File(avatarPath);
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpg"), file);
            headPart = MultipartBody.Part.createFormData("head", file.getAbsolutePath(), fileBody);
        } else {
            headPart = null;
        }
        // 值为空或 -1 的字段不提交
        RequestBody nameBody = !TextUtils.isEmpty(name) ? RequestBody.create(null, name) : null;
        // childId -1 leaves the id out; any other value, including 0, is sent as decimal text.
        RequestBody childIdBody = childId != -1L ? RequestBody.create(null, String.valueOf(childId)) : null;
        // For example, gradeId 3 is sent as "3", and -1 adds no grade part.
        RequestBody gradeBody = gradeId != -1 ? RequestBody.create(null, String.valueOf(gradeId)) : null;
        MutableLiveData<LoginBean> liveData = new MutableLiveData<>();
        // ValidResponseCallback posts the reply into the returned LiveData, which the caller must
        // observe; the screen's name edit observes it with NameUpdateCallback.
        repo.io2main(HttpRequest.getDxhLampApi().editChildInfo(childIdBody, nameBody, gradeBody, headPart), new ValidResponseCallback(liveData));
        return liveData;
    }
}
