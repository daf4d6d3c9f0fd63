/*
 * Binds a child's profile card (name, grade, device name, follower count) and turns each row
 * action, identified by an integer type 0 to 6, into a popup, picker or new screen. Most actions
 * also report position, bean and type to the listener. Every forward casts it to
 * ChildItemClickListener, so the object set there must implement that as well as ActionListener.
 * Deletion goes through DelChildActivity or a confirm popup, depending on the bean's type.
 */
package app.home.adapter;

import android.app.Activity;
import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import app.base.PopupActionCallback;
import app.databinding.SettingsBinding2;
import app.download.util.DrawableUtils;
import app.download.util.FilePickerHelper;
import app.ui.childfile.ChildItemClickListener;

import com.renrevex.android.dxlampphone.base.brreycler.BRBaseAdapter;
import com.renrevex.android.dxlampphone.base.brreycler.BRViewHolder;
import com.renrevex.android.dxlampphone.data.dto.list.ChildFileListBean;
import com.renrevex.android.dxlampphone.ui.main.activity.childfile.del.DelChildActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.device.DeviceActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.parents.ParentsActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.qrcode.QrCodeActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.selgrade.SelGradeActivity;
import com.renrevex.android.dxlampphone.view.xpopup.CenterInputPopupView;
import com.renrevex.android.dxlampphone.view.xpopup.ConfirmPopupView;
import com.renrevex.android.dxlampphone.R;

import java.util.List;
import app.util.StringUtils;

public class ChildFileAdapter extends BRBaseAdapter {

    public ActionListener listener;
    public Activity activity;
    /**
     * One popup shared by all rows; each rename sets new data and callback on it before showing
     * it.
     */
    public final CenterInputPopupView inputPopup;

    public ChildFileAdapter(Activity activity, List<ChildFileListBean.ListBean> datas) {
        super(R.layout.item_child_file, null);
        this.activity = activity;
        inputPopup = new CenterInputPopupView(activity);
    }

    @Override
    public void bindView(BRViewHolder helper, Object object, ViewDataBinding binding, int position) {
        ChildFileListBean.ListBean item = (ChildFileListBean.ListBean) object;
        SettingsBinding2 itemBinding = (SettingsBinding2) binding;
        if (item != null) {
            itemBinding.setPosition(position);
            itemBinding.setItem(item);
            itemBinding.nameText.setText(item.getName());
            itemBinding.settingThird.valueText.setText(item.getGradeName());
            // A row without a device name shows 无 (none), and the follower count gets the 人
            // suffix, so 3 becomes 3人.
            itemBinding.settingFifth.valueText.setText(StringUtils.isNotEmpty(item.getEquipmentName()) ? item.getEquipmentName() : "无");
            itemBinding.settingSixth.valueText.setText(item.getFouceCount()+"人");
            itemBinding.setPresenter(this);
            itemBinding.executePendingBindings();
        }

    }

    /**
     * Dispatches a row action by type code; a code outside 0 to 6 matches no case and does
     * nothing.
     */
    public void onChildAction(int position, ChildFileListBean.ListBean bean, int type) {
        switch (type) {
            case 0: {
                if (inputPopup != null) {
                    // The popup is titled 修改昵称 (edit nickname), prefilled with the current name
                    // and hinted with 请输入昵称 (enter a nickname).
                    inputPopup.setData(new PopupActionCallback() {
                        @Override
                        public void onInputConfirm(String msg) {
                            // An unchanged name is ignored, so the listener hears only about a
                            // real rename; the bean is updated in place before it is forwarded.
                            if (!bean.getName().equals(msg)) {
                                bean.setName(msg);
                                ((ChildItemClickListener) ChildFileAdapter.this.listener).onChildAction(position, bean, type);
                            }
                        }
                    }, "修改昵称", bean.getName(), "请输入昵称");
                    // New options each time make the text field take focus and open the soft
                    // keyboard when the popup shows.
                    com.lxj.xpopup.core.PopupInfo options = new com.lxj.xpopup.core.PopupInfo();
                    options.autoFocusEditText = true;
                    options.autoOpenSoftInput = Boolean.TRUE;
                    inputPopup.popupInfo = options;
                    inputPopup.show();
                }
                break;
            }
            case 1: {
                // Image picking is handed to the picker helper, and the result goes to a
                // HeadImageCallback carrying this adapter, the bean, position and type.
                FilePickerHelper.Instance.selectImage(activity, new HeadImageCallback(this, bean, position, type));
                break;
            }
            case 2: {
                // Grade change needs a listener: it is told first, then the grade screen opens
                // with the child's current grade name.
                if (listener != null) {
                    ((ChildItemClickListener) listener).onChildAction(position, bean, type);
                    SelGradeActivity.start(activity, bean.getGradeName(), 0);
                }
                break;
            }
            case 3: {
                // The device screen opens only when there is a listener and the child has a device
                // name, and it gets the whole bean under key_child_bean.
                if (listener != null && StringUtils.isNotEmpty(bean.getEquipmentName())) {
                    ((ChildItemClickListener) listener).onChildAction(position, bean, type);
                    Intent intent = new Intent(activity, DeviceActivity.class);
                    intent.putExtra("key_child_bean", bean);
                    activity.startActivity(intent);
                }
                break;
            }
            case 4: {
                // The parents screen opens even without a listener; a listener, if set, is told
                // afterwards.
                long childId = bean.getChildId();
                int childType = bean.getType();
                Intent intent = new Intent(activity, ParentsActivity.class);
                intent.putExtra("childId", childId);
                intent.putExtra("type", childType);
                activity.startActivity(intent);
                if (listener != null) {
                    ((ChildItemClickListener) listener).onChildAction(position, bean, type);
                }
                break;
            }
            case 5: {
                // Type 1 children go to the delete screen, which confirms through
                // ChildDeleteCallback; other types get a confirm popup whose delete action
                // forwards through ChildInputCallback.
                if (bean.getType() == 1) {
                    DelChildActivity.launch(activity, bean.getName(), new ChildDeleteCallback(this, position, bean, type));
                } else {
                    com.lxj.xpopup.core.PopupInfo options = new com.lxj.xpopup.core.PopupInfo();

                    ConfirmPopupView delHotspotPopup = new ConfirmPopupView(activity);
                    ChildInputCallback callback = new ChildInputCallback(this, position, bean, type);
                    String title = DrawableUtils.getString(R.string.app_name);
                    // The question fills a template with a string resource chosen by the bean's
                    // type.
                    String content = StringUtils.format("确定要%1s?", DrawableUtils.getString(bean.getType() == 1 ? R.string.unbind : R.string.untie));
                    delHotspotPopup.callback = callback;
                    delHotspotPopup.title = title;
                    delHotspotPopup.content = content;
                    delHotspotPopup.popupInfo = options;
                    delHotspotPopup.show();
                }
                break;
            }
            case 6: {
                // 生成二维码
                Intent intent = new Intent(activity, QrCodeActivity.class);
                intent.putExtra("key_child_bean", bean);
                activity.startActivity(intent);
                break;
            }
        }
    }


    /**
     * Type of the listener field; forwards in this adapter go through a cast to
     * ChildItemClickListener with the same arguments.
     */
    public interface ActionListener {
        void onChildAction(int position, ChildFileListBean.ListBean bean, int type);
    }
}
