/*
 * Multi-step login screen that reuses one layout and switches it between steps according to type.
 * With no KEY_FROM extra it is the normal login flow: it starts on the phone step and shows an
 * agreement line whose three links open web pages. With KEY_FROM set, it opens directly on the
 * step given by KEY_TYPE. updateView hides every input, then reveals and focuses the one input
 * that the current type needs. onBackPressed uses fromPage and type to choose between leaving the
 * screen, returning to the phone step and the double-press guard.
 */
package com.renrevex.android.dxlampphone.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.databinding.AbstractLoginBinding;
import app.me.MeFragment;
import app.download.util.BackPressGuard;
import app.lamp.phone.core.util.HomeRepo;
import app.download.util.PrivacyTextBuilder;

import com.blankj.utilcode.util.KeyboardUtils;
import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.base.BaseModelActivity;
import com.renrevex.android.dxlampphone.data.store.DxStore;
import com.renrevex.android.dxlampphone.ui.web.WebViewActivity;

import app.util.StringUtils;

public class LoginActivity extends BaseModelActivity<LoginViewModel, AbstractLoginBinding> {

	/**
	 * FLAG_ACTIVITY_NEW_TASK is added only for non-Activity contexts, because starting an activity
	 * from such a context needs a task to run in.
	 */
	public static void start(Context context) {
		Intent starter = new Intent(context, LoginActivity.class);

		if (!(context instanceof Activity)) {
			starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}

		context.startActivity(starter);
	}


	/**
	 * An empty or null value selects the normal login flow in initView, updateView and
	 * onBackPressed.
	 */
	public String fromPage;

	/**
	 * Passed to data binding as the presenter so that layout expressions can reach this activity.
	 */
	public class BindingHandler {
		public final LoginActivity activity = LoginActivity.this;

		public LoginActivity getActivity() {
			return activity;
		}
	}

