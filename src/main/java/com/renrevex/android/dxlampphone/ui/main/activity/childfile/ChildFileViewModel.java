/*
 * Backs the child record list using ChildFileRepo. searchDatasApi fetches the list without sending
 * any page values, and editChildInfo2 sends a multipart edit request for one child. Each returns a
 * LiveData that its callback fills once the request completes.
 */
package com.renrevex.android.dxlampphone.ui.main.activity.childfile;

import android.text.TextUtils;

import app.ui.childfile.ChildFileRepo;
import app.ui.childfile.ListResultCallback;
import app.ui.childfile.SuccessDataCallback;

import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxlampphone.base.list.BaseListHttpViewModel;
import com.renrevex.android.dxlampphone.data.dto.LoginBean;
import com.renrevex.android.dxlampphone.data.dto.list.ChildFileListBean;
import com.renrevex.android.dxlampphone.data.http.HttpRequest;

import java.io.File;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import androidx.lifecycle.MutableLiveData;
import app.util.StringUtils;

/**
 * 孩子档案
 */
@Deprecated
public class ChildFileViewModel extends BaseListHttpViewModel {


    @Override
    public BaseRepo initRepo() {
        return new ChildFileRepo(this);
    }

    /**
     * 修改孩子启动
     *
     * @param portraitPath 相册路径 / 照相机 路径
     */
    public MutableLiveData<LoginBean> editChildInfo2(long childId, String nameStr, int gradeCode, String portraitPath) {
        // Each argument left unset becomes a null part, so only the fields given are sent in the
        // edit request.
        BaseRepo repo = (ChildFileRepo) mRepo;
        Objects.requireNonNull(repo);
        MultipartBody.Part part;
        // With a non-empty portraitPath, the file at that path is uploaded as the "head" image
        // part; an empty or null path sends no image.
        if (StringUtils.isNotEmpty(portraitPath)) {
            File file = new File(portraitPath);
            RequestBody headBody = RequestBody.create(MediaType.parse("image/jpg"), file);
            part = MultipartBody.Part.createFormData("head", file.getAbsolutePath(), headBody);
        } else {
            part = null;
        }
        // -1 表示不修改对应字段
        RequestBody nameBody = !TextUtils.isEmpty(nameStr) ? RequestBody.create(null, nameStr) : null;
        // A null or empty nameStr also gives a null part. childId 42 is sent as the text "42".
        RequestBody childIdBody = childId != -1L ? RequestBody.create(null, String.valueOf(childId)) : null;
        // A gradeCode of 5 is sent as "5".
        RequestBody gradeBody = gradeCode != -1 ? RequestBody.create(null, String.valueOf(gradeCode)) : null;
        MutableLiveData<LoginBean> liveData = new MutableLiveData<>();
        // Parts are passed in the order child id, name, grade, image; the returned LiveData fills
        // only after SuccessDataCallback sets it.
        repo.io2main(HttpRequest.getDxhLampApi().editChildInfo(childIdBody, nameBody, gradeBody, part), new SuccessDataCallback(liveData));
        return liveData;
    }


    @Override
    public MutableLiveData<ChildFileListBean> searchDatasApi() {
        ChildFileRepo repo = (ChildFileRepo) mRepo;
        Objects.requireNonNull(repo);
        MutableLiveData<ChildFileListBean> liveData = new MutableLiveData<>();
        // getChildFileList takes no page or size, so mPage does not change what this request
        // fetches.
        repo.io2main(HttpRequest.getDxhLampApi().getChildFileList(), new ListResultCallback(repo, liveData), true, false,
                true);
        return liveData;
    }
}
