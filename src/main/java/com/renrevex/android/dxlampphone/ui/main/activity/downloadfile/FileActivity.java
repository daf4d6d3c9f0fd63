package com.renrevex.android.dxlampphone.ui.main.activity.downloadfile;

import android.os.Bundle;

import app.databinding.FileBinding;

import com.renrevex.android.dxbasex.NoViewModel;
import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.base.BaseModelActivity;

import java.io.File;

/**
 * One downloaded file (its path under "path"): shows its name; the back icon closes the screen and
 * the title opens the file with an app the user picks (the binding's FileClickHandler).
 */
public class FileActivity extends BaseModelActivity<NoViewModel, FileBinding> {
    public File file;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tbs_view);
    }

    @Override
    public void initView() {
        // No stock title bar; the layout's own back icon and title take its place.
        setNoTitle();
        // The caller must pass "path"; a null extra makes the File constructor throw.
        file = new File(getIntent().getStringExtra("path"));
        bindingView.subtitleText.setText(file.getName());
        bindingView.setHandler(new FileClickHandler());
    }

    /** What the binding's clicks read: the screen and its file. */
    public class FileClickHandler {
        public final FileActivity this$0 = FileActivity.this;
    }
}
