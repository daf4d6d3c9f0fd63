/*
 * Holds the page fragment and is installed as the page view's listener each time bindPage draws a
 * page.
 */
package app.homework.paper.detail.page;

import com.renrevex.android.dxlampphone.view.homework.page.PageView;

public class PageViewCallback implements PageView.PageListener {

    public final PaperPageFragment fragment;

    public PageViewCallback(PaperPageFragment fragment) {
        this.fragment = fragment;
    }

}
