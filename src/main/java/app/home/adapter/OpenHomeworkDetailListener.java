/*
 * Opens HomeworkDetailActivity for one page of a homework book: a click reads the book type from
 * the adapter, the page's number and id, and the current child's id from DxStore, then starts the
 * activity through the adapter's context with these as intent extras.
 */
package app.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.renrevex.android.dxlampphone.data.dto.list.HomeworkBooksDetailListBean;
import com.renrevex.android.dxlampphone.data.store.DxStore;
import com.renrevex.android.dxlampphone.ui.main.home.homework.detail.HomeworkDetailActivity;

public final class OpenHomeworkDetailListener implements View.OnClickListener {
    public final HomeworkBooksDetailAdapter subjectInfo;
    public final HomeworkBooksDetailListBean.ListBean.PagesBean page;

    public void onClick(View it) {
        HomeworkBooksDetailAdapter adapter = this.subjectInfo;
        Context context = adapter.context;
        int bookType = adapter.bookType;
        long number = page.getNumber();
        // The child id is read from the stored child info at click time, not when the listener was
        // created.
        long childId = DxStore.getChildInfo().getChildId();
        int homeworkId = this.page.getId();
        int defaultIndex = HomeworkDetailActivity.DEFAULT_INDEX;
        Intent intent = new Intent(context, HomeworkDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("number", number);
        // count is always 1 because exactly one page is opened; subject_id carries the adapter's
        // bookType.
        bundle.putInt("count", 1);
        bundle.putInt("subject_id", bookType);
        bundle.putLong("childId", childId);
        bundle.putInt("homeworkId", homeworkId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public OpenHomeworkDetailListener(HomeworkBooksDetailAdapter subjectInfo, HomeworkBooksDetailListBean.ListBean.PagesBean page) {
        this.subjectInfo = subjectInfo;
        this.page = page;
    }

}
