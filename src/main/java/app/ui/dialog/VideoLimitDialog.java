/*
 * Bottom dialog asking whether to make a video explanation for a question, showing a preview image
 * and, when limit info is present, the child's usage for the month. The caller fills wrongId,
 * previewImgPath, dxh and limitInfo before initView reads them. The inner Owner is bound to the
 * layout as its handler. Its submit sends the request with the current child's id, wrongId and dxh
 * and lets SubmitCallback close the dialog on success, and its cancel just dismisses it.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import app.databinding.VideoExplainBinding;
import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxlampphone.data.http.HttpRequest;
import app.ui.dialog.base.BaseBindingDialog;
import com.renrevex.android.dxlampphone.data.dto.VideoInfoBean;
import com.renrevex.android.dxlampphone.data.store.DxStore;
import app.util.StringUtils;
import com.renrevex.android.dxlampphone.R;

public class VideoLimitDialog extends BaseBindingDialog<VideoExplainBinding> {
	public String wrongId;
	public String previewImgPath;
	public String dxh;
	public VideoInfoBean.LimitInfoBean limitInfo;

	public VideoLimitDialog(Context context) {
		super(context);
	}

	@Override
	public int getLayoutResId() {
		return R.layout.dialog_video_exp_bottom;
	}

	@Override
	public void initView() {
		// A new Owner is made on each initView; it reaches this dialog's fields through the
		// enclosing instance.
		binding.setExplain(this.new Owner());
		binding.setImageUrl(this.previewImgPath);

		// The prompt and limit texts are only set when limitInfo passes StringUtils.isNotEmpty;
		// otherwise they stay as the layout has them.
		if (StringUtils.isNotEmpty(this.limitInfo)) {
			// The prompt's format slot is filled with the current child's name from DxStore.
			binding.promptText.setText(String.format("\u9700\u8981\u6211\u4eec\u4e3a%s\u5236\u4f5c\u8fd9\u9053\u9898\u76ee\u7684\u89c6\u9891\u8bb2\u89e3\u5417?",
					DxStore.getChildInfo().getName()));
			int useLimit = this.limitInfo.useLimit;
			VideoInfoBean.LimitInfoBean info = this.limitInfo;
			// Built from useLimit, the remaining count limit minus useLimit, and resetDate; with a
			// limit of 10 and useLimit of 3, the remaining count shown is 7.
			String limitMessage = "\u672c\u6708\u5df2\u4e3a\u8be5\u5b69\u5b50\u5236\u4f5c"
					.concat(useLimit + "\u9053\u9898\u76ee\uff0c\u8fd8\u5269" + (info.limit - info.useLimit))
					.concat("\u9053").concat("\n\u8be5\u989d\u5ea6\u4f1a\u5728").concat(this.limitInfo.resetDate + "\u91cd\u7f6e");
			binding.limitText.setText(limitMessage);
		}
	}

	@Override
	public void show() {
		super.show();
		WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
		// Anchored to the bottom edge at full width, with the height wrapping the content.
		layoutParams.gravity = Gravity.BOTTOM;
		layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
		layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		getWindow().setAttributes(layoutParams);
	}

    public class Owner {
        // Gives callbacks access to the dialog this handler belongs to
        public VideoLimitDialog getOuter() {
            return VideoLimitDialog.this;
        }

        // Asks for the question's video explanation; SubmitCallback closes the dialog when it is
        // accepted.
        public void submit() {
            new BaseRepo().io2main(HttpRequest.getDxhLampApi().submitVideoExplain(
                    String.valueOf(DxStore.getChildInfo().getChildId()), wrongId, dxh), new SubmitCallback(this));
        }

        public void cancel() {
            // This is the enclosing dialog's dismiss, since Owner has none of its own.
            dismiss();
        }
    }
}