	public String phone;
	/**
	 * Holds the current step, from -1 (phone entry) to 2; updateView shows nothing for any other
	 * value.
	 */
	public int type = TYPE_NONE;
	private final static int TYPE_NONE = -1;
	private final static int TYPE_PHONE = 0;
	private final static int TYPE_SMS = 1;
	private final static int TYPE_PWD = 2;
	public static final int DEFAULT_FLAG = 0;
	private final static int FLAG_BEFORE = 1;
	/**
	 * In the code step, only FLAG_BEFORE (1) makes tipText visible; the default 0 hides it.
	 */
	public int flag = DEFAULT_FLAG;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		HomeRepo.setStatusBar(this);
		bindingView.setViewModel(viewModel);
		bindingView.setPresenter(new BindingHandler());
	}

	@Override
	public int getErrorView() {
		return 0;
	}

	@Override
	public int getEmptyView() {
		return 0;
	}

	@Override
	public int getNetErrorView() {
		return 0;
	}

	@Override
	public void initView() {
		Intent intent = getIntent();
		// Without a KEY_TYPE extra, type keeps its current value of -1, the phone-entry step.
		type = intent.getIntExtra("KEY_TYPE", type);
		fromPage = intent.getStringExtra("KEY_FROM");
		if (StringUtils.isEmpty(fromPage)) {
			setNoTitle();
			// Without LinkMovementMethod the TextView would not deliver touches to the
			// ClickableSpans, and the links would do nothing.
			bindingView.agreementText.setMovementMethod(LinkMovementMethod.getInstance());
			ClickableSpan cs1 = new ClickableSpan() {
				@Override
				public void onClick(@NonNull View widget) {
					WebViewActivity.start(LoginActivity.this, "https://slb2.lamp-service.example/appdxlamp2/home/userAgreement");
				}

				// The empty override skips ClickableSpan's default underline and link color, so
				// the span shows only the color that PrivacyTextBuilder applies.
				@Override
				public void updateDrawState(@NonNull TextPaint ds) {
				}
			};
			ClickableSpan cs2 = new ClickableSpan() {
				@Override
				public void onClick(@NonNull View widget) {
					WebViewActivity.start(LoginActivity.this, "https://slb2.lamp-service.example/appdxlamp2/home/appPrivacyPolicy");
				}

				@Override
				public void updateDrawState(@NonNull TextPaint ds) {
				}
			};
			ClickableSpan cs3 = new ClickableSpan() {
				@Override
				public void onClick(@NonNull View widget) {
					WebViewActivity.start(LoginActivity.this, "https://slb2.lamp-service.example/appdxlamp2/home/childrenPrivacy");
				}

				@Override
				public void updateDrawState(@NonNull TextPaint ds) {
				}
			};

			// each append() commits the pending segment before the next one is filled in
			PrivacyTextBuilder builder = new PrivacyTextBuilder("同意", null);
			// This first append commits the "同意" text given to the constructor, before the first
			// link's fields are set.
			builder.append();
			builder.text = "《学习助手用户协议》";
			builder.color = getResources().getColor(R.color.colorYellow);
			builder.clickSpan = cs1;
			builder.append();
			builder.text = "、";
			builder.append();
			builder.text = "《隐私政策》";
			builder.color = getResources().getColor(R.color.colorYellow);
			builder.clickSpan = cs2;
			builder.append();
			builder.text = "和";
			builder.append();
			builder.text = "《儿童隐私政策》";
			builder.color = getResources().getColor(R.color.colorYellow);
			builder.clickSpan = cs3;
			TextView agreementText = bindingView.agreementText;
			// The final append commits the last link; builder.result is read only after it.
			builder.append();
			if (agreementText != null) {
				agreementText.setText(builder.result);
			}

		} else {
			// updateView sets loading to true for the phone step, and the next line sets it back
			// to false. For example, with KEY_FROM set and no KEY_TYPE, type is -1, loading ends
			// as false and only phoneEdit is shown.
			updateView();
			viewModel.loading.set(false);
		}
	}

	public final void updateView() {
		// The three inputs and loading are reset first, so each case only has to turn on what its
		// step uses.
		bindingView.phoneEdit.setVisibility(View.GONE);
		bindingView.inputEdit.setVisibility(View.GONE);
		bindingView.codeLayout.setVisibility(View.GONE);
		viewModel.loading.set(false);
		switch (type) {
			case TYPE_NONE:
				bindingView.titleText.setText(R.string.login);
				bindingView.subTitleText.setText(R.string.login_phone_tip);
				bindingView.loginButton.setText(R.string.next_step);
				// Of the four steps, only phone entry sets loading to true.
				viewModel.loading.set(true);
				bindingView.tipText.setVisibility(View.GONE);
				bindingView.phoneEdit.setVisibility(View.VISIBLE);
				KeyboardUtils.showSoftInput(bindingView.phoneEdit);
				break;
			case TYPE_PHONE:
				// A non-empty fromPage changes the texts only when it equals MeFragment's class
				// name, and then the stored mobile number is shown instead of the typed phone. Any
				// other fromPage leaves the title and subtitle as they were.
				if (StringUtils.isNotEmpty(fromPage)) {
					if (fromPage.equalsIgnoreCase(MeFragment.class.getName())) {
						bindingView.titleText.setText("验证手机号码");
						bindingView.tipText.setVisibility(View.GONE);
						bindingView.subTitleText.setText(StringUtils.getString(R.string.login_phonex, StringUtils.formatPhone(DxStore.getMobile())));
					}
				} else {
					bindingView.titleText.setText(R.string.login_sms_once);
					bindingView.tipText.setText(R.string.login_code_tip);
					bindingView.subTitleText.setText(StringUtils.getString(R.string.login_phonex, StringUtils.formatPhone(phone)));
					if (flag == FLAG_BEFORE) {
						bindingView.tipText.setVisibility(View.VISIBLE);
					} else {
						bindingView.tipText.setVisibility(View.GONE);
					}
				}
				bindingView.loginButton.setText(R.string.next_step);
				bindingView.codeLayout.setVisibility(View.VISIBLE);
				KeyboardUtils.showSoftInput(bindingView.codeEdit);
				break;
			case TYPE_SMS:
				bindingView.titleText.setText(R.string.login_by_password);
				bindingView.tipText.setVisibility(View.VISIBLE);
				bindingView.subTitleText.setText(StringUtils.getString(R.string.login_sms_notice, StringUtils.formatPhone(phone)));
				bindingView.tipText.setText(R.string.login_password_tip);
				bindingView.loginButton.setText(R.string.login);
				bindingView.inputEdit.setVisibility(View.VISIBLE);
				KeyboardUtils.showSoftInput(bindingView.inputEdit);
				break;
			case TYPE_PWD:
				// The field is cleared because the step for type 1 uses the same inputEdit, so its
				// text would otherwise carry into this one.
				bindingView.inputEdit.setText("");
				bindingView.titleText.setText(R.string.login_set_password);
				bindingView.tipText.setVisibility(View.GONE);
				bindingView.subTitleText.setText(R.string.login_set_password_tip);
				bindingView.loginButton.setText(R.string.submit);
				bindingView.inputEdit.setVisibility(View.VISIBLE);
				KeyboardUtils.showSoftInput(bindingView.inputEdit);
				break;
		}
	}

	@Override
	public void onBackPressed() {
		// When a KEY_FROM page is set, back behaves normally. Otherwise any later step goes
		// straight back to phone entry rather than one step back; for example, back from type 2
		// lands on -1.
		if (StringUtils.isNotEmpty(fromPage)) {
			super.onBackPressed();
		} else {
			if (type != TYPE_NONE) {
				type = TYPE_NONE;
				updateView();
			} else {
				BackPressGuard.isDoubleBackPress();
			}
		}
	}

}
