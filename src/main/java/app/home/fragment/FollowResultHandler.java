package app.home.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.renrevex.android.dxlampphone.data.dto.ScanBean;
import com.renrevex.android.dxlampphone.ui.main.activity.attention.AttentionActivity;

/**
 * Opens the attention screen with the scan result, or asks the user to scan again if it is empty.
 */
public final class FollowResultHandler implements p.r.o_2 {
    public final HomeFragment fragment;

    @Override
    public final void a(Object obj) {
        HomeFragment fragment = this.fragment;
        ScanBean scanBean = (ScanBean) obj;
        if (p.y.a.X(scanBean)) {
            Intent intent = new Intent(fragment.activity, AttentionActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("key_child_scan_bean", scanBean);
            intent.putExtras(bundle);
            fragment.activity.startActivity(intent);
        } else {
            fragment.toast("关注失败，请重新扫码！");
        }
    }

    public FollowResultHandler(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
