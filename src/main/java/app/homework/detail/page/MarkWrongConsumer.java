/*
 * When an emitted detail has the same id as the fragment's own detail, sets pageIndex to 2.
 * ModeChangeCallback handles that mode by hiding the small button and setting isFinished. Events
 * for other ids are ignored.
 */
package app.homework.detail.page;

import com.renrevex.android.dxlampphone.data.dto.HomeworkDetailBean;

import io.reactivex.functions.Consumer;

public final class MarkWrongConsumer implements Consumer {
    public final HomeDetailFragment fragment;

    public MarkWrongConsumer(HomeDetailFragment homeDetailFragment) {
        this.fragment = homeDetailFragment;
    }

    @Override
    public final void accept(Object obj) {
        HomeDetailFragment fragment = this.fragment;
        HomeworkDetailBean detailBean = (HomeworkDetailBean) obj;
        if (fragment.detailBean.getId() == detailBean.getId()) {
            fragment.viewModel.pageIndex.set(2);
        }
    }
}
