/*
 * Lets the user choose a time type and start/end times for one control range. start packs the type
 * and the current time string into the intent extras and launches the screen for a result.
 * initView reads them back, passes the type to the view model and presets both pickers.
 * TimeTypeHandler switches the type from the layout.
 */
package com.renrevex.android.dxlampphone.ui.main.activity.lamp.control.settime;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.databinding.TimeSettingBinding;

import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.base.BaseModelActivity;

public class TimeActivity extends BaseModelActivity<TimeViewModel, TimeSettingBinding> {

    public String startTime;
    public String endTime;
    public int timeType;

    public static final int DEFAULT_CODE = 0;

    public static void start(Activity activity, int requestCode,int timeType,String time){
        Intent starter=new Intent(activity,TimeActivity.class);
        Bundle bundle=new Bundle();
        bundle.putInt("type",timeType);
        bundle.putString("time",time);
        starter.putExtras(bundle);
        activity.startActivityForResult(starter, requestCode);
    }

    @Override
    public void initView() {
        setTitle("时间段设置");
        Bundle bundle=getIntent().getExtras();
        timeType=bundle.getInt("type");
        bindingView.setListener(new TimeTypeHandler());
        bindingView.setViewModel(viewModel);
        viewModel.setType(timeType);
        // For type 1 the time string must contain a "-". For example, "08:00-10:00" puts 08:00 on
        // endPicker and 10:00 on startPicker. Other types get the fixed 19:00 and 22:00.
        if (timeType==1){
            String time = bundle.getString("time");
            String[] split  = time.split("-");
            bindingView.endPicker.setTime(split[0]);
            bindingView.startPicker.setTime(split[1]);
        }else {
            bindingView.endPicker.setTime("19:00");
            bindingView.startPicker.setTime("22:00");
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_set_time);
    }

    public class TimeTypeHandler {
        public final TimeActivity activity = TimeActivity.this;

        public TimeActivity getTimeActivity() {
            return activity;
        }


        public void onTypeChanged(int type) {
            // The old type's flag is cleared here because setType only sets the new type's flag.
            if (viewModel.selectedType.get()!=type){
                int previousType = viewModel.selectedType.get();
                if (previousType==0)
                    viewModel.zeroTypeSelected.set(false);
                else if (previousType==1)
                    viewModel.oneTypeSelected.set(false);
                viewModel.setType(type);
            }
        }
    }
}
