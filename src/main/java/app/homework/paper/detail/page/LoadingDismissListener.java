/*
 * Watches the page scroll panel and, when it reaches DISMISS, calls showPage(true), which restores
 * the page and also posts true on bus code 14.
 */
package app.homework.paper.detail.page;

import app.ui.scroll.listener.PageScrollState;
import app.ui.scroll.listener.PageScrollStateListener;

public final class LoadingDismissListener implements PageScrollStateListener {

    public final PaperPageFragment activity;

    public LoadingDismissListener(PaperPageFragment activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(PageScrollState scrollState) {
        if (scrollState == PageScrollState.DISMISS) {
            activity.showPage(true);
        }
    }
}
