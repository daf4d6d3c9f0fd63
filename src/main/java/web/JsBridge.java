/*
 * Lets page JavaScript, through @JavascriptInterface methods, open screens, show toasts, start
 * downloads, save files and show image previews in the host activity. These calls arrive on a
 * WebView background thread, so most methods wrap their work in runOnUiThread before touching
 * views or starting activities. The bridge keeps the activity and LampWebView it was built with.
 * The web view receives the dialog, media player and question data calls.
 */
package web;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.Toast;

import app.download.util.Base64FileSaver;
import app.download.util.DownloadTaskManager;
import com.lxj.xpopup.util.SmartGlideImageLoader;

import com.arialyy.aria.core.Aria;
import com.blankj.utilcode.util.LogUtils;
import com.renrevex.android.dxbasex.RxBus;
import com.renrevex.android.dxlampphone.data.dto.DxhWebBean;
import com.renrevex.android.dxlampphone.ui.main.activity.video.VideoPlayerDetailedActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.vip.VipActivity;
import com.renrevex.android.dxlampphone.ui.web.LampWebView;
import com.renrevex.android.dxlampphone.ui.web.WebViewActivity;
import com.renrevex.android.dxlampphone.view.xpopup.CustomImageViewerPopupView;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class JsBridge {
    public Activity activity;
    public LampWebView webView;

    public JsBridge(Activity activity, LampWebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    @JavascriptInterface
    public void onShowToast(String msg) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(JsBridge.this.activity, msg, Toast.LENGTH_LONG).show();
            }
        });
    }

    @JavascriptInterface
    public void closeBrowser() {
        // A null activity or a host other than WebViewActivity makes this call do nothing.
        if (activity != null) {
            if (activity instanceof WebViewActivity) {
                activity.finish();
            }
        }
    }

    @JavascriptInterface
    public void openBrowserActivity(String url) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WebViewActivity.start(activity, url);
            }
        });
    }

    @JavascriptInterface
    public void openVipActivity() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.startActivity(new Intent(activity, VipActivity.class));
            }
        });
    }

    @JavascriptInterface
    public void validateParentPwd(boolean showModal) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.showJhmmDialog();
            }
        });
    }

    @JavascriptInterface
    public void openDXH(String library, int id) {
        // Passes library as the dxh key and id as the second argument, so both entry points open
        // the same screen.
        openAnswerFromSource(library, id);
    }

    /**
     * 第一个参数作为dxh打开WebViewActivity，第二个参数未使用
     */
    @JavascriptInterface
    public void openAnswerFromSource(String id, int type) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(activity, WebViewActivity.class);
                Bundle bundle = new Bundle();
                // The question key is stored under "dxh", the same name WebViewFragment reads from
                // its arguments to build a link when no url is given.
                bundle.putString("dxh", id);
                intent.putExtras(bundle);
                activity.startActivity(intent);
            }
        });
    }

    @JavascriptInterface
    public void openListen(String address) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.openMediaPlayer(address);
            }
        });
    }

    @JavascriptInterface
    public void openWeiKeByURL(String url, String vipChapterId) {
        // The two-argument form passes true for isHorizontal.
        openWeiKeByURL(url, vipChapterId, true);
    }

    @JavascriptInterface
    public void openWeiKeByURL(String url, String vipChapterId, boolean isHorizontal) {
        LogUtils.e("isHorizontal=" + isHorizontal);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                VideoPlayerDetailedActivity.launch(activity, url, vipChapterId);
            }
        });
    }

    /**
     * 错题状态变化，通过RxBus通知
     */
    @JavascriptInterface
    public void questWrongStateChange(String dxh, boolean isAdd) {
        // The bean is created on the calling thread but filled and posted from the UI thread,
        // under event code 20, with the question key and whether it was added.
        DxhWebBean bean = new DxhWebBean();
        LogUtils.e("dxh=" + dxh + ";isAdd=" + isAdd);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bean.setDxh(dxh);
                bean.setAdd(isAdd);
                RxBus.getDefault().post(20, bean);
            }
        });
    }

    @JavascriptInterface
    public void setQuestData(String data) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webView.getQuestData(data);
            }
        });
    }

    @JavascriptInterface
    public void showExport(boolean isShow) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The host type is checked inside the runnable, and only a WebViewActivity host is
                // told to show or hide export.
                if (activity != null) {
                    if (activity instanceof WebViewActivity) {
                        ((WebViewActivity) activity).showExport(isShow);
                    }
                }
            }
        });
    }

    @JavascriptInterface
    public void downloadFile(String title, String url) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DownloadTaskManager manager = DownloadTaskManager.getInstance();
                // The shared manager's activity is overwritten on every call, so it always refers
                // to the activity of the latest download request.
                manager.activity = activity;
                // Caps concurrent Aria download tasks at two before a is called with the title,
                // url and true.
                Aria.get(activity).getDownloadConfig().setMaxTaskNum(2);
                manager.a(title, url, true);
            }
        });
    }

    @JavascriptInterface
    public void downloadPDF(String fileName, String base64Data) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Base64FileSaver.saveBase64File(activity, base64Data, baseFileName(fileName));
            }
        });
    }

    /**
     * Keeps only the last path segment of the page-supplied name: "docs/a/report.pdf" becomes
     * "report.pdf" and "../x.pdf" becomes "x.pdf". A null name is returned as null.
     */
    private static String baseFileName(String fileName) {
        if (fileName == null) {
            return null;
        }
        return new File(fileName).getName();
    }

    @JavascriptInterface
    public void showImgPreview(String imageUrls, int x) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A new ImageView that is never attached serves as the source view, and x is the
                // position of the image shown first.
                ImageView imageView = new ImageView(activity);
                // The urls arrive as one comma-separated string, so "a.jpg,b.jpg" gives two
                // entries, and a url that contains a comma is split in two.
                String[] split = imageUrls.split(",");
                List strings = Arrays.asList(split);
                CustomImageViewerPopupView popupView = new CustomImageViewerPopupView(activity);
                popupView.urls = strings;
                popupView.setSrcView(imageView, x);
                // The same ImageView is returned whenever the viewer asks for its source view to
                // update, whichever image is showing.
                popupView.srcViewUpdateListener = new ImagePreviewLoader(imageView);
                popupView.imageLoader = new SmartGlideImageLoader();
                popupView.isShowIndicator = true;
                popupView.isShowPlaceholder = true;
                popupView.isShowSaveBtn = true;
                com.lxj.xpopup.core.PopupInfo popupInfo = new com.lxj.xpopup.core.PopupInfo();
                // Each popup is destroyed when dismissed, so every call builds and shows a fresh
                // one.
                popupInfo.isDestroyOnDismiss = true;
                popupView.popupInfo = popupInfo;
                popupView.show();
            }
        });
    }
}
