/*
 * Shows wrong questions grouped under date header rows that carry the date as a String. A click
 * stores the chosen row and question on the listener's fragment and opens the question's web page.
 * Removing a question also removes its date header once no question with that date remains.
 * Binding styles the status label from the question's button status code.
 */
package app.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.correct.subject.CorrectSubjectFragment.SubjectFragmentHolder;
import app.databinding.WrongItemBinding;
import app.download.util.DrawableUtils;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.renrevex.android.dxlampphone.base.brreycler.BRSectionAdapter;
import com.renrevex.android.dxlampphone.base.brreycler.BRViewHolder;
import com.renrevex.android.dxlampphone.data.dto.list.SubjectCorrectBean;
import com.renrevex.android.dxlampphone.data.session.BaseSession;
import com.renrevex.android.dxlampphone.ui.web.WebViewActivity;
import com.noober.background.drawable.DrawableCreator;

import java.util.List;
import app.util.StringUtils;
import com.renrevex.android.dxlampphone.R;

public class WrongSubjectAdapter extends BRSectionAdapter {
  /**
   * Callers assign this field. itemClick treats any non-null value as a SubjectFragmentHolder.
   */
  public ItemListener listener;
  public Context context;

  public WrongSubjectAdapter(Context context, List<BaseSession> data) {
    super(R.layout.item_correct, null);
    this.context = context;
  }

  public void itemClick(int position, SubjectCorrectBean.ListBean.WrongListBean t) {
    // A non-null listener must be a SubjectFragmentHolder, or the cast throws. The row position and
    // the chosen question are stored on its fragment before the page opens. The page opens even
    // when there is no listener.
    if (listener != null) {
      ((SubjectFragmentHolder)listener).subjectFragment.selectedIndex = position;
      ((SubjectFragmentHolder)listener).subjectFragment.selectedWrong = t;
    }
    WebViewActivity.start(context, t.getBaseUrl());
  }

  /**
   * 删除错题，若同一日期下已没有错题，则一并删除该日期标题
   */
  public void removeWrongItem(int position, SubjectCorrectBean.ListBean.WrongListBean t){
    // The item is removed first, so the scan below only sees what remains.
    removeAt(position);
    //remove title
    List<BaseSession> newData = (List) getData();
    int size = newData != null ? newData.size() : 0;
    int titlePos = -1;
    // The scan returns early as soon as another question with the same date is found. For example,
    // take [header "05-02", A, header "05-03", B] and remove B at index 3. The scan sees [header,
    // A, header], matches the header at index 2, finds no "05-03" question, and removes index 2.
    for (int i = 0; i < size; i++) {
      BaseSession session = newData.get(i);
      if (session.isHeader()) {
        String header = (String)session.getObject();
        if (header.equals(t.getTimeFormat())) {
          // If several headers match, the last one found is the one removed.
          titlePos = i;
        }
      } else {
        // Rows whose object is not a WrongListBean are skipped.
        SubjectCorrectBean.ListBean.WrongListBean min = session.getObject() instanceof SubjectCorrectBean.ListBean.WrongListBean ? (SubjectCorrectBean.ListBean.WrongListBean)session.getObject() : null;
        if (min != null && min.getTimeFormat().equals(t.getTimeFormat())) {
          return;
        }
      }
    }
    if (titlePos != -1) {
      removeAt(titlePos);
    }
  }

  @Override
  public void bindView(BRViewHolder holder, SectionEntity item, ViewDataBinding binding, int position) {
    BaseSession session = (BaseSession)item;
    WrongItemBinding itemBinding = (WrongItemBinding)binding;
    // Item rows hide the index view. Header rows hide the whole item layout instead.
    itemBinding.indexView.setVisibility(View.GONE);
    SubjectCorrectBean.ListBean.WrongListBean t = session.getObject() instanceof SubjectCorrectBean.ListBean.WrongListBean ? (SubjectCorrectBean.ListBean.WrongListBean)session.getObject() : null;
    if(t!=null){
      itemBinding.setWrongItem(t);
      itemBinding.setPosition(position);
      itemBinding.setPresenter(this);
      itemBinding.executePendingBindings();
      SubjectCorrectBean.ListBean.WrongListBean.BtnStatusBean btnStatus = t.getBtnStatus();
      if (StringUtils.isNotEmpty(btnStatus)) {
        itemBinding.labelView.setText(btnStatus.getText());
        // Status 0 gets a rounded main-color background with white text. Statuses 1 and 2 get
        // secondary-text color on white. Status 3 gets red text on white. Any other code keeps the
        // label's previous style.
        switch (t.getBtnStatus().getStatus()) {
          case 0:
            Drawable backDrawable = new DrawableCreator.Builder()
                    .setCornersRadius(StringUtils.dp2px(context, 25.0F))
                    .setSolidColor(DrawableUtils.getColor(R.color.main_color))
                    .build();
            itemBinding.labelView.setBackground(backDrawable);
            itemBinding.labelView.setTextColor(Color.WHITE);
            break;
          case 1:
          case 2:
            itemBinding.labelView.setTextColor(DrawableUtils.getColor(R.color.text_sub_second));
            itemBinding.labelView.setBackgroundColor(Color.WHITE);
            break;
          case 3:
            itemBinding.labelView.setTextColor(Color.parseColor("#BD3124"));
            itemBinding.labelView.setBackgroundColor(Color.WHITE);
            break;
        }
      }
    }
  }


  @Override
  public void bindViewHead(BRViewHolder holder, SectionEntity item, ViewDataBinding binding, int position) {
    BaseSession session = (BaseSession)item;
    WrongItemBinding itemBinding = (WrongItemBinding)binding;
    itemBinding.itemLayout.setVisibility(View.GONE);
    // A header's object must be a String date, or this cast throws ClassCastException.
    String time = (String)session.getObject();
    if(time!=null){
      itemBinding.setAnswerText(time);
      itemBinding.executePendingBindings();
    }
  }

  public interface ItemListener {
  }
}
