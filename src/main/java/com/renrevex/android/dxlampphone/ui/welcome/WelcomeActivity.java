/*
 * Runs the welcome screen. onCreate reads any push message from the launching intent, binds the
 * view model and a presenter, builds the privacy note with three clickable agreement links, and
 * checks the APK signing certificate, ending the whole process on a mismatch. One second after
 * initView, the stored DXH_PRIVACY_NOTE flag picks the branch: when it is unset showPrivacyNote is
 * cleared, otherwise the view model navigates at once with the saved push message. The view
 * model's LoginHelper repo is given this activity, which both the spans and the navigation reach
 * through repo.activity.
 */
package com.renrevex.android.dxlampphone.ui.welcome;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import app.login.view.ChildrenPrivacySpan;
import app.login.view.LoginHelper;
import app.login.view.PrivacyPolicySpan;
import app.login.view.UserAgreementSpan;
import app.databinding.AbstractWelcomeBinding;
import app.download.util.ActivityStack;
import app.download.util.AppPrefs;
import app.download.util.PrivacyTextBuilder;

import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.base.BaseModelActivity;
import com.renrevex.android.dxlampphone.push.PushMessage;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import app.util.StringUtils;

public class WelcomeActivity extends BaseModelActivity<WelcomeViewModel, AbstractWelcomeBinding> {

    /**
     * Passed to the binding as its presenter; its only member is a reference to the enclosing
     * activity.
     */
    public class ClickHandler {
        public final WelcomeActivity activity = WelcomeActivity.this;
    }

    /**
     * Empty until onCreate reads it from the intent; the delayed callback in initView passes it on
     * to navigateAfterPrivacy.
     */
    public String pushMessage = "";

