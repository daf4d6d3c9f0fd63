/*
 * Binds a book's pages as a sectioned list of title headers and page rows that share one layout.
 * Each bind method hides the part its row kind does not use. Tapping a page's cover image goes to
 * an OpenHomeworkDetailListener built from this adapter and that page.
 */
package app.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.databinding.HomeworkPageBinding;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.renrevex.android.dxlampphone.base.brreycler.BRSectionAdapter;
import com.renrevex.android.dxlampphone.base.brreycler.BRViewHolder;
import com.renrevex.android.dxlampphone.data.dto.list.HomeworkBooksDetailListBean;
import com.renrevex.android.dxlampphone.data.session.BaseSession;
import com.renrevex.android.dxlampphone.R;

import java.util.List;

public class HomeworkBooksDetailAdapter extends BRSectionAdapter {

    public Context context;
    public int bookType;

    public HomeworkBooksDetailAdapter(Context ctx, List<BaseSession> datas, int bookType) {
        super(R.layout.item_homework_jfbook_detail, null);
        this.context = ctx;
        this.bookType = bookType;
    }

    @Override
    public void bindView(BRViewHolder helper, SectionEntity b, ViewDataBinding binding, int position) {
        BaseSession item = (BaseSession) b;
        HomeworkPageBinding homeworkPageBinding = (HomeworkPageBinding) binding;
        // On page rows the label is hidden; bindViewHead hides container on header rows instead.
        homeworkPageBinding.label.setVisibility(View.GONE);

        HomeworkBooksDetailListBean.ListBean.PagesBean pagesBean = (HomeworkBooksDetailListBean.ListBean.PagesBean) item.getObject();
        if (pagesBean != null) {

            homeworkPageBinding.setPage(pagesBean);
            homeworkPageBinding.setPosition(position);
            // Exposes this adapter to the layout under the homeworkBook variable.
            homeworkPageBinding.setHomeworkBook(this);

            homeworkPageBinding.executePendingBindings();

            ImageView cardView = helper.getView(R.id.cover_image);
            // A new listener is created on every bind, so a recycled cover image acts on the page
            // it now shows.
            cardView.setOnClickListener(new OpenHomeworkDetailListener(this, pagesBean));
        }
    }

    @Override
    public void bindViewHead(BRViewHolder helper, SectionEntity item, ViewDataBinding binding, int position) {
        BaseSession baseSession = (BaseSession) item;
        HomeworkPageBinding homeworkPageBinding = (HomeworkPageBinding) binding;
        homeworkPageBinding.container.setVisibility(View.GONE);

        String title = (String) baseSession.getObject();
        if (title != null) {

            homeworkPageBinding.setTitle(title);
            homeworkPageBinding.executePendingBindings();
        }
    }
}
