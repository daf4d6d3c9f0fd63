package app.childinfo.callback;

import com.renrevex.android.dxlampphone.data.dto.VipBean;
import com.renrevex.android.dxlampphone.ui.main.child.info.ChildFileInfoActivity;
import androidx.lifecycle.Observer;

import java.util.Objects;
import app.util.StringUtils;

/**
 * Shows the formatted VIP expiry time in the expiry bar. The text is set only when StringUtils.isNotEmpty accepts
 * the VipBean.
 */
public final class VipExpireConsumer implements Observer {
    public final ChildFileInfoActivity activity;

    public VipExpireConsumer(ChildFileInfoActivity childFileInfoActivity) {
        this.activity = childFileInfoActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        ChildFileInfoActivity childFileInfoActivity = this.activity;
        VipBean vipBean = (VipBean) obj;
        Objects.requireNonNull(childFileInfoActivity);
        if (StringUtils.isNotEmpty(vipBean)) {
            childFileInfoActivity.bindingView.vipExpireBar.valueText.setText(vipBean.expireTimeFormat);
        }
    }
}
