/*
 * Loads the control settings for the child id passed in the intent, shows them, and lets the user
 * edit one day-range time through TimeActivity before saving. initView wires the switches and
 * starts the load, and its observer delivers the bean that bindControlBean stores in controlBean.
 * The weekend toggle records in weekendSelected which range is edited and opens TimeActivity with
 * request code 2. onActivityResult then merges the returned time into controlBean and saves all
 * settings, so controlBean must be bound before either runs.
 */
package com.renrevex.android.dxlampphone.ui.main.activity.lamp.control;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.databinding.ControlBinding;
import app.lamp.control.ControlSwitchListener;
import app.lamp.control.ControlTimeObserver;
import app.lamp.control.SwitchSuccessObserver;
import app.lamp.control.TmallSwitchListener;

import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.base.BaseModelActivity;
import com.renrevex.android.dxlampphone.data.dto.ControlTimeBean;
import com.renrevex.android.dxlampphone.ui.main.activity.lamp.control.settime.TimeActivity;

import app.util.StringUtils;

public class ControlActivity extends BaseModelActivity<ControlViewModel, ControlBinding> {

    public static final int DEFAULT_CODE = 0;

    public boolean weekendSelected;
    public ControlTimeBean controlBean;
    public long childId;

    @Override
    public void initView() {
        setTitle("管控");
        // A missing extra gives child id 0.
        childId = getIntent().getLongExtra("childId", 0L);
        bindingView.setPresenter(new WeekendToggleHandler());
        bindingView.setViewModel(viewModel);

        // Stays hidden until bindControlBean sees the answer switch value at 0.
        bindingView.timeLayout.setVisibility(View.GONE);
        bindingView.answerSwitch.setOnCheckedChangeListener(new ControlSwitchListener(this));
        bindingView.tmallSwitch.setOnCheckedChangeListener(new TmallSwitchListener(this));
        viewModel.loadControls(childId).observe(this, new ControlTimeObserver(this));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_lamp_control);
    }

    public class WeekendToggleHandler {
        public void onWeekendToggled(boolean selected) {
            weekendSelected = selected;
            // Type 1 is passed when the bar's text is not "全天", otherwise 0. The selected case
            // edits the weekday range (weeksDate), and the unselected case edits the weekend
            // range.
            if (selected)
                TimeActivity.start(ControlActivity.this, 2, !bindingView.weekdayBar.getRightText().toString().equals("全天") ? 1 : 0, controlBean.getWeeksDate());
            else
                TimeActivity.start(ControlActivity.this, 2, !bindingView.weekendBar.getRightText().toString().equals("全天") ? 1 : 0, controlBean.getWeekendDate());
        }
    }

    public final void bindControlBean(ControlTimeBean bean) {
        if (StringUtils.isNotEmpty(bean)) {
            ControlActivity.this.controlBean = bean;
            // For both switches here, a stored value of 0 means checked.
            bindingView.answerSwitch.setChecked(bean.getAnswerSwitch() == 0);
            bindingView.timeLayout.setVisibility(bean.getAnswerSwitch() == 0 ? View.VISIBLE : View.GONE);
            bindingView.weekdayBar.valueText.setText(bean.getWeeksDate());
            bindingView.weekendBar.valueText.setText(bean.getWeekendDate());
            bindingView.tmallSwitch.setChecked(bean.getIsUseCatEssence() == 0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK &&
                requestCode == 2) {
            ControlTimeBean bean = (ControlTimeBean) data.getSerializableExtra("key_control_bean");
            if (StringUtils.isNotEmpty(bean)) {
                controlBean.setTime(bean.getTime());
                // The new time replaces only the range chosen by the toggle. With weekendSelected
                // true it is sent as week_date and the stored weekendDate is kept; otherwise it is
                // the other way round.
                viewModel.saveControls(controlBean.getChildId(),
                        controlBean.getAnswerSwitch(),
                        weekendSelected ? controlBean.getTime() : controlBean.getWeeksDate(),
                        !weekendSelected ? controlBean.getTime() : controlBean.getWeekendDate())
                        .observe(this, new SwitchSuccessObserver(this));
            }
        }
    }
}
