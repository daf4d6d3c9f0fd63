/*
 * Observer for the result of following a child by scan. A non-empty ScanBean opens the attention
 * screen with the bean as a parcelable extra. Any other result shows a toast asking the user to
 * scan again.
 */
package app.home.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.renrevex.android.dxlampphone.data.dto.ScanBean;
import com.renrevex.android.dxlampphone.ui.main.activity.attention.AttentionActivity;
import androidx.lifecycle.Observer;
import app.util.StringUtils;

public final class FollowResultHandler implements Observer {
    public final HomeFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        HomeFragment fragment = this.fragment;
        ScanBean scanBean = (ScanBean) obj;
        if (StringUtils.isNotEmpty(scanBean)) {
            // The fragment's activity field both builds and starts the intent, so it must be set
            // when this fires.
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
