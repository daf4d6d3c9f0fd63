/*
 * Shows a screen headed by a scanned item taken from the launching intent, with a back action that
 * closes it. The three view hooks return the same shared value, and the binding gets its listener
 * whether or not an item was passed.
 */
package com.renrevex.android.dxlampphone.ui.main.activity.attention;

import android.os.Bundle;

import app.databinding.AttentionBinding;

import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.base.BaseModelActivity;
import com.renrevex.android.dxlampphone.data.dto.ScanBean;

public class AttentionActivity extends BaseModelActivity<AttentionViewModel, AttentionBinding> {

    /**
     * Shared value returned by the error, network-error and empty view hooks below.
     */
    public static final int DEFAULT_FLAG = 0;
    public static final int sCode = 0;

    @Override
    public int getErrorView() {
        return DEFAULT_FLAG;
    }

    @Override
    public int getNetErrorView() {
        return DEFAULT_FLAG;
    }

    @Override
    public int getEmptyView() {
        return DEFAULT_FLAG;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attention_child);
    }

    @Override
    public void initView() {
        setNoTitle();
        // Extras can be null, so the header is then left unbound; the listener is still set.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            ScanBean bean = bundle.getParcelable("key_child_scan_bean");
            bindingView.headerBinding.setScanBean(bean);
            bindingView.headerBinding.setShowActions(true);
        }
        bindingView.setListener(new AttentionCallback());
    }

    public class AttentionCallback {
        /**
         * Captures the outer activity so that onBack finishes this screen and not another.
         */
        public final AttentionActivity activity = AttentionActivity.this;

        public void onBack() {
            activity.finish();
        }

    }

}
