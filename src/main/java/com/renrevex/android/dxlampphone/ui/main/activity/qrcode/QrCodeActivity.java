/*
 * Displays a child's QR code for scanning. It reads the serialized list item from the
 * "key_child_bean" intent extra, binds it to the layout and renders its QR string as a square
 * black-on-white bitmap with the HMS scan kit. While the screen is open, the window runs at full
 * brightness and stays on, and onDestroy clears the keep-on flag. The error, empty and
 * network-error views all report 0, meaning none.
 */
package com.renrevex.android.dxlampphone.ui.main.activity.qrcode;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import app.databinding.ChildFileItemBinding2;
import app.download.util.DrawableUtils;

import com.blankj.utilcode.util.LogUtils;
import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.base.BaseModelActivity;
import com.renrevex.android.dxlampphone.data.dto.list.ChildFileListBean;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.hmsscankit.WriterException;
import com.huawei.hms.ml.scan.HmsBuildBitmapOption;
import com.huawei.hms.ml.scan.HmsScanBase;

/**
 * description ：生成二维码
 */
public class QrCodeActivity extends BaseModelActivity<QrCodeViewModel, ChildFileItemBinding2> {

    public static final int NO_ID = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_child_qrcode);

        Window window = getWindow();

        WindowManager.LayoutParams params = window.getAttributes();
        // 255 / 255f is 1.0f, the maximum. It overrides brightness for this window only and leaves
        // the system setting alone.
        params.screenBrightness = 255 / 255f;
        window.setAttributes(params);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public int getErrorView() {
        return NO_ID;
    }

    @Override
    public int getEmptyView() {
        return NO_ID;
    }

    @Override
    public int getNetErrorView() {
        return NO_ID;
    }

    @Override
    public void initView() {
        setTitle("孩子二维码");
        // The cast assumes the extra was put as a ChildFileListBean.ListBean.
        ChildFileListBean.ListBean item = (ChildFileListBean.ListBean) getIntent().getSerializableExtra("key_child_bean");
        bindingView.setItem(item);
        bindingView.setPresenter(new ClickHandler());
        String qrCode = item.getQRCode();
        int QRCODE_SCAN_TYPE = HmsScanBase.QRCODE_SCAN_TYPE;
        // The bitmap is square at two thirds of the screen width. On a 1080 px wide screen that is
        // 1080 * 2 / 3 = 720, so the bitmap is 720 x 720.
        int widthPix = DrawableUtils.getScreenWidth() * 2 / 3;
        HmsBuildBitmapOption options = new HmsBuildBitmapOption.Creator()
                .setBitmapBackgroundColor(Color.WHITE)
                .setBitmapColor(Color.BLACK)
                .setBitmapMargin(0)
                .create();
        // If encoding fails, the warning is logged and the image view keeps whatever it showed
        // before. The screen stays open.
        try {
            Bitmap bitmap = ScanUtil.buildBitmap(qrCode, QRCODE_SCAN_TYPE, widthPix, widthPix, options);
            bindingView.icon.setImageBitmap(bitmap);
        } catch (WriterException e) {
            LogUtils.w("buildBitmap", e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Turns the keep-on flag off again, matching the flag set in onCreate.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public class ClickHandler {
        /**
         * Gives data-binding expressions a handle on the owning activity.
         */
        public final QrCodeActivity activity = QrCodeActivity.this;

    }
}
