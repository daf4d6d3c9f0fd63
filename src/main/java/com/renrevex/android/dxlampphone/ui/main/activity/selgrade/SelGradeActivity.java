/*
 * Shows the grades in a three-column grid and reports the chosen one back. The caller's current
 * grade name goes to the adapter. The pick callback and the binding's handler both work through
 * this activity's selectedGrade and type. SelGradeListCallback receives the grades once loadGrades
 * answers.
 */
package com.renrevex.android.dxlampphone.ui.main.activity.selgrade;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding.SelGradeBaseBinding;
import app.home.adapter.GradeAdapter;
import app.scaninfo.selgrade.callback.SelGradeCallback;
import app.scaninfo.selgrade.callback.SelGradeListCallback;

import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.base.BaseModelActivity;
import com.renrevex.android.dxlampphone.data.dto.list.GradeListBean;
import com.renrevex.android.dxlampphone.data.session.BaseSession;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择年级: grades under their school section; confirming posts the picked grade on bus 8 with the
 * caller's type (0 child file, 1 add child).
 */
public class SelGradeActivity extends BaseModelActivity<SelGradeViewModel, SelGradeBaseBinding> {
    /**
     * Starts empty, not null, so code reading it before the grades arrive finds no sections.
     */
    public List<BaseSession> sessionList = new ArrayList<>();
    public GradeAdapter adapter;
    /**
     * Null until a grade is picked.
     */
    public GradeListBean.ListBean.GradeListBeanX selectedGrade;
    /**
     * Falls back to 0 when the extra is missing.
     */
    public int type;

    /**
     * Started without a result request; the choice travels back over the bus instead.
     */
    public static void start(Activity activity, String gradeName, int type) {
        Intent intent = new Intent(activity, SelGradeActivity.class);
        intent.putExtra("gradeName", gradeName);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sel_grade);
    }

    @Override
    public void initView() {
        setTitle("选择年级");
        type = getIntent().getIntExtra("type", 0);
        bindingView.setGrade(new SelGradeClickHandler());
        // Gets the caller's current grade name but no data; rows arrive with the loaded grades.
        adapter = new GradeAdapter(this, null, getIntent().getStringExtra("gradeName"));
        adapter.listener = new SelGradeCallback(this);
        // Three grades per row.
        bindingView.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        bindingView.recyclerView.setAdapter(adapter);
        viewModel.loadGrades().observe(this, new SelGradeListCallback(this));
    }

    public class SelGradeClickHandler {
        public final SelGradeActivity activity = SelGradeActivity.this;
    }
}
