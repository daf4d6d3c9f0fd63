/*
 * Shows one paper page image with its question regions, plus a thumbnail strip and pager for the
 * page's question groups. The page bean comes from the arguments in initView and is drawn on first
 * visibility, or later through bindPage called by the activity's observer. bindPage turns every
 * question's positions into PageViewData and installs the listeners that drive the rest of the
 * screen. Once the page view reports rendering, PageViewListener fills the thumbnails and pager.
 * Bus codes 14 and 34 and the view model's result LiveData carry state between these pieces.
 */
package app.homework.paper.detail.page;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BookPageBinding;
import app.databinding.ImageTextBinding;
import app.ui.filter.FilterAdapter;
import app.ui.filter.FilterBean;
import app.ui.page.listener.PageViewData;
import app.ui.submit.LoadingDialog;

import com.renrevex.android.dxbasex.RxBus;
import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.base.BaseModelFragment;
import com.renrevex.android.dxlampphone.data.dto.Quest;
import com.renrevex.android.dxlampphone.data.dto.list.BookListPageBean;
import com.renrevex.android.dxlampphone.ui.main.activity.bag.paper.detail.BookPageViewModel;
import com.renrevex.android.dxlampphone.view.homework.center_point.CenterLayoutManager;
import com.renrevex.android.dxlampphone.view.homework.page.PageView;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

public class PaperPageFragment extends BaseModelFragment<BookPageViewModel, BookPageBinding> {

    /**
     * First thumbnail index, selected by PageLoadConsumer when nothing is selected yet.
     */
    public static final int ZERO_INDEX = 0;

    /**
     * Latest page bean, stored even before the view is bound so onFragmentFirstVisible can draw it
     * later.
     */
    public BookListPageBean bean;
    public FilterAdapter pageAdapter;
    public CenterLayoutManager layoutManager;
    /**
     * Built in PageViewListener.onRendered, one entry per question group in pager order;
     * QuestSelectListener maps a question id to its index through this list.
     */
    public List<FilterBean> thumbs;
    /**
     * Inflated failure view, null until the first false load result inflates the stub.
     */
    public View stubView;
    public LoadingDialog loadingDialog;
    /**
     * Index of the question group to select first, read from the arguments; BookPageObserver
     * passes 0.
     */
    public int position = 0;

    public PaperPageFragment() { }

    // show the page with its assistant and hide the scroll panel
    public final void showPage(boolean isRender) {
        bindingView.pageView.setAssistantVisible(true);
        viewModel.isFirstVisible.set(true);
        bindingView.pageView.resetScroll();
        bindingView.pageView.highlightable = true;
        bindingView.pageScroll.collapse();
        // Only the render case posts true on code 14; PageLoadConsumer answers it with
        // showPage(false), which posts nothing.
        if (isRender) RxBus.getDefault().post(14, Boolean.TRUE);
    }

    /**
     * Builds the dialog once and caches it: no dimming behind, not cancelable by back press or
     * outside touch, and a visible message view with empty text.
     */
    @Override public Dialog getLoadingDialog() {
        if (loadingDialog == null) {
            Context context = getContext();
            View progressView = LayoutInflater.from(context).inflate(R.layout.include_loading, null);
            LoadingDialog progressDialog = new LoadingDialog(context, R.style.PopDialogStyle);
            TextView tvMsg = progressView.findViewById(R.id.view_loading_tv);
            Window window = progressDialog.getWindow();
            progressDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.dimAmount = 0.0f;
            window.setAttributes(layoutParams);
            tvMsg.setVisibility(View.VISIBLE);
            tvMsg.setText(null);
            progressDialog.setContentView(progressView);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            loadingDialog = progressDialog;
        }
        return loadingDialog;
    }

