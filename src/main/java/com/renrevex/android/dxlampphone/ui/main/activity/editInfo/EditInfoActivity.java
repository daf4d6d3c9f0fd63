/*
 * Shows the stored user's id, formatted phone, name and head image, and on save sends only what
 * changed. initView fills the views from DxStore. SaveHandler.onSave compares the edited name and
 * head with DxStore, then either closes the screen or builds a multipart request and runs it
 * through the view model's repository. The outcome arrives in a LiveData, which an observer tied
 * to this activity's lifecycle handles.
 */
package com.renrevex.android.dxlampphone.ui.main.activity.editInfo;

import android.os.Bundle;
import android.text.TextUtils;

import app.databinding.EditInfoBinding;
import app.editinfo.EditInfoCallback;
import app.editinfo.UserInfoUpdateObserver;

import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.base.BaseModelActivity;
import com.renrevex.android.dxlampphone.data.http.HttpRequest;
import com.renrevex.android.dxlampphone.data.store.DxStore;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import androidx.lifecycle.MutableLiveData;
import app.util.StringUtils;

public class EditInfoActivity extends BaseModelActivity<EditInfoViewModel, EditInfoBinding> {

    public static final int DEFAULT_CODE = 0;

    @Override
    public void initView() {
        setTitle("编辑资料");
        bindingView.setViewModel(viewModel);
        bindingView.setHandler(new SaveHandler());

        // Concatenating with an empty string turns the id into text before it reaches setText.
        bindingView.idBar.valueText.setText("" + DxStore.getUserInfo().getId());
        bindingView.phoneBar.valueText.setText(StringUtils.formatPhone(DxStore.getUserInfo().getPhone()));
        bindingView.nameBar.valueText.setText(DxStore.getUserInfo().getName());
        bindingView.setHead(DxStore.getUserInfo().getHead());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_editinfo);
    }

    public class SaveHandler {
        public final EditInfoActivity activity = EditInfoActivity.this;

        public void onSave() {
            // When both the edited name and the head path equal the stored values, nothing is sent
            // and the screen just closes.
            if (bindingView.nameBar.getRightText().equals(DxStore.getUserInfo().getName())
                    && bindingView.mHead.equals(DxStore.getUserInfo().getHead()))
                finish();
            else {
                // an unchanged head is not uploaded again
                String head = bindingView.mHead.equals(DxStore.getUserInfo().getHead()) ? null : bindingView.mHead;
                String name = bindingView.nameBar.getRightText().toString();
                BaseRepo repo = viewModel.mRepo;
                MultipartBody.Part part;
                // A head part is built only for a changed, non-empty path. The file is sent as
                // "image/jpg" under the form field "head", with its absolute path as the file
                // name.
                if (StringUtils.isNotEmpty(head)) {
                    File file = new File(head);
                    RequestBody headBody = RequestBody.create(MediaType.parse("image/jpg"), file);
                    part = MultipartBody.Part.createFormData("head", file.getAbsolutePath(), headBody);
                } else {
                    part = null;
                }
                // An empty name sends no name body at all, not an empty one.
                RequestBody nameBody = !TextUtils.isEmpty(name) ? RequestBody.create(null, name) : null;
                // Each save makes a new LiveData. The callback is given it, and the observer
                // registered below reacts when a value is posted.
                MutableLiveData<Boolean> result = new MutableLiveData<>();
                repo.io2main(HttpRequest.getDxhLampApi().editInfo(nameBody, null, part), new EditInfoCallback(result));
                result.observe(EditInfoActivity.this, new UserInfoUpdateObserver(this));
            }
        }
    }

    @Override
    public int getErrorView() {
        return DEFAULT_CODE;
    }
}
