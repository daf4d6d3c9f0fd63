/*
 * Keeps a reference to a PageView for use as an EnhancedImageView gesture listener, and adds no
 * behavior beyond storing it.
 */
package app.ui.page.listener;

import com.renrevex.android.dxlampphone.view.homework.page.PageView;
import com.renrevex.android.dxlampphone.view.image.EnhancedImageView;

public class PageImageGestureListener implements EnhancedImageView.GestureListener {

    public final PageView pageView;

    public PageImageGestureListener(PageView pageView) {
        this.pageView = pageView;
    }
}