    @Override public void initView() {
        // Reads the bundle BookPageObserver builds; if the bean is absent, bean stays null until
        // bindPage supplies one.
        bean = getArguments().getParcelable("bookListPageBean");
        position = getArguments().getInt("position");
        bindingView.setViewModel(viewModel);
        bindingView.setPresenter(new Placeholder());
        // scroll listener to dismiss
        bindingView.pageScroll.setListener(new LoadingDismissListener(this));
        // The adapter starts with no items; PageViewListener.onRendered fills it with thumbnails.
        pageAdapter = new FilterAdapter(null, activity);
        layoutManager = new CenterLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        bindingView.recyclerView.setLayoutManager(layoutManager);
        bindingView.recyclerView.setAdapter(pageAdapter);
        bindingView.pageScroll.setSmallHasButton(false);
        // render page error view
        bindingView.pageHolder.setOnInflateListener(new ViewStub.OnInflateListener() {
            @Override
            public void onInflate(ViewStub stub, View inflated) {
                ImageTextBinding binding = (ImageTextBinding) DataBindingUtil.bind(inflated);
                binding.textView.setText("图片资源加载失败");
            }
        });
        // toggle the error view on the load result
        viewModel.resultLiveData.observe(this, new ContrastVisibilityObserver(this));
        // rxbus observer
        addSubscription(RxBus.getDefault().toObservable(14, Boolean.class).subscribe(new PageLoadConsumer(this)));
    }

    @Override public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Draws only when initView found a bean in the arguments.
        if (bean != null) bindPage(bean);
    }

    @Override public int setContent() {
        return R.layout.fragment_book_page;
    }

    /**
     * Stores the bean first, then returns if the view is not bound yet; onFragmentFirstVisible
     * draws the stored bean later.
     */
    public void bindPage(BookListPageBean bean) {
        this.bean = bean;
        if (bindingView == null || bindingView.pageView == null) return;
        // Setting true first hides any failure view left from an earlier load.
        viewModel.resultLiveData.setValue(Boolean.TRUE);
        // A null bean clears the image URL, loads nothing and posts false on code 34.
        if (bean == null) {
            PageView pageView = bindingView.pageView;
            pageView.imageUrl = null;
            pageView.loadImage();
            RxBus.getDefault().post(34, Boolean.FALSE);
        } else {
            PageView pageView = bindingView.pageView;
            pageView.imageUrl = bean.getImage();
            ArrayList<PageViewData> pageData = new ArrayList<>();
            viewModel.questList = bean.getQuestList();
            int count = bean.getQuestList() == null ? 0 : bean.getQuestList().size();
            // Each question in each group becomes one PageViewData carrying its group's id, index
            // and status, so a group with 2 questions adds 2 entries sharing one id.
            for (int i = 0; i < count; i++) {
                BookListPageBean.QuestList questList = bean.getQuestList().get(i);
                ArrayList<PageViewData> items = new ArrayList<>();
                List<Quest> quests = questList.getQuest();
                int questCount = quests == null ? 0 : quests.size();
                for (int j = 0; j < questCount; j++) {
                    Quest quest = quests.get(j);
                    boolean completeSolution = questList.isCompleteSolution();
                    String id = questList.getId();
                    String index = "" + questList.getIndex();
                    List<Quest.Pos> pos = quest.getPos();
                    ArrayList<Point> points = new ArrayList<>();
                    int posCount = pos == null ? 0 : pos.size();
                    for (int k = 0; k < posCount; k++) {
                        Quest.Pos point = pos.get(k);
                        int x = point.getX();
                        int y = point.getY();
                        points.add(new Point(x, y));
                    }
                    int status = questList.getStatus();
                    items.add(new PageViewData(completeSolution, id, index, points, status));
                }
                pageData.addAll(items);
            }
            pageView.pageData = pageData;
            pageView.selectedIndex = position;
            // Listeners are replaced on every bind, so repeated binds leave exactly one of each
            // attached.
            pageView.listener = new PageViewCallback(this);
            pageView.selectListener = new QuestSelectListener(this);
            pageView.pageStateListener = new PageViewListener(this);
            pageView.assistantHeightRatio = 0.5F;
            pageView.loadImage();
            bindingView.pageView.setAssistantVisible(true);
        }
    }

    public class Placeholder {
        public final PaperPageFragment fragment = PaperPageFragment.this;
    }
}
