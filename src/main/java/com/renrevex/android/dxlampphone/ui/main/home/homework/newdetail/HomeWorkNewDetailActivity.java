/*
 * Shows one homework entry kept in PaperPageStore, either as the photo taken before correction or
 * as the correction result, and pages between neighbouring entries. initView reads homeworkId,
 * label and isBefore from the intent extras, checks the matching radio button, attaches the
 * listeners and calls updatePage. updatePage looks up the entry for the (homeworkId, label) key,
 * redraws it through updateContent and enables or disables the previous and next tabs.
 * PageNavigator, set as the layout's presenter, moves the key in switchPage and opens a delete
 * menu.
 */
package com.renrevex.android.dxlampphone.ui.main.home.homework.newdetail;

import homework.newdetail.BackClickListener;
import homework.newdetail.NewDetailRadioListener;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.base.BaseModelActivity;
import com.renrevex.android.dxlampphone.data.dto.list.HomeworkBean;
import com.renrevex.android.dxlampphone.data.store.PaperPageStore;
import app.databinding.HomeWorkNewDetailBinding;
import app.download.util.DateUtil;
import app.ui.dialog.MessageDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import com.lxj.xpopup.core.PopupInfo;
import com.renrevex.android.dxlampphone.view.xpopup.CustomBottomListPopView;
import homework.newdetail.DeleteConfirmCallback;
import app.util.StringUtils;
import java.util.Arrays;

public class HomeWorkNewDetailActivity extends BaseModelActivity<HomeWorkNewDetailViewmodel, HomeWorkNewDetailBinding> {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Together with homeworkId this forms the PaperPageStore key that currentPageInfo builds;
     * switchPage overwrites both with the neighbour's date and id.
     */
    public String label = "";
    public int homeworkId = 0;
    /**
     * Chooses what updateContent draws: true for the original photo with its capture time, false
     * for the correction result.
     */
    public boolean isBefore = true;
    /**
     * Cached by updatePage for the current key; correctResult is refreshed from it only when the
     * lookup succeeds.
     */
    public HomeworkBean.Group group;
    public HomeworkBean.Group.CorrectResult correctResult;
    public MessageDialog helper;


    @Override
    public void initView() {

        setNoTitle();
        bindingView.setPresenter(new PageNavigator());
        bindingView.imageRight.setOnClickListener(new BackClickListener(this));
        Bundle data =  getIntent().getExtras();
        homeworkId = data.getInt("homeworkId");
        label = data.getString("label");
        isBefore = data.getBoolean("isBefore");

        if(isBefore){
            bindingView.radioSecond.setChecked(true);
            bindingView.radioFirst.setChecked(false);
        }else{
            bindingView.radioSecond.setChecked(false);
            bindingView.radioFirst.setChecked(true);
        }
        bindingView.typeGroup.setOnCheckedChangeListener(new NewDetailRadioListener(this));

        updatePage();


    }


    public final void updatePage(){
        final PaperPageStore.OnePageInfo target = currentPageInfo();
        PaperPageStore paperPageStore = PaperPageStore.INSTANCE;
        // The assignment always runs, so group takes the lookup result even when it is empty. Only
        // a result that StringUtils.isNotEmpty accepts refreshes correctResult and the content;
        // otherwise the screen keeps what it last drew.
        if(StringUtils.isNotEmpty(group = paperPageStore.getCurrentBean(target))){
            correctResult = group.getCorrectResult();
            updateContent();
        }
        // tabSecond follows the previous entry and tabFirst the next one; each is enabled only
        // when the store has an entry in that direction.
        if (paperPageStore.hasPre(target))
            bindingView.tabSecond.setEnabled(true);
        else
            bindingView.tabSecond.setEnabled(false);
        if (paperPageStore.getNext(target) != null)
            bindingView.tabFirst.setEnabled(true);
        else
            bindingView.tabFirst.setEnabled(false);
    }


