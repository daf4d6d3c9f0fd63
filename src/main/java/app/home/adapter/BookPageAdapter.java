/*
 * Shows a book's pages as a sectioned list of BaseSession rows: a header row holds a String title
 * and a normal row holds a page. Each row attaches data binding to its recycled item view. The
 * page that BookPageStore recorded as last opened for the current book gets its speak button
 * selected. bookIndex is the shared state: it drives that highlight and supplies the id and name
 * sent on when a tapped page opens AnswerActivity with its answer URL.
 */
package app.home.adapter;

import android.content.Context;
import android.content.Intent;

import app.databinding.BookHeaderBinding;
import app.databinding.PageDetailBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renrevex.android.dxlampphone.data.dto.BookDetailBean;
import com.renrevex.android.dxlampphone.data.dto.BookIndexBean;
import com.renrevex.android.dxlampphone.data.session.BaseSession;
import com.renrevex.android.dxlampphone.data.http.Config;
import com.renrevex.android.dxlampphone.data.store.BookPageStore;
import com.renrevex.android.dxlampphone.ui.main.activity.bag.detail.AnswerActivity;

import java.util.List;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import androidx.databinding.DataBindingUtil;
import com.chad.library.adapter.base.entity.SectionEntity;
import app.util.StringUtils;
import com.renrevex.android.dxlampphone.R;

public class BookPageAdapter extends BaseSectionQuickAdapter {

    public Context context;
    public BookIndexBean bookIndex;

    public BookPageAdapter(Context context, List<BaseSession> list) {
        // The first layout is the section header layout; setNormalLayout supplies the layout for
        // ordinary page rows.
        super(R.layout.item_book_page_head, null);
        this.setNormalLayout(R.layout.item_book_page);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder helper, Object bean) {
        BaseSession session = (BaseSession) bean;
        // A session whose object is not a Page yields null, so no page data is bound for it.
        BookDetailBean.PageInfo.Page item = ((session.getObject() instanceof BookDetailBean.PageInfo.Page) ? (BookDetailBean.PageInfo.Page) session.getObject() : null);
        PageDetailBinding binding = (PageDetailBinding) DataBindingUtil.bind(helper.itemView);
        if (item != null) {
            binding.setPage(item);
            binding.setCallback(this);
            binding.executePendingBindings();
        }
        // highlight the page that was opened last in this book
        if (StringUtils.isNotEmpty(bookIndex)) {
            BookPageStore.OnePageInfo pageInfo = BookPageStore.INSTANCE.getLastPage(bookIndex.getId());
            if (StringUtils.isNotEmpty(pageInfo)) {
                // A row is highlighted only when both label and page count match the stored last
                // page. For example, stored label A with page 3 selects row A/3 but not A/4.
                if (item != null && item.getPageLabel().equals(pageInfo.label) && item.getPageCount() == pageInfo.page) {
                    binding.speakBtn.setSelected(true);
                } else {
                    binding.speakBtn.setSelected(false);
                }
            }
        }
    }

    @Override
    public void convertHeader(BaseViewHolder helper, final SectionEntity item) {
        // The header's object must be a String; any other type fails this cast.
        String msg = (String) ((BaseSession) item).getObject();
        BookHeaderBinding binding = (BookHeaderBinding) DataBindingUtil.bind(helper.itemView);
        if (msg != null) {
            binding.setText(msg);
            binding.executePendingBindings();
        }
    }

    /** Opens the answers of the page tapped, in this book. */
    public void onPageItemClick(BookDetailBean.PageInfo.Page page) {
        Intent intent = new Intent(context, AnswerActivity.class);
        intent.putExtra("page", page);
        // bookIndex must be set before a page is tapped, since it is read here without a check.
        intent.putExtra("bookId", bookIndex.getId());
        intent.putExtra("url", Config.CONTRAST_ANSWER_DXH + page.getPageId());
        intent.putExtra("title", bookIndex.getName());
        context.startActivity(intent);
    }
}
