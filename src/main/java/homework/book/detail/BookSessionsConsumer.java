/*
 * Flattens a list of book detail beans into one list of BaseSession entries and publishes it
 * through the activity's view model. Each bean with a non-empty label adds a header entry (flag
 * true), followed by one entry per page (flag false), in input order. The rebuilt list replaces
 * the value of mSessionData in a single setValue call, so observers receive the whole list at
 * once.
 */
package homework.book.detail;

import android.text.TextUtils;

import com.renrevex.android.dxlampphone.data.dto.list.HomeworkBooksDetailListBean;
import com.renrevex.android.dxlampphone.data.session.BaseSession;
import com.renrevex.android.dxlampphone.ui.main.home.homework.jfbook.HomeBookDetailActivity;
import com.renrevex.android.dxlampphone.ui.main.home.homework.jfbook.HomeBookDetailViewModel;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * Consumer for transform the book response to session
 */
public final class BookSessionsConsumer implements Observer {
    public final HomeBookDetailActivity bookActivity;

    public BookSessionsConsumer(HomeBookDetailActivity bookActivity) {
        this.bookActivity = bookActivity;
    }

    @Override
    public final void onChanged(Object o) {
        List sessionBeans = (List) o;
        HomeBookDetailViewModel viewModel = (HomeBookDetailViewModel) bookActivity.viewModel;
        MutableLiveData sessionData = viewModel.mSessionData;
        ArrayList sessions = new ArrayList<>();
        // A null list counts as empty, so an empty list is still published instead of the update
        // being skipped.
        int beanCount = sessionBeans != null ? sessionBeans.size() : 0;
        for (int i = 0; i < beanCount; i++) {
            // Each element must be a ListBean; any other type throws ClassCastException.
            HomeworkBooksDetailListBean.ListBean bean = (HomeworkBooksDetailListBean.ListBean) sessionBeans.get(i);
            // a labelled bean starts a new section header
            if (!TextUtils.isEmpty(bean.getLabel())) {
                sessions.add(new BaseSession(true, bean.getLabel()));
            }
            List<HomeworkBooksDetailListBean.ListBean.PagesBean> pages = bean.getPages();
            // A bean with no pages adds only its header, if it has one: a labelled bean with 3
            // pages yields 4 entries, and an unlabelled bean without pages yields none.
            int pageCount = pages == null ? 0 : pages.size();
            for (int j = 0; j < pageCount; j++) {
                sessions.add(new BaseSession(false, pages.get(j)));
            }
        }
        sessionData.setValue(sessions);
    }
}
