/*
 * Observes the result of binding a child and turns it into the status panel shown on the
 * choose-child screen. A null result is ignored; otherwise the panel is marked selected and filled
 * with an image, title and subtitle for success or failure. On success the stored child info gets
 * the chosen id, and a status-0 response is posted on the RxBus for subscribers to that event.
 */
package app.scaninfo.choosechild.callback;

import app.databinding.ChooseChildBinding2;
import app.download.util.DrawableUtils;

import com.renrevex.android.dxbasex.RxBus;
import com.renrevex.android.dxlampphone.data.dto.BaseBean;
import com.renrevex.android.dxlampphone.data.dto.BindChildBean;
import com.renrevex.android.dxlampphone.data.dto.list.ChildListBean;
import com.renrevex.android.dxlampphone.data.http.model.Resp;
import com.renrevex.android.dxlampphone.data.store.DxStore;
import com.renrevex.android.dxlampphone.ui.main.activity.scaninfo.child.ChooseChildActivity;

import androidx.lifecycle.Observer;
import com.renrevex.android.dxlampphone.R;

public final class BindChildCallback implements Observer {
    public final ChooseChildActivity activity;
    /**
     * Id of the child being bound, written into the stored child info only when binding succeeds.
     */
    public final long childId;

    @Override
    public final void onChanged(Object value) {
        BindChildBean bean = (BindChildBean)value;
        if (bean != null) {
            this.activity.setNoTitle();
            ((ChooseChildBinding2)this.activity.bindingView).successChild.setSelected(true);
            BaseBean result = new BaseBean();
            // Only a status of exactly 1 counts as bound; every other value takes the failure
            // branch.
            if (bean.getBindStatus() == 1) {
                // Bound: remember the selected child and notify listeners
                ChildListBean.ListBean childInfo = DxStore.getChildInfo();
                // The long id is narrowed to int to fit setChildId.
                childInfo.setChildId((int)this.childId);
                DxStore.setChildInfo(childInfo);
                Resp resp = new Resp<>();
                resp.setStatus(0);
                result.setImgId(R.drawable.icon_bind_status);
                result.setTitle(DrawableUtils.getString(R.string.bind_success_title));
                result.setSubTitle(DrawableUtils.getString(R.string.bind_success_desc));
                RxBus.getDefault().post(4, resp);
            } else {
                result.setImgId(R.drawable.icon_bind_status);
                result.setTitle(DrawableUtils.getString(R.string.bind_fail_title));
                result.setSubTitle(DrawableUtils.getString(R.string.bind_fail_desc));
            }
            ((ChooseChildBinding2)this.activity.bindingView).successChild.setItem(result);
        }
    }

    public BindChildCallback(ChooseChildActivity activity, long childId) {
        super();
        this.activity = activity;
        this.childId = childId;
    }
}
