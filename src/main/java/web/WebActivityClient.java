/*
 * Passes web view events to WebViewActivity. A received page title becomes the activity title, and
 * a finished page load ends the refresh layout's animation. Progress and page-start events are
 * ignored, and the activity is held only to reach its title and bound views.
 */
package web;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.renrevex.android.dxlampphone.ui.web.LampWebView;
import com.renrevex.android.dxlampphone.ui.web.WebViewActivity;

public class WebActivityClient implements LampWebView.WebViewEventListener {
    public final WebViewActivity activity;

    @Override
    public void onProgressChanged2(WebView webView, int newProgress) {

    }

    @Override
    public void onReceivedTitle2(WebView webView, String title) {
        this.activity.setTitle(title);
    }

    @Override
    public void onPageStarted2(WebView webView, String url, Bitmap icon) {

    }

    @Override
    public void onPageFinished2(WebView webView, String url) {
        this.activity.bindingView.refreshLayout.finishRefresh();
    }

    public WebActivityClient(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }
}
