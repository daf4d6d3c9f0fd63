/*
 * Handles the click that opens report creation from the learning report screen. It only proceeds
 * when the stored child info reports isExport as true.
 */
package app.home.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.renrevex.android.dxlampphone.data.store.DxStore;
import com.renrevex.android.dxlampphone.ui.main.home.hscoreManual.CreateReportActivity;
import com.renrevex.android.dxlampphone.ui.main.home.hscoreManual.LearnReportActivity;

public final class ReportClickListener implements View.OnClickListener {
    public final LearnReportActivity activity;

    public ReportClickListener(LearnReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        LearnReportActivity activity = this.activity;
        if (DxStore.getChildInfo().isExport()) {
            Intent intent = new Intent(activity, CreateReportActivity.class);
            Bundle bundle = new Bundle();
            // Type 1 is placed in a new bundle that becomes the intent's extras.
            bundle.putInt("type", 1);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else {
            // When export is not allowed, only a toast is shown and no screen opens.
            activity.toast("不是自己创建的孩子不能生成诊断报告");
        }
    }
}
