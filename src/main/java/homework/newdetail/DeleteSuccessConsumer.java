/*
 * Runs when the delete-result LiveData changes. On TRUE it posts an RxBus event carrying the
 * activity's group, then looks in PaperPageStore for the page after the current one, falling back
 * to the page before it. If a neighbour exists, the current page is removed from the store and the
 * activity switches to that neighbour; otherwise the activity finishes.
 */
package homework.newdetail;

import com.renrevex.android.dxbasex.RxBus;
import com.renrevex.android.dxlampphone.data.store.PaperPageStore;
import com.renrevex.android.dxlampphone.ui.main.home.homework.newdetail.HomeWorkNewDetailActivity;

import androidx.lifecycle.Observer;
import app.util.StringUtils;

/**
 * Observer for the delete result; on success it moves to a neighbouring page, or finishes when none is left
 */
public final class DeleteSuccessConsumer implements Observer {
    public final HomeWorkNewDetailActivity.PageNavigator listener;

    public DeleteSuccessConsumer(HomeWorkNewDetailActivity.PageNavigator listener) {
        this.listener = listener;
    }

    @Override
    public final void onChanged(Object o) {
        HomeWorkNewDetailActivity.PageNavigator pageNavigator = listener;
        Boolean aBoolean = (Boolean) o;
        if (aBoolean) {
            RxBus.getDefault().post(17, pageNavigator.activity.group);
            PaperPageStore paperPageStore = PaperPageStore.INSTANCE;
            PaperPageStore.OnePageInfo next = paperPageStore.getNext(pageNavigator.activity.currentPageInfo());
            // The next page is tried first, so deleting the last page in the store falls back to
            // the page before it.
            if (StringUtils.isEmpty(next)) {
                next = paperPageStore.getPre(pageNavigator.activity.currentPageInfo());
            }
            if (StringUtils.isNotEmpty(next)) {
                // The current page is removed from the store only when a neighbour was found;
                // otherwise the store is left unchanged and the activity closes.
                paperPageStore.deleteBean(pageNavigator.activity.currentPageInfo());
                HomeWorkNewDetailActivity activity = pageNavigator.activity;
                // Label and homeworkId are taken from the neighbour before updatePage runs.
                activity.label = next.date;
                activity.homeworkId = next.homeworkId;
                activity.updatePage();
            } else {
                pageNavigator.activity.supportFinishAfterTransition();
            }
        }
    }
}
