package app.ui.page.listener;

import com.renrevex.android.dxlampphone.view.homework.page.PageView;
import com.renrevex.android.dxlampphone.view.image.EnhancedImageView;

/**
 * Holds the page view for EnhancedImageView image callbacks: a tap selects the question under it.
 */
public final class PageImageListener implements EnhancedImageView.ImageListener {

    public final PageView pageView;

    public PageImageListener(PageView pageView) {
        this.pageView = pageView;
    }

    /** A tap on a question's region selects that question. */
    @Override
    public void onTap(float x, float y) {
        String id = pageView.questAt((int) x, (int) y);
        if (id != null && pageView.selectListener != null) pageView.selectListener.onSelect(id);
    }
}