    public final void updateContent() {
        if (isBefore) {
            bindingView.setEnabled(false);
            loadImage(group.getImage());
            String date = "";
            // A group dated "今天" (today) is shown with today's date instead. For example, with a
            // time of 08:30 the hint reads "作业拍摄于: ", then today as yyyy-MM-dd, then "-08:30". Any
            // other date is shown as stored.
            if ("今天".equals(group.getDate())) {
                try {
                    date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                date = group.getDate();
            }
            bindingView.hintText.setText("作业拍摄于: " + date + "-" + group.getTime());
        } else {
            bindingView.setEnabled(true);
            // The binding is disabled again when a correction image exists. createTime must be a
            // numeric string for Long.parseLong. Without a correction result only the hint is
            // cleared, and the image view is left unchanged.
            if (StringUtils.isNotEmpty(correctResult)) {
                bindingView.setEnabled(StringUtils.isEmpty(correctResult.getImage()));
                loadImage(correctResult.getImage());
                bindingView.hintText.setText("批改结果拍摄于: " + DateUtil.formatDateTime(Long.parseLong(correctResult.getCreateTime())));
            } else {
                bindingView.hintText.setText("");
            }
        }
    }

    /**
     * Builds a new key from the current fields on each call, so it reflects any change made by
     * switchPage.
     */
    public final PaperPageStore.OnePageInfo currentPageInfo() {
        return new PaperPageStore.OnePageInfo(homeworkId, label);
    }



    public final void loadImage(String url) {
        // The same default icon serves as placeholder, error and fallback; Glide uses the fallback
        // when url is null.
        RequestBuilder<Bitmap> builder = Glide.with(this).asBitmap().load(url).placeholder(R.drawable.icon_default_image).error(R.drawable.icon_default_image).fallback(R.drawable.icon_default_image);
        // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL, so the bitmap arrives at full size and is
        // scaled here instead.
        builder.into(new CustomTarget<Bitmap>(Integer.MIN_VALUE,Integer.MIN_VALUE) {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                int originalWidth = bitmap.getWidth();
                int originalHeight = bitmap.getHeight();
                int screenWidth = getResources().getDisplayMetrics().widthPixels; // 获取屏幕宽度

                // Keeps the aspect ratio at screen width: a 1000x1500 bitmap on a 1080-pixel
                // screen gives a factor of 1.08 and a height of 1620. The view's layout params are
                // set to that size before the bitmap is assigned.
                float scaleFactor = (float) screenWidth / originalWidth;
                int newHeight = (int) (originalHeight * scaleFactor);
                ViewGroup.LayoutParams params = bindingView.imageLeft.getLayoutParams();
                params.height = newHeight;
                params.width = screenWidth;
                bindingView.imageLeft.setLayoutParams(params);
                // 将Bitmap缩放为屏幕宽度
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, screenWidth, newHeight, true);
                bindingView.imageLeft.setImageBitmap(scaledBitmap);
            }

            @Override
            public void onLoadCleared(Drawable drawable) {

            }
        });
    }


    @Override
    public void onBackPressed(){
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        Object target = null;
        if(StringUtils.isNotEmpty(target)){
            bundle.putParcelable("data",null);
            intent.putExtras(bundle);
            setResult(Activity.RESULT_OK,intent);
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_home_work_new_detail);
    }

    public class PageNavigator {
        public final HomeWorkNewDetailActivity activity = HomeWorkNewDetailActivity.this;

        /** The page's menu: deleting the homework, after a confirmation (DeleteConfirmCallback). */
        public void showOptionMenu() {
            CustomBottomListPopView menu = new CustomBottomListPopView(activity);
            menu.items = Arrays.asList("删除");
            menu.listener = new DeleteConfirmCallback(this);
            menu.popupInfo = new PopupInfo();
            menu.show();
        }

        public void switchPage(boolean next) {

            // false looks up the previous entry and true the next one, both relative to the
            // current key. With no neighbour, the fields stay as they are and nothing is redrawn.
            final PaperPageStore.OnePageInfo target;
            if (!next) {
                target = PaperPageStore.INSTANCE.getPre(currentPageInfo());
            } else {
                target = PaperPageStore.INSTANCE.getNext(currentPageInfo());
            }
            if (target != null) {
                label = target.date;
                homeworkId = target.homeworkId;
                updatePage();
            }
        }
    }
}
