/*
 * Holds the two views of a web page screen, a pull-to-refresh layout and a LampWebView, for a
 * concrete binding to fill in; subclasses decide what setViewModel does.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renrevex.android.dxlampphone.ui.web.LampWebView;
import com.renrevex.android.dxlampphone.ui.web.WebViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityWebViewBinding extends ViewDataBinding {
    public final SmartRefreshLayout refreshLayout;
    public final LampWebView webView;
    public abstract void setViewModel(WebViewModel webViewModel);
    public ActivityWebViewBinding(Object obj, View view, int i, SmartRefreshLayout smartRefreshLayout, LampWebView lampWebView) {
        super(obj, view, i);
        this.refreshLayout = smartRefreshLayout;
        this.webView = lampWebView;
    }
}
