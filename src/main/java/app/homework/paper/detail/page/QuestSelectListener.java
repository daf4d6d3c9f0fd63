/*
 * Runs when a question is picked on the page view. It returns the scroll panel to NORMAL, posting
 * false on code 14 first, then selects the thumbnail whose id equals the picked question id.
 */
package app.homework.paper.detail.page;

import android.text.TextUtils;

import app.ui.scroll.listener.PageScrollState;

import com.renrevex.android.dxbasex.RxBus;
import com.renrevex.android.dxlampphone.view.homework.page.PageView;

public final class QuestSelectListener implements PageView.PageSelectListener {

    public final PaperPageFragment fragment;

    public QuestSelectListener(PaperPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSelect(String qid) {
        if (!fragment.bindingView.pageScroll.isNormal()) {
            RxBus.getDefault().post(14, Boolean.FALSE);
            fragment.bindingView.pageScroll.snapTo(PageScrollState.NORMAL);
        }
        int size = fragment.thumbs.size();
        for (int i = 0; i < size; i++) {
            // TextUtils.equals treats two nulls as equal; only the first match is selected, and no
            // match leaves the selection unchanged.
            if (TextUtils.equals(fragment.thumbs.get(i).id, qid)) {
                fragment.pageAdapter.selectItem(i);
                break;
            }
        }
    }
}
