/*
 * Shows one web page inside a pull-to-refresh layout. initView sets up the refresh layout, picks
 * the address from the fragment arguments and loads it. A pull calls reload, and WebFragmentClient
 * finishes the refresh when a load ends. The pause, resume and destroy callbacks are passed to the
 * web view before the base fragment handles them.
 */
package web;

import android.os.Bundle;

import app.databinding.ActivityWebViewBinding;
import app.download.util.DrawableUtils;

import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.base.BaseModelFragment;
import com.renrevex.android.dxlampphone.data.http.Config;
import com.renrevex.android.dxlampphone.ui.web.WebViewModel;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.util.StringUtils;

public class WebViewFragment extends BaseModelFragment<WebViewModel, ActivityWebViewBinding>
        implements OnRefreshListener {
    public static final int DEFAULT_INDEX=0;

    @Override
    public int setContent() {
        return R.layout.activity_web_view;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        bindingView.webView.reload();
    }

    @Override
    public void initView() {
        bindingView.setViewModel(viewModel);
        bindingView.refreshLayout.setOnRefreshListener(this);
        bindingView.refreshLayout.setRefreshHeader(new ClassicsHeader(activity));
        bindingView.refreshLayout.setPrimaryColors(DrawableUtils.getColor(R.color.color_759c7c));
        // Load-more is off, so pulling down to reload is the only refresh gesture.
        bindingView.refreshLayout.setEnableLoadMore(false);

        // Arguments must be set before initView runs, because a null bundle would throw on the
        // getString calls below.
        Bundle arguments = getArguments();
        String url = arguments.getString("url");
        String dxh = arguments.getString("dxh");

        // When url is missing or empty, the detail link is built from the dxh argument. For
        // example, a dxh of "123" gives QUEST_WEB_URL_DXH followed by "123".
        if(!StringUtils.isNotEmpty(url)){
            // 按dxh拼接详情页链接
            url=Config.QUEST_WEB_URL_DXH+dxh;
        }

        // The listener is set before loadUrl, so the first page's finish event already reaches
        // WebFragmentClient.
        bindingView.webView.setChromeClientListener(new WebFragmentClient(this));
        bindingView.webView.loadUrl(url);
    }

    @Override
    public void onDestroy() {
        bindingView.webView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        bindingView.webView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        bindingView.webView.onResume();
        super.onResume();
    }
}
