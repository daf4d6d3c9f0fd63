package app.homework.detail.page;

import app.download.util.ImageSaveRunnable;

import com.renrevex.android.dxlampphone.data.dto.HomeworkDetailBean;
import com.renrevex.android.dxlampphone.ui.main.home.homework.detail.HomeworkDetailActivity;

import java.util.concurrent.Executors;

/**
 * Saves the image of the detail page now shown in the activity pager. The stored array holds the
 * helper at index 0 and a join point at index 1.
 */
public class ImageSaveTask extends j0.b.b.a.a {
    public ImageSaveTask(Object[] objects) {
        super(objects);
    }

    @Override // j0.b.b.a.a
    public Object b(Object[] objArr) {
        Object[] objArr2 = this.a_4;
        HomeworkDetailActivity.SavePicHelper helper = (HomeworkDetailActivity.SavePicHelper) objArr2[0];
        j0.b.a.a joinPointClick = (j0.b.a.a) objArr2[1];
        HomeworkDetailActivity activity = helper.activity;
        HomeworkDetailBean detailBean = activity.pageAdapter.getPage(activity.bindingView.pager.getCurrentItem()).detailBean;
        // The save happens only when this check on the image passes. Otherwise nothing is done and
        // null is returned.
        if (p.y.a.X(detailBean.getImage())) {
            HomeworkDetailActivity saveActivity = helper.activity;
            String image = detailBean.getImage();
            // The write runs on a new single-thread executor, off the calling thread.
            Executors.newSingleThreadExecutor().execute(new ImageSaveRunnable(saveActivity, image));
        }
        return null;
    }
}
