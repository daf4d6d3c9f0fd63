/*
 * Runs as the body of an AspectJ around advice on the presenter's save action. It takes the image
 * of the detail shown on the pager's current page and, if that image string is non-empty, saves it
 * on a new background single-thread executor.
 */
package app.homework.detail.page;


import com.renrevex.android.dxlampphone.data.dto.HomeworkDetailBean;
import com.renrevex.android.dxlampphone.ui.main.home.homework.detail.HomeworkDetailActivity;

import java.util.concurrent.Executors;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;
import app.util.StringUtils;

public class ImageSaveTask extends AroundClosure {
    public ImageSaveTask(Object[] objects) {
        super(objects);
    }

    @Override // j0.b.b.a.a
    public Object run(Object[] objArr) {
        // The closure state holds the presenter at index 0 and the join point at index 1.
        Object[] objArr2 = this.state;
        HomeworkDetailActivity.HomeworkDetailPresenter helper = (HomeworkDetailActivity.HomeworkDetailPresenter) objArr2[0];
        JoinPoint joinPointClick = (JoinPoint) objArr2[1];
        HomeworkDetailActivity activity = helper.activity;
        HomeworkDetailBean detailBean = activity.pageAdapter.getPage(activity.bindingView.pager.getCurrentItem()).detailBean;
        if (StringUtils.isNotEmpty(detailBean.getImage())) {
            HomeworkDetailActivity saveActivity = helper.activity;
            String image = detailBean.getImage();
            Executors.newSingleThreadExecutor().execute(new app.download.util.ImageSaveTask(saveActivity, image));
        }
        // Returns null whether or not a save was started.
        return null;
    }
}
