package com.renrevex.android.dxlampphone.ui.main.home.meslist.mes;

import androidx.lifecycle.MutableLiveData;

import app.home.message.send.MesRepo;
import app.home.message.send.MesSendCallback;
import app.home.message.send.MesSendResultCallback;

import com.renrevex.android.dxbasex.BaseHttpViewModel;
import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxlampphone.data.dto.list.UploadFileBean;
import com.renrevex.android.dxlampphone.data.http.HttpRequest;

import okhttp3.MultipartBody;

/** 写留言: uploads one photo at a time, then sends the text with the uploaded photos. */
public class MesViewModel extends BaseHttpViewModel {

    @Override
    public BaseRepo initRepo() {
        return new MesRepo(this);
    }

    /** The uploaded photo's name, or null when the upload failed (the photo then offers a retry). */
    public MutableLiveData<UploadFileBean> uploadFile(MultipartBody.Part image) {
        // initRepo makes a MesRepo, so this cast holds.
        MesRepo repo = (MesRepo) mRepo;
        // A new LiveData per call, so each photo's answer reaches only the consumer of that photo.
        MutableLiveData<UploadFileBean> result = new MutableLiveData<>();
        repo.io2main(HttpRequest.getDxhLampApi().uploadFile(image), new MesSendCallback(repo, result), false, false, false);
        return result;
    }

    /** TRUE once the server took the message; a refusal is shown as a toast. */
    public MutableLiveData<Boolean> commitMessage(String image, String content) {
        // A new LiveData per send; the observer added in send() sees only this message's answer.
        MutableLiveData<Boolean> result = new MutableLiveData<>();
        mRepo.io2main(HttpRequest.getDxhLampApi().commitMessage(image, content), new MesSendResultCallback(result), false, true, true);
        return result;
    }
}
