package web;

import android.os.Bundle;

import app.databinding.ActivityWebViewBinding;
import app.download.util.DrawableUtils;

import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.base.BaseModelFragment;
import com.renrevex.android.dxlampphone.ui.web.WebViewModel;
import com.renrevex.android.dxlampphone.view.ClassicsHeader;

public class WebViewFragment extends BaseModelFragment<WebViewModel, ActivityWebViewBinding>
        implements b.o.a.b.b.d.f_2 {
    public static final int DEFAULT_INDEX=0;

    @Override
    public int setContent() {
        return R.layout.activity_web_view;
    }

    @Override
    public void a(b.o.a.b.b.b.f_2 refreshLayout) {
        bindingView.webView.reload();
    }

    @Override
    public void initView() {
        bindingView.setViewModel(viewModel);
        bindingView.refreshLayout.b0=this;
        bindingView.refreshLayout.A(new ClassicsHeader(activity));
        bindingView.refreshLayout.y(DrawableUtils.getColor(R.color.color_759c7c));
        bindingView.refreshLayout.v(false);

        Bundle arguments = getArguments();
        String url = arguments.getString("url");
        String dxh = arguments.getString("dxh");

        if(!p.y.a.X(url)){
            // 按dxh拼接详情页链接
            url="https://web.example/appdxlamp2/quest/coachingInfo?dxh="+dxh;
        }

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
