/*
 * Reloads the child list when a grade event arrives whose type is 0.
 */
package app.child.file;

import com.renrevex.android.dxlampphone.data.dto.list.GradeListBean;

import io.reactivex.functions.Consumer;

/**
 * 监听年级变化
 */
public final class GradeListObserver implements Consumer {

    public final ChildFileFragment fragment;

    public GradeListObserver(ChildFileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        ChildFileFragment fragment = this.fragment;
        GradeListBean.ListBean.GradeListBeanX gradeBean = (GradeListBean.ListBean.GradeListBeanX) obj;
        // Only type 0 triggers a refresh; a bean with type 1, for example, changes nothing.
        if (gradeBean.getType() == 0) {
            fragment.onRefresh();
        }
    }

}
