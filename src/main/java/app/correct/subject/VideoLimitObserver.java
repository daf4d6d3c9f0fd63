/*
 * Decides what happens after video info is fetched for one wrong item. If limit info is present
 * and the used count equals the limit, a fixed toast is shown. Otherwise a VideoLimitDialog is
 * filled with the limit info and the item's preview image path, id and dxh, then shown. With no
 * limit info the VIP screen is opened instead, and a null or empty bean does nothing.
 */
package app.correct.subject;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.ui.dialog.VideoLimitDialog;

import com.renrevex.android.dxbasex.DxBaseViewModelFragment;
import com.renrevex.android.dxlampphone.data.dto.VideoInfoBean;
import com.renrevex.android.dxlampphone.data.dto.list.SubjectCorrectBean;
import com.renrevex.android.dxlampphone.ui.main.activity.vip.VipActivity;

import androidx.lifecycle.Observer;
import app.util.StringUtils;

public final class VideoLimitObserver implements Observer {
    public final CorrectSubjectFragment.SubjectFragmentHolder holder;
    public final SubjectCorrectBean.ListBean.WrongListBean item;

    public VideoLimitObserver(CorrectSubjectFragment.SubjectFragmentHolder holder, SubjectCorrectBean.ListBean.WrongListBean item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onChanged(Object it) {
        VideoInfoBean bean = (VideoInfoBean) it;
        if (StringUtils.isNotEmpty(bean) && StringUtils.isNotEmpty(bean)) {
            if (StringUtils.isNotEmpty(bean.getLimitInfo())) {
                // Only exact equality blocks: useLimit 3 with limit 5 opens the dialog, while
                // useLimit 5 with limit 5 shows the toast.
                if (bean.getLimitInfo().useLimit == bean.getLimitInfo().limit) {
                    com.hjq.toast.ToastUtils.show("\u672c\u6708\u89c6\u9891\u8bb2\u89e3\u6b21\u6570\u5df2\u4f7f\u7528\u5b8c\u6bd5");
                } else {
                    DxBaseViewModelFragment fragment = holder.subjectFragment;
                    Activity activity = fragment.activity;
                    VideoLimitDialog dialog = new VideoLimitDialog(activity);
                    String previewImgPath = item.getPreviewImgPath();
                    String wrongId = "" + item.getId();
                    String dxh = item.getDxh();
                    // The dialog's fields are all set before show() is called.
                    dialog.limitInfo = bean.getLimitInfo();
                    dialog.previewImgPath = previewImgPath;
                    dialog.wrongId = wrongId;
                    dialog.dxh = dxh;
                    dialog.show();
                }
            } else {
                // 没有次数信息时跳转会员页
                DxBaseViewModelFragment fragment = holder.subjectFragment;
                Context activity = fragment.activity;
                activity.startActivity(new Intent(activity, VipActivity.class));
            }
        }
    }
}
