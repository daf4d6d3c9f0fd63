package com.renrevex.android.dxlampphone.ui.main.activity.childfile.del;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.databinding.CountdownBinding;

import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.base.BaseModelActivity;

/**
 * 删除孩子: tells what deleting the child (extra "name") removes; the delete button counts down
 * before it can be pressed, then a confirm popup hands over to the caller's callback.
 */
public class DelChildActivity extends BaseModelActivity<DelChildViewModel, CountdownBinding> {
    /**
     * Static and set by launch before the screen starts, so a second launch replaces the first
     * caller's callback.
     */
    public static DeleteCallback listener;

    public static void launch(Activity activity, String name, DeleteCallback callback) {
        listener = callback;
        Intent intent = new Intent(activity, DelChildActivity.class);
        intent.putExtra("name", name);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_del_child);
    }

    @Override
    public void initView() {
        setTitle("删除孩子");
        bindingView.setText(getIntent().getStringExtra("name"));
        bindingView.setHandler(new DeleteClickHandler());
        // Both the length and the counting flag are set before start, so the countdown runs from
        // 5.
        bindingView.countdown.seconds = 5;
        bindingView.countdown.counting = true;
        bindingView.countdown.start();
    }

    public interface DeleteCallback {
        void onConfirm();
    }

    public class DeleteClickHandler {
        public final DelChildActivity activity = DelChildActivity.this;
    }
}
