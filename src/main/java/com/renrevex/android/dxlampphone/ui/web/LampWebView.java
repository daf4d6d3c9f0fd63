package com.renrevex.android.dxlampphone.ui.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.base.PopupActionCallback;
import app.player.model.MediaInfo;

import com.alibaba.fastjson.JSON;
import com.lxj.xpopup.core.PopupInfo;
import com.renrevex.android.dxlampphone.data.store.DxStore;
import com.renrevex.android.dxlampphone.view.xpopup.CenterInputPopupView;
import com.renrevex.lftvocieplayer.VoicePlayerDialogActivity;

import app.util.StringUtils;
import web.JsBridge;

/**
 * The app's web view: JavaScript on, the page's calls reach JsBridge (as window.android), and the
 * page's load events and title reach the screen through a WebViewEventListener.
 */
public class LampWebView extends WebView {
    public WebViewEventListener listener;
    /** The question data the page last handed over (setQuestData). */
    public String questData;

    public LampWebView(Context context) {
        this(context, null);
    }

    public LampWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        // The page's functions called by evaluateJavascript and the bridge need JavaScript. DOM
        // storage lets the page keep local storage.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // listener is null before setChromeClientListener and after onDestroy, so every
                // callback checks it.
                if (listener != null) listener.onPageStarted2(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (listener != null) listener.onPageFinished2(view, url);
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (listener != null) listener.onProgressChanged2(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (listener != null) listener.onReceivedTitle2(view, title);
            }
        });
        // The bridge is added only for an Activity context. Any other context leaves the page
        // without window.android.
        if (context instanceof Activity) {
            addJavascriptInterface(new JsBridge((Activity) context, this), "android");
        }
    }

    public void setChromeClientListener(WebViewEventListener listener) {
        this.listener = listener;
    }

    /** Asks the page for its PDF; the page hands it back through JsBridge.downloadPDF. */
    public void exportPdf() {
        // The page's return value is ignored; the PDF comes back through the bridge.
        evaluateJavascript("javascript:exportPdf()", null);
    }

    /** The page asks for the parent's password; the page is told whether it matched the account's. */
    public void showJhmmDialog() {
        CenterInputPopupView popup = new CenterInputPopupView(getContext());
        popup.setData(new PopupActionCallback() {
            @Override
            public void onInputConfirm(String password) {
                // The typed password is MD5-hashed and compared, ignoring case, with the stored
                // account's password.
                boolean ok = StringUtils.md5(password).equalsIgnoreCase(DxStore.getUserInfo().getPassword());
                // ok becomes a JavaScript literal, so the page gets validateParentPwdResult(true)
                // or (false).
                evaluateJavascript("javascript:validateParentPwdResult(" + ok + ")", null);
            }
        }, "请输入家长密码", null, "请输入家长密码");
        popup.popupInfo = new PopupInfo();
        popup.show();
    }

    /** Plays the page's audio in the voice player. */
    public void openMediaPlayer(String address) {
        MediaInfo media = new MediaInfo();
        media.primaryUrl = address;
        Intent intent = new Intent(getContext(), VoicePlayerDialogActivity.class);
        // The player reads the media info as JSON under this key.
        intent.putExtra("KEY_VoicePlayerDialogActivity", JSON.toJSONString(media));
        getContext().startActivity(intent);
    }

    public void getQuestData(String data) {
        // Only stores the data; nothing is returned.
        questData = data;
    }

    public void onDestroy() {
        // Cleared first, so no page event after destroy reaches the screen.
        listener = null;
        destroy();
    }

    /** The page's load events and title, told to the screen that shows it. */
    public interface WebViewEventListener {
        void onProgressChanged2(WebView webView, int newProgress);

        void onReceivedTitle2(WebView webView, String title);

        void onPageStarted2(WebView webView, String url, Bitmap icon);

        void onPageFinished2(WebView webView, String url);
    }
}