    @Override
    public void initView() {
        setNoTitle();
        createStatusBarConfig(false, true);
        // Waits 1000 ms on the root view's message queue before deciding; the lambda reads
        // pushMessage when it runs, not when it is posted.
        bindingView.getRoot().postDelayed(() -> {
            // navigateAfterPrivacy writes this flag true only when called with false, so an unset
            // flag means acceptance has not been recorded yet.
            if (!AppPrefs.SELF.getBoolean("DXH_PRIVACY_NOTE")) {
                viewModel.showPrivacyNote.set(false);
            } else {
                // Passing true skips writing the flag and the initSdks call and goes straight to
                // the auto-login or login-screen branch.
                viewModel.navigateAfterPrivacy(true, pushMessage);
            }
        }, 1000);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        // Kept in a field rather than a local so the delayed callback in initView can pass it
        // along.
        pushMessage = PushMessage.getPushMessage(getIntent());
        bindingView.setViewModel(viewModel);
        bindingView.setPresenter(new ClickHandler());

        // Privacy note text with clickable links to the agreements
        TextView privacyText = bindingView.privacyText;
        LoginHelper repo = viewModel.mRepo;
        // The spans and navigateAfterPrivacy use repo.activity, so it is set before any span is
        // created.
        repo.activity = this;
        // Without LinkMovementMethod the TextView would not route taps to the clickable spans in
        // the text.
        privacyText.setMovementMethod(LinkMovementMethod.getInstance());
        UserAgreementSpan userAgreementSpan = new UserAgreementSpan(repo);
        PrivacyPolicySpan privacyPolicySpan = new PrivacyPolicySpan(repo);
        ChildrenPrivacySpan childrenPrivacySpan = new ChildrenPrivacySpan(repo);
        PrivacyTextBuilder builder = new PrivacyTextBuilder("      \u6211\u4eec\u975e\u5e38\u91cd\u89c6\u60a8\u7684\u4e2a\u4eba\u4fe1\u606f\u548c\u9690\u79c1\u4fdd\u62a4\uff0c\u4e3a\u4e86\u66f4\u597d\u5730\u4fdd\u969c\u60a8\u7684\u4e2a\u4eba\u6743\u76ca\uff0c\u5728\u60a8\u4f7f\u7528\u6211\u4eec\u7684\u4ea7\u54c1\u524d\uff0c\u8bf7\u52a1\u5fc5\u8ba4\u771f\u9605\u8bfb",
                null);
        // Each append adds the current text. Fields not reassigned before the next append
        // (color, clickSpan) keep their earlier values.
        builder.append();
        builder.text = "\u300a\u6668\u661f\u4f34\u8bfb\u7528\u6237\u534f\u8bae\u300b";
        builder.color = repo.activity.getResources().getColor(R.color.blue_dark);
        builder.clickSpan = userAgreementSpan;
        builder.append();
        // The separators only reset text, so the color and span state left by the previous append
        // still applies to them.
        builder.text = "\u3001";
        builder.append();
        builder.text = "\u300a\u9690\u79c1\u653f\u7b56\u300b";
        builder.color = repo.activity.getResources().getColor(R.color.blue_dark);
        builder.clickSpan = privacyPolicySpan;
        builder.append();
        builder.text = "\u548c";
        builder.append();
        builder.text = "\u300a\u513f\u7ae5\u9690\u79c1\u653f\u7b56\u300b";
        builder.color = repo.activity.getResources().getColor(R.color.blue_dark);
        builder.clickSpan = childrenPrivacySpan;
        builder.append();
        builder.text = "\u7684\u5168\u90e8\u6761\u6b3e\uff08\u4e0a\u8ff0\u5185\u5bb9\u53ef\u5728APP\u7684\u201c\u6211\u7684\u201d-\u201c\u8bbe\u7f6e\u201d\u4e2d\u518d\u6b21\u67e5\u770b\uff09\uff0c\u4ee5\u4fbf\u60a8\u4e86\u89e3\u6211\u4eec\u5982\u4f55\u5411\u60a8\u63d0\u4f9b\u670d\u52a1\u3001\u4fdd\u969c\u60a8\u7684\u5408\u6cd5\u6743\u76ca\uff0c\u5982\u4f55\u6536\u96c6\u3001\u4f7f\u7528\u3001\u5b58\u50a8\u60a8\u7684\u76f8\u5173\u4e2a\u4eba\u4fe1\u606f\uff0c\u5982\u4f55\u7ba1\u7406\u60a8\u7684\u76f8\u5173\u4e2a\u4eba\u4fe1\u606f\uff0c\u4ee5\u53ca\u6211\u4eec\u5bf9\u60a8\u63d0\u4f9b\u7684\u76f8\u5173\u4fe1\u606f\u7684\u4fdd\u62a4\u65b9\u5f0f\u7b49\u3002\n      \u5728\u60a8\u540c\u610fApp\u9690\u79c1\u653f\u7b56\u540e\uff0c\u6211\u4eec\u5c06\u8fdb\u884c\u96c6\u6210SDK\u7684\u521d\u59cb\u5316\u5de5\u4f5c\uff0c\u4f1a\u6536\u96c6\u60a8\u7684android_id\u3001Mac\u5730\u5740\u3001IMEI\u548c\u5e94\u7528\u5b89\u88c5\u5217\u8868\uff0c\u4ee5\u4fdd\u969cApp\u6b63\u5e38\u6570\u636e\u7edf\u8ba1\u548c\u5b89\u5168\u98ce\u63a7\u3002";
        builder.append();
        // builder.result holds everything appended so far and is read once, after the final
        // append.
        privacyText.setText(builder.result);

        // The returned string is discarded; the call matters only for ending the process on a
        // mismatch.
        check("SHA1");
    }

    @Override
    public int getErrorView() {
        // Returns 0 instead of a layout resource id for this base-class hook, as getNetErrorView
        // does.
        return 0;
    }

    @Override
    public int getNetErrorView() {
        return 0;
    }

