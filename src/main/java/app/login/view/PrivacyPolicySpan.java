/*
 * Clickable text span that opens the app privacy policy page in WebViewActivity from the helper's
 * activity; the empty updateDrawState leaves off the default link color and underline.
 */
package app.login.view;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.renrevex.android.dxlampphone.ui.web.WebViewActivity;

public class PrivacyPolicySpan extends ClickableSpan {
    public final LoginHelper owner;

    public PrivacyPolicySpan(LoginHelper helper) {
        this.owner = helper;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
    }

    @Override
    public void onClick(View widget) {
        WebViewActivity.start(this.owner.activity, "https://slb2.lampapp.example/applamp2/home/appPrivacyPolicy");
    }
}
