package app.childinfo.callback;

import com.renrevex.android.dxlampphone.data.dto.VipBean;
import com.renrevex.android.dxlampphone.ui.main.child.info.ChildFileInfoActivity;
import p.r.o_2;

import java.util.Objects;

/**
 * Shows the formatted VIP expiry time in the expiry bar. The text is set only when p.y.a.X accepts
 * the VipBean.
 */
public final class VipExpireConsumer implements o_2 {
    public final ChildFileInfoActivity activity;

    public VipExpireConsumer(ChildFileInfoActivity childFileInfoActivity) {
        this.activity = childFileInfoActivity;
    }

    @Override
    public final void a(Object obj) {
        ChildFileInfoActivity childFileInfoActivity = this.activity;
        VipBean vipBean = (VipBean) obj;
        Objects.requireNonNull(childFileInfoActivity);
        if (p.y.a.X(vipBean)) {
            childFileInfoActivity.bindingView.vipExpireBar.valueText.setText(vipBean.expireTimeFormat);
        }
    }
}
