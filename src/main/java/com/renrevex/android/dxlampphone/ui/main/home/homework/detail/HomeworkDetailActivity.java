package com.renrevex.android.dxlampphone.ui.main.home.homework.detail;

import android.Manifest;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import app.databinding.HomeworkDetailBinding;
import app.homework.detail.page.DetailListConsumer;
import app.homework.detail.page.LoadingFlagConsumer;
import app.homework.detail.page.ResDataCallback;
import app.homework.pager.HomeDetailPagerAdapter;
import app.permission.NeedsPermissions;

import com.renrevex.android.dxbasex.RxBus;
import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.base.BaseModelActivity;
import com.renrevex.android.dxlampphone.data.dto.HomeworkDetailBean;
import com.renrevex.android.dxlampphone.data.dto.HomeworkDetailListBean;
import com.renrevex.android.dxlampphone.data.http.HttpRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;

/**
 * The pages of one homework group (the "number" extra, of the "subject_id" subject or all for -1)
 * in a pager, each page a HomeDetailFragment where the questions are marked right or wrong. The
 * page can be deleted, and its photo saved.
 */
public class HomeworkDetailActivity extends BaseModelActivity<HomeworkDetailViewModel, HomeworkDetailBinding> {
    public static final int DEFAULT_INDEX = 0;
    public HomeDetailPagerAdapter pageAdapter;
    public HomeworkDetailBean detailBean;
    public int homeworkCount;
    /** Given to every page of the group when not -1. */
    public int homeworkId;
    public long childId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework_detail);
    }

    @Override
    public void initView() {
        // getExtras is used without a null check, so this screen must be started with extras. A
        // missing "number" or "count" reads as 0.
        Bundle data = getIntent().getExtras();
        long number = data.getLong("number");
        // -1 means all subjects, and it is sent as null so the request carries no subject.
        int subject = data.getInt("subject_id", -1);
        homeworkCount = data.getInt("count");
        childId = data.getLong("childId");
        // A missing homeworkId becomes -1, so no single homework is given to the pages.
        homeworkId = data.getInt("homeworkId", -1);
        setTitle("作业详情");
        // The page count and the first title come from the "count" extra, before the group has
        // loaded.
        viewModel.pageCount.set(homeworkCount);
        bindingView.setViewModel(viewModel);
        bindingView.setClickHandler(new HomeworkDetailPresenter(this));
        setPageTitle(DEFAULT_INDEX);
        addSubscription(RxBus.getDefault().toObservable(14, Boolean.class).subscribe(new LoadingFlagConsumer(this)));
        MutableLiveData<HomeworkDetailListBean> group = new MutableLiveData<>();
        viewModel.mRepo.io2main(HttpRequest.getDxhLampApi().homeworkGroup(number, subject == -1 ? null : subject, childId),
                new ResDataCallback(group), true, true, true);
        // Observing after the request has started is fine, because LiveData hands over a value
        // that was set before observation began.
        group.observe(this, new DetailListConsumer(this));
    }

    /** "n/count" for the page at position. */
    public void setPageTitle(int position) {
        // With position 0 and a count of 5 this shows "1/5".
        bindingView.pageCount.setText((position + 1) + "/" + homeworkCount);
    }

    /**
     * The screen's actions (HomeworkDetailBinding): saving the shown page's photo runs, once the
     * storage permission is there, as ImageSaveTask through PermissionsAspect, which finds a()'s
     * annotation by name.
     */
    public static class HomeworkDetailPresenter {
        public static final JoinPoint.StaticPart joinPointStaticPart;
        public static Annotation permissionAnnotation;
        public final HomeworkDetailActivity activity;

        static {
            // The aspect looks up a() by this class name and method name, so renaming either
            // breaks the permission step unless these strings change with it.
            Factory factory = new Factory("HomeworkDetailActivity.java", HomeworkDetailPresenter.class);
            joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "a",
                    "com.renrevex.android.dxlampphone.ui.main.home.homework.detail.HomeworkDetailActivity$HomeworkDetailPresenter",
                    "", "", "", "void"), 0);
        }

        public HomeworkDetailPresenter(HomeworkDetailActivity activity) {
            this.activity = activity;
        }

        /**
         * The body stays empty, and the annotation and the name a must stay, since the aspect
         * works from them.
         */
        @NeedsPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        public void a() {
        }
    }
}
