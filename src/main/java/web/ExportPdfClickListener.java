package web;

import android.view.View;

import b.h.b.o_2;

import com.renrevex.android.dxlampphone.ui.web.WebViewActivity;

public final class ExportPdfClickListener implements View.OnClickListener {
    public final WebViewActivity activity;

    @Override
    public final void onClick(View view) {
        o_2.b("导出中...");
        this.activity.bindingView.webView.exportPdf();
    }

    public ExportPdfClickListener(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }
}
