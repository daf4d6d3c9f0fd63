/*
 * Shows one child's profile (name, grade, device and focus count) and carries out every action
 * chosen on it. The child arrives as the serialized "key_child_bean" extra, and fillInfo writes
 * its fields into the views. RxBus subscriptions receive grade, device name, focus count, reset
 * and refresh events from other screens. loadVideo queries the child's video membership and passes
 * the result to VipExpireConsumer. ChildFileActions.handleAction maps an integer flag to an
 * action: edit the name, pick an avatar, open the grade, device, parents, QR code or membership
 * screen, or delete or unbind the child.
 */
package com.renrevex.android.dxlampphone.ui.main.child.info;

import android.content.Intent;
import android.os.Bundle;

import app.base.PopupActionCallback;
import app.childinfo.callback.AvatarPickCallback;
import app.childinfo.callback.ChildInfoRepo;
import app.childinfo.callback.EquipmentNameConsumer;
import app.childinfo.callback.EquipmentResetConsumer;
import app.childinfo.callback.ExitOnSuccessCallback;
import app.childinfo.callback.FocusCountConsumer;
import app.childinfo.callback.GradeSelectConsumer;
import app.childinfo.callback.NameUpdateCallback;
import app.childinfo.callback.RefreshConsumer;
import app.childinfo.callback.ResponseDataCallback;
import app.childinfo.callback.SuccessFlagCallback;
import app.childinfo.callback.VipExpireConsumer;
import app.databinding.ChildFileInfoBinding;
import app.download.util.FilePickerHelper;

import com.lxj.xpopup.core.PopupInfo;

import com.renrevex.android.dxbasex.RxBus;
import com.renrevex.android.dxlampphone.base.BaseModelActivity;
import com.renrevex.android.dxlampphone.data.dto.list.ChildFileListBean;
import com.renrevex.android.dxlampphone.data.dto.list.GradeListBean;
import com.renrevex.android.dxlampphone.data.http.HttpRequest;
import com.renrevex.android.dxlampphone.ui.main.activity.childfile.del.DelChildActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.device.DeviceActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.parents.ParentsActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.qrcode.QrCodeActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.selgrade.SelGradeActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.vip.VipActivity;
import com.renrevex.android.dxlampphone.view.xpopup.CenterInputPopupView;
import com.renrevex.android.dxlampphone.view.xpopup.ConfirmPopupView;
import com.renrevex.android.dxlampphone.R;

import androidx.lifecycle.MutableLiveData;
import app.util.StringUtils;

public class ChildFileInfoActivity extends BaseModelActivity<ChildFileInfoViewModel, ChildFileInfoBinding> {

    /**
     * The extra must be present: initView, fillInfo and every action dereference childBean without
     * a null check, and getSerializableExtra returns null when the extra is missing.
     */
    public ChildFileListBean.ListBean childBean;

    /**
     * Created once in initView and reused for every name edit.
     */
    public CenterInputPopupView inputPopup;

    public static final int DEFAULT_FLAG = 0000;

    @Override
    public void initView() {
        setTitle("孩子详情");
        inputPopup = new CenterInputPopupView(this);

        childBean = (ChildFileListBean.ListBean) getIntent().getSerializableExtra("key_child_bean");
        bindingView.setItem(childBean);
        fillInfo();
        bindingView.setPresenter(new ChildFileActions());

        // Each event code is paired with the payload type its sender must post; for example, code
        // 8 carries a grade item and code 11 a device name string. Each consumer receives this
        // activity so it can update childBean and the views.
        addSubscription(RxBus.getDefault().toObservable(8, GradeListBean.ListBean.GradeListBeanX.class).subscribe(new GradeSelectConsumer(this)));
        addSubscription(RxBus.getDefault().toObservable(11, String.class).subscribe(new EquipmentNameConsumer(this)));
        addSubscription(RxBus.getDefault().toObservable(28, Integer.class).subscribe(new FocusCountConsumer(this)));
        addSubscription(RxBus.getDefault().toObservable(10, Boolean.class).subscribe(new EquipmentResetConsumer(this)));
        addSubscription(RxBus.getDefault().toObservable(37, Boolean.class).subscribe(new RefreshConsumer(this)));

        // Runs after childBean is set, because the request reads its child id.
        loadVideo();
    }


    public final void loadVideo() {
        ChildInfoRepo repo = (ChildInfoRepo) viewModel.mRepo;
        MutableLiveData liveData = new MutableLiveData<>();
        // ResponseDataCallback posts the questVideo reply into liveData, and VipExpireConsumer,
        // bound to this activity, reacts once the reply arrives.
        repo.io2main(HttpRequest.getDxhLampApi().questVideo(childBean.getChildId()), new ResponseDataCallback(liveData));
        liveData.observe(this, new VipExpireConsumer(this));
    }



    public final void fillInfo() {
        bindingView.nameText.setText(childBean.getName());
        bindingView.gradeItem.valueText.setText(childBean.getGradeName());
        // A null or empty device name shows "无" instead.
        bindingView.equipmentItem.valueText.setText(StringUtils.isNotEmpty(childBean.getEquipmentName())? childBean.getEquipmentName(): "无");
        // The count gets the 人 suffix; for example, 3 is shown as "3人".
        bindingView.focusCountItem.valueText.setText(childBean.getFouceCount() + "人");
    }