    // Verifies the APK signing certificate and kills the process when it does not match.
    private String check(String sig) {
        // sm stays empty if any step below throws, so the comparison after the try fails and the
        // process is killed.
        String sm = "";
        PackageManager pkgMng = getPackageManager();
        String pkgName = getPackageName();
        try {
            Signature[] sigs;
            // API levels above 28 read the APK content signers via GET_SIGNING_CERTIFICATES; older
            // levels use the deprecated GET_SIGNATURES flag.
            if (Build.VERSION.SDK_INT > 28) {
                SigningInfo signingInfo = getPackageManager().getPackageInfo(getPackageName(),
                        PackageManager.GET_SIGNING_CERTIFICATES).signingInfo;
                sigs = signingInfo.getApkContentsSigners();
            } else {
                PackageInfo packageInfo = pkgMng.getPackageInfo(pkgName, PackageManager.GET_SIGNATURES);
                sigs = packageInfo.signatures;
            }

            // Only the first signer is checked.
            Signature sig0 = sigs[0];
            InputStream input = new ByteArrayInputStream(sig0.toByteArray());
            CertificateFactory cf = CertificateFactory.getInstance("X509");
            X509Certificate x509Certificate = null;
            // If parsing fails the certificate stays null, getEncoded below then throws, and the
            // outer catch leaves sm empty.
            try {
                x509Certificate = (X509Certificate) cf.generateCertificate(input);
            } catch (Exception exc) {
                exc.printStackTrace();
            }

            // sig names the digest algorithm, so the same argument selects both the hash here and
            // the expected value below.
            MessageDigest md = MessageDigest.getInstance(sig);
            // Despite the name, this is the digest of the whole encoded certificate, not of its
            // public key.
            byte[] publicKey = md.digest(x509Certificate.getEncoded());

            int le = publicKey.length;
            StringBuilder hexString = new StringBuilder(2 * le);
            for (int i = 0; i < le; i++) {
                // Integer.toHexString sign-extends negative bytes, e.g. (byte)0xAB gives
                // "ffffffab", so only the last two characters are kept; 0x0A gives "a" and is
                // padded to "0a".
                String appendString = Integer.toHexString(publicKey[i]);
                int lengt = appendString.length();
                if (lengt == 1) appendString = "0" + appendString;
                if (lengt > 2) appendString = appendString.substring(lengt - 2, lengt);
                hexString.append(appendString.toUpperCase());
                // Colons go only between bytes, so a 20-byte SHA-1 digest yields 20 * 2 + 19 = 59
                // characters.
                if (i < le - 1) {
                    hexString.append(':');
                }
            }
            sm = hexString.toString();
            int currStrLen = sm.length();
            // Takes 11 characters around the middle: for 59 characters, 59 / 2 = 29, giving
            // substring(24, 35).
            sm = sm.substring(currStrLen / 2 - 5, currStrLen / 2 + 6);
            // The slice is hashed and upper-cased so it can be compared with the upper-case
            // constants below.
            sm = StringUtils.md5(sm);
            sm = sm.toUpperCase();
        } catch (PackageManager.NameNotFoundException nameNotFoundException) {
            nameNotFoundException.printStackTrace();
        } catch (NoSuchAlgorithmException noSuchAlgorithmException) {
            noSuchAlgorithmException.printStackTrace();
        } catch (CertificateEncodingException certificateEncodingException) {
            certificateEncodingException.printStackTrace();
        } catch (Exception exc) {
            exc.printStackTrace();
        }

        sm = sm.trim();
        boolean status = false;
        // Only the "SHA1" and "MD5" algorithm names can pass; any other name, or any value
        // mismatch, leaves status false.
        if (TextUtils.equals(sig, "SHA1") && sm.equals("C17FA11BD9A035D6C9A4371DAB5FA2A9")) {
            status = true;
        } else if (TextUtils.equals(sig, "MD5") && sm.equals("签名MD5")) {
            status = true;
        } else {
            status = false;
        }
        if (status == false) {
            // Every activity tracked by ActivityStack is finished before the process is killed.
            ActivityStack.getInstance().finishAll();
            Process.killProcess(Process.myPid());
        }
        return sm;
    }
}
