/*
 * Listens to WebViewFragment's web view and reacts only when a page load finishes, ending the
 * refresh layout's animation so that a pull-to-refresh started in the fragment stops. Progress,
 * title and page-start events are ignored.
 */
package web;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.renrevex.android.dxlampphone.ui.web.LampWebView;

public class WebFragmentClient implements LampWebView.WebViewEventListener {
    public final WebViewFragment fragment;

    @Override
    public void onProgressChanged2(WebView webView, int newProgress) {
    }

    @Override
    public void onReceivedTitle2(WebView webView, String title) {
    }

    @Override
    public void onPageStarted2(WebView webView, String url, Bitmap icon) {
    }

    @Override
    public void onPageFinished2(WebView webView, String url) {
        this.fragment.bindingView.refreshLayout.finishRefresh();
    }

    public WebFragmentClient(WebViewFragment webViewFragment) {
        this.fragment = webViewFragment;
    }


}
