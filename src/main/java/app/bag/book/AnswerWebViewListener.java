/*
 * Web view event listener for the answer screen. Only the page-finished event acts: it ends the
 * pull-to-refresh animation on the activity's refresh layout, so the spinner stops once a load
 * completes.
 */
package app.bag.book;

import android.graphics.Bitmap;
import android.webkit.WebView;

import com.renrevex.android.dxlampphone.ui.main.activity.bag.detail.AnswerActivity;
import com.renrevex.android.dxlampphone.ui.web.LampWebView;

public class AnswerWebViewListener implements LampWebView.WebViewEventListener {
    public final AnswerActivity activity;

    public AnswerWebViewListener(AnswerActivity activity) {
        this.activity = activity;
    }

    /**
     * The title, progress and page-start events are left empty.
     */
    @Override
    public void onReceivedTitle2(WebView webView, String s) {

    }

    @Override
    public void onProgressChanged2(WebView webView, int i) {

    }

    @Override
    public void onPageStarted2(WebView webView, String s, Bitmap bitmap) {

    }

    /**
     * Runs for every finished load, so each reload closes the refresh indicator.
     */
    @Override
    public void onPageFinished2(WebView webView, String s) {
        activity.bindingView.refreshLayout.finishRefresh();
    }
}
