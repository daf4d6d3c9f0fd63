/*
 * Fragment that shows one homework page in a web view. initView reads a serialized
 * HomeworkPageBean from the arguments into the view model. On first visibility, the bean's quest
 * URL is loaded into a full-size LampWebView added to the binding's frame. The web view is created
 * only then, so the lifecycle callbacks check for null before forwarding pause, resume and
 * destroy.
 */
package homework.page.detail;

import android.widget.LinearLayout;

import app.databinding.FrameBinding;

import com.renrevex.android.dxlampphone.base.BaseModelFragment;
import com.renrevex.android.dxlampphone.data.dto.HomeworkPageBean;
import com.renrevex.android.dxlampphone.ui.main.home.homework.detail.page.PageViewModel;
import com.renrevex.android.dxlampphone.ui.web.LampWebView;
import com.renrevex.android.dxlampphone.R;

public class PageFragment extends BaseModelFragment<PageViewModel, FrameBinding> {
    /**
     * Empty until the fragment first becomes visible, then holds the URL that was loaded.
     */
    public String url = "";
    public LampWebView webView;

    @Override
    public int setContent() {
        return R.layout.fragment_page;
    }

    @Override
    public void initView() {
        // The arguments bundle must hold a HomeworkPageBean under this key.
        HomeworkPageBean object = (HomeworkPageBean) getArguments().getSerializable("homeworkpagebean");
        viewModel.pageData.set(object);
    }

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        String questUrl = viewModel.pageData.get().getQuestUrl();
        url = questUrl;
        // The web view is built here rather than in initView, so the page loads only when the
        // fragment is first visible.
        webView = new LampWebView(getContext());
        // Match-parent parameters make the web view fill the frame it is added to.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(layoutParams);
        webView.loadUrl(url);
        bindingView.frame.addView(webView);
    }

    @Override
    public void onPause() {
        if (webView != null)
            webView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        if (webView != null)
            webView.onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.onDestroy();
        }
        super.onDestroy();
    }
}
