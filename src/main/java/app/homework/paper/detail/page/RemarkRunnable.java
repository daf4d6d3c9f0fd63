/*
 * Delayed task that writes a page's remark into the activity's page counter. The counter is
 * visible only when the bean's process status equals 2, and its text is set to the remark in every
 * case.
 */
package app.homework.paper.detail.page;

import android.view.View;

import com.renrevex.android.dxlampphone.data.dto.list.BookListPageBean;
import com.renrevex.android.dxlampphone.ui.main.activity.bag.paper.detail.PaperDetailActivity;

public final class RemarkRunnable implements Runnable {

    public final PaperDetailActivity activity;
    public final BookListPageBean bean;

    public RemarkRunnable(PaperDetailActivity activity, BookListPageBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public final void run() {
        activity.bindingView.pageCounter.setVisibility(bean.getProcessStatus() == 2 ? View.VISIBLE : View.GONE);
        activity.bindingView.pageCounter.setText(bean.getRemark());
    }
}
