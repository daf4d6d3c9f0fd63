/*
 * Shows a LampWebView inside a refresh layout with load-more turned off, so the pull gesture can
 * only reload. initView picks the address, and the web view reports its events to a
 * WebActivityClient. The page can show or hide a right-side export button through showExport. The
 * activity passes its pause, resume and destroy on to the web view.
 */
package com.renrevex.android.dxlampphone.ui.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import app.databinding.ActivityWebViewBinding;

import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.base.BaseModelActivity;
import com.renrevex.android.dxlampphone.data.http.Config;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.util.StringUtils;
import web.ExportPdfClickListener;
import web.WebActivityClient;

/**
 * A web page in a pull-to-reload frame: the "url" extra, or else the question page of the "dxh"
 * extra. The page's title becomes the screen's title.
 */
public class WebViewActivity extends BaseModelActivity<WebViewModel, ActivityWebViewBinding> implements OnRefreshListener {

    /**
     * Only the "url" extra is set, so initView uses the dxh fallback only when this url is empty.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
    }

    @Override
    public void initView() {
        bindingView.setViewModel(viewModel);
        bindingView.refreshLayout.setOnRefreshListener(this);
        bindingView.refreshLayout.setEnableLoadMore(false);
        bindingView.webView.setChromeClientListener(new WebActivityClient(this));
        String url = getIntent().getStringExtra("url");
        // With no usable url extra, the address is the question base URL with the dxh extra
        // appended, so a dxh of "123" loads that base followed by "123".
        if (!StringUtils.isNotEmpty(url)) {
            url = Config.QUEST_WEB_URL_DXH + getIntent().getStringExtra("dxh");
        }
        bindingView.webView.loadUrl(url);
    }

    /** The page shows or hides the export button (JsBridge.showExport). */
    public void showExport(boolean show) {
        if (show) {
            setRightTv(R.string.hw_export, new ExportPdfClickListener(this));
        } else {
            // Hiding only changes visibility; a later showExport(true) sets the text and listener
            // again.
            getRightTv().setVisibility(android.view.View.GONE);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reloads the current page, which is what a pull-down does here.
        bindingView.webView.reload();
    }

    @Override
    public void onPause() {
        // Tells the web view to pause what it can, such as animations, while the screen is hidden.
        bindingView.webView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        bindingView.webView.onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // LampWebView.onDestroy drops its listener and destroys the web view before the activity
        // itself is torn down.
        bindingView.webView.onDestroy();
        super.onDestroy();
    }
}
