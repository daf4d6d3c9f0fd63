package app.ui.page.listener;

import com.renrevex.android.dxlampphone.view.homework.page.PageView;
import com.renrevex.android.dxlampphone.view.image.EnhancedImageView;

/**
 * Holds the page view for EnhancedImageView image callbacks; no callback is overridden here.
 */
public final class PageImageListener implements EnhancedImageView.ImageListener {

    public final PageView pageView;

    public PageImageListener(PageView pageView) {
        this.pageView = pageView;
    }
}