    public class ChildFileActions {
        public final ChildFileInfoActivity activity = ChildFileInfoActivity.this;

        /**
         * Flags 0 to 7 each choose one action, and any other value does nothing, so callers must
         * pass these exact values.
         */
        public void handleAction(int actionFlag) {
            ChildFileInfoActivity activity = ChildFileInfoActivity.this;
            switch (actionFlag) {
                case 0:
                    // inputPopup is created in initView, so it is non-null once that has run.
                    if (inputPopup != null) {
                        inputPopup.setData(new PopupActionCallback() {
                            @Override
                            public void onInputConfirm(String newNickName) {
                                // The edit is sent only when the name really changed. Grade -1 and
                                // a null avatar make editChild leave those fields out, so only the
                                // name changes.
                                if (!childBean.getName().equals(newNickName)) {
                                    viewModel.editChild(childBean.getChildId(), newNickName, -1, null)
                                            .observe(ChildFileInfoActivity.this, new NameUpdateCallback(ChildFileActions.this, newNickName));
                                }
                            }
                        }, "修改昵称", activity.childBean.getName(), "请输入昵称");
                        // These options make the edit text take focus and open the soft keyboard
                        // when the popup shows.
                        PopupInfo options = new PopupInfo();
                        options.autoFocusEditText = true;
                        options.autoOpenSoftInput = true;
                        inputPopup.popupInfo = options;
                        inputPopup.show();
                    }
                    break;
                case 1:
                    FilePickerHelper.Instance.selectImage(activity, new AvatarPickCallback(this));
                    break;
                case 2:
                    SelGradeActivity.start(activity, childBean.getGradeName(), 0);
                    break;
                case 3:
                    // The device screen opens only when the child has a device name; otherwise the
                    // tap does nothing.
                    if (StringUtils.isNotEmpty(childBean.getEquipmentName())) {
                        Intent intent = new Intent(activity, DeviceActivity.class);
                        intent.putExtra("key_child_bean", childBean);
                        activity.startActivity(intent);
                    }
                    break;
                case 4: {
                    Intent intent = new Intent(activity, ParentsActivity.class);
                    // The id is put as a long so that long readers find it; VipActivity, for
                    // example, reads "childId" with getLongExtra, which would not find an int
                    // extra and would return its default instead.
                    intent.putExtra("childId", (long) childBean.getChildId());
                    intent.putExtra("type", childBean.getType());
                    activity.startActivity(intent);
                    break;
                }
                case 5:
                    // A child of type 1 goes through DelChildActivity's confirmation, which shows
                    // the child's name; any other type gets a confirm popup. Both paths end in
                    // operateChild.
                    if (activity.childBean.getType() == 1) {
                        DelChildActivity.launch(activity, activity.childBean.getName(), new DelChildActivity.DeleteCallback() {
                            @Override
                            public void onConfirm() {
                                operateChild(activity.childBean);
                            }
                        });
                    } else {
                        ConfirmPopupView confirmPopup = new ConfirmPopupView(activity);
                        confirmPopup.callback = new PopupActionCallback() {
                            @Override
                            public void onDelete() {
                                operateChild(activity.childBean);
                            }
                        };
                        // The popup is titled with the app name, and its message fills the %1s
                        // slot with the action word taken from string resources.
                        confirmPopup.title = getString(R.string.app_name);
                        confirmPopup.content = StringUtils.format("确定要%1s?", getString(activity.childBean.getType() == 1 ? R.string.unbind : R.string.untie));
                        confirmPopup.popupInfo = new PopupInfo();
                        confirmPopup.show();
                    }
                    break;
                case 6: {
                    Intent intent = new Intent(activity, QrCodeActivity.class);
                    intent.putExtra("key_child_bean", childBean);
                    activity.startActivity(intent);
                    break;
                }
                case 7: {
                    Intent intent = new Intent(activity, VipActivity.class);
                    intent.putExtra("childId", (long) childBean.getChildId());
                    activity.startActivity(intent);
                    break;
                }
                default:
                    break;
            }
        }

        /**
         * 删除或解绑该孩子
         *
         * @param bean 孩子信息
         */
        private void operateChild(ChildFileListBean.ListBean bean) {
            // The child's type is sent with its id, the same type that chose the confirmation path
            // in handleAction. SuccessFlagCallback posts the result, and ExitOnSuccessCallback,
            // given this handler, reacts to it.
            ChildInfoRepo repo = (ChildInfoRepo) getActivity().viewModel.mRepo;
            MutableLiveData liveData = new MutableLiveData<>();
            repo.io2main(HttpRequest.getDxhLampApi().operationChild(bean.getChildId(), bean.getType()), new SuccessFlagCallback(liveData));
            liveData.observe(getActivity(), new ExitOnSuccessCallback(this));
        }

        /**
         * Returns the outer activity, for code in this handler that needs its view model or
         * lifecycle.
         */
        private ChildFileInfoActivity getActivity() {
            return ChildFileInfoActivity.this;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_child_file_info);
    }
}
