/*
 * Homework list for the type and subject read from the arguments, backed by HomeworkViewModel and
 * a lazily built HomeworkAdapter. Fetched pages reach the list through HomeworkListConsumer. Four
 * bus subscriptions end refreshes, refresh after the Boolean events on codes 17 and 30 that
 * GroupDeleteConsumer and GroupSubjectConsumer post, and remove a single group. A tap on a row's
 * delete control opens PopupAttachDelete on that control with the row's data. The adapter takes
 * viewModel.subjectId's value when first built, so initView must set it first.
 */
package app.homework.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RefreshListBinding;
import app.home.adapter.HomeworkAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.core.PopupInfo;

import com.renrevex.android.dxbasex.RxBus;
import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.base.list.BaseListModelFragment;
import com.renrevex.android.dxlampphone.data.dto.list.HomeworkBean;
import com.renrevex.android.dxlampphone.data.session.BaseSession;
import com.renrevex.android.dxlampphone.ui.main.home.homework.HomeworkIndexActivity;
import com.renrevex.android.dxlampphone.ui.main.home.homework.HomeworkViewModel;
import com.renrevex.android.dxlampphone.view.xpopup.PopupAttachDelete;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;
import java.util.stream.Collectors;

public class HomeworkListFragment extends BaseListModelFragment<HomeworkBean, HomeworkViewModel, RefreshListBinding> {
    /**
     * Created at the end of initView and shared by every row; each delete tap replaces its
     * actionListener.
     */
    public PopupAttachDelete popup;
    public HomeworkAdapter adapter;
    /**
     * Filled on the first delete tap from the host activity's subjectNames, and the same list is
     * given to the popup.
     */
    public List<String> subjectNames;//不包括全部
    public static final int DEFAULT_VALUE = 0;
    /**
     * Once true, later delete taps reuse the popup's subject list without filtering again.
     */
    public boolean filtered = false;
    /** The homework type of the list last set up (the "type" argument). */
    public static int listType = 1;

    /**
     * What the delete popup acts on: the tapped row of this list.
     */
    public class ItemHandler {
        public final HomeworkListFragment fragment = HomeworkListFragment.this;

        /**
         * Holds the session row and adapter position from the tap, plus the handler and its
         * fragment, for the popup to act on.
         */
        public class AttachCallback implements PopupAttachDelete.ActionListener {
            public final BaseSession item;
            public final ItemHandler handler = ItemHandler.this;
            public final int position;

            public AttachCallback(BaseSession item, int position) {
                this.item = item;
                this.position = position;
            }
        }
    }

    /**
     * Android recreates fragments through a public no-argument constructor, so one must exist.
     */
    public HomeworkListFragment() {
    }

    @Override
    public BaseQuickAdapter getBaseAdapter() {
        // Built once; the subjectId it receives is the view model's value at this moment.
        if (this.adapter == null) {
            this.adapter = new HomeworkAdapter(getActivity(), (List) null, this.viewModel.subjectId.get());
        }
        // These two steps run on every call, not only when the adapter is first built; each call
        // sets the child-click listener again.
        this.adapter.addChildClickViewIds(R.id.content_delete);
        this.adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read for any child click, before checking which view was tapped.
                final BaseSession session = (BaseSession) HomeworkListFragment.this.adapter.getItem(position);
                if (view.getId() == R.id.content_delete) {
                    // A fresh ItemHandler ties the callback to this fragment for each tap.
                    popup.actionListener = new ItemHandler().new AttachCallback(session, position);
                    TextView anchor = (TextView) view.findViewById(R.id.content_delete);
                    HomeworkListFragment fragment = HomeworkListFragment.this;
                    if (fragment.popup != null) {
                        // the subject list of the popup is filled only once
                        if (fragment.getActivity() instanceof HomeworkIndexActivity && !fragment.filtered) {
                            // AllSubjectFilter drops the one fixed entry; for example host names
                            // [X, A, B], where X is that entry, give [A, B].
                            List list = fragment.subjectNames = (List<String>) ((HomeworkIndexActivity) fragment.getActivity()).subjectNames
                                    .stream().filter(AllSubjectFilter.INSTANCE).collect(Collectors.toList());
                            fragment.popup.subjectList = list;
                            fragment.filtered = true;
                        }
                        fragment.getActivity();
                        // A new PopupInfo on each tap anchors the popup to the tapped control with
                        // no shadow behind it.
                        PopupInfo params = new PopupInfo();
                        params.hasShadowBg = Boolean.FALSE;
                        params.atView = anchor;
                        BasePopupView popupView = fragment.popup;
                        popupView.popupInfo = params;
                        popupView.show();
                    }
                }
            }
        });

        return adapter;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return bindingView.recyclerView;
    }

    @Override
    public SmartRefreshLayout getRefresh() {
        return bindingView.refreshLayout;
    }

    @Override
    public void initView() {
        // Without arguments the type is 1; with arguments but no "type" key, getInt gives 0.
        viewModel.homeworkType.set(getArguments() != null ? getArguments().getInt("type") : 1);
        listType = viewModel.homeworkType.get();
        // Without arguments subjectId is -1, the value the bus consumers test for; a bundle
        // lacking the key gives 0 instead.
        viewModel.subjectId.set(getArguments() != null ? getArguments().getInt("subject_id") : -1);

        addSubscription(RxBus.getDefault().toObservable(18, Boolean.class)
                .subscribe(new RefreshFinishConsumer(this)));
        // Code 17 is subscribed twice with different payload classes: a Boolean may refresh the
        // list, a HomeworkBean.Group removes that group.
        addSubscription(RxBus.getDefault().toObservable(17, Boolean.class)
                .subscribe(new EmptyListRefreshConsumer(this)));
        addSubscription(RxBus.getDefault().toObservable(17, HomeworkBean.Group.class)
                .subscribe(new GroupUpdateConsumer(this)));
        addSubscription(RxBus.getDefault().toObservable(30, Boolean.class)
                .subscribe(new RefreshOnLoginConsumer(this)));

        initRecyclerView(true, false, true,2);

        viewModel.mDatas.observe(this, new HomeworkListConsumer(this));
        initViewObservable();
        popup = new PopupAttachDelete(activity);
    }

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
    }

    @Override
    public int setContent() {
        return R.layout.fragment_common_sm_rv;
    }

    @Override
    public int getEmptyView() {
        return R.layout.adapter_empty_homework;
    }
}
