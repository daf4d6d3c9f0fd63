/*
 * Popup, attached to an anchor view, that shows a selectable list of subject names. Callers pass
 * subjectList through setSubjectList before the adapter is first built. An empty list falls back
 * to the fixed subjectNames. The popup uses the same list layout as PopupAttachListView but hides
 * that layout's bottom view.
 */
package com.renrevex.android.dxlampphone.view.xpopup;

import android.content.Context;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.home.adapter.SelectableStringAdapter;
import app.databinding.RecyclerListBinding;
import app.base.SubjectAttachListener;

import com.lxj.xpopup.core.AttachPopupView;

import java.util.Arrays;
import java.util.List;
import com.renrevex.android.dxlampphone.R;

public class PopupAttachSubjectView extends AttachPopupView {
    /**
     * Seven entries with 全部科目 first. They are used only when subjectList is empty.
     */
    public final String subjectNames[] = { "全部科目",
                                            "数学", "物理", "化学", "语文", "英语", "其他" };

    public RecyclerListBinding binding;
    public List<String> subjectList;
    public SubjectListener listener;
    public SelectableStringAdapter adapter;

    public PopupAttachSubjectView(Context context) {
        super(context);
    }

    public SelectableStringAdapter getPopListAdapter() {
        if (adapter == null) {
            // subjectList.isEmpty() throws if the list is null, so setSubjectList must run first.
            // An empty list yields the seven default names, while ["数学"] yields only that one.
            adapter = new SelectableStringAdapter(getContext(),
                                                  subjectList.isEmpty() ? Arrays.asList(subjectNames) : subjectList);
        }
        return adapter;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.activity_pop_list;
    }

    @Override
    public void onCreate() {
        binding = (RecyclerListBinding) DataBindingUtil.bind(getPopupImplView());

        // PopupAttachListView uses this view for its search entry. Here GONE removes it from the
        // layout.
        binding.bottomView.setVisibility(GONE);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(getPopListAdapter());

        // Reads the field directly because the getter call just above has already created and
        // cached the adapter.
        adapter.listener = new SubjectAttachListener(this);
    }

    public interface SubjectListener {

    }

    /**
     * Has no effect on the shown items once the adapter exists, because getPopListAdapter keeps
     * the first adapter it built.
     */
    public void setSubjectList(List<String> subjectList) {
        this.subjectList = subjectList;
    }
}
