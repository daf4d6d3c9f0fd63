/*
 * Shows an "exporting" toast, then asks the activity's bound web view to export a PDF. The
 * activity is kept only to reach that view.
 */
package web;

import android.view.View;

import com.hjq.toast.ToastUtils;

import com.renrevex.android.dxlampphone.ui.web.WebViewActivity;

public final class ExportPdfClickListener implements View.OnClickListener {
    public final WebViewActivity activity;

    @Override
    public final void onClick(View view) {
        ToastUtils.show("导出中...");
        this.activity.bindingView.webView.exportPdf();
    }

    public ExportPdfClickListener(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }
}
