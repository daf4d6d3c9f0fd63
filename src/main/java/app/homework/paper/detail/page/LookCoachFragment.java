/*
 * Shows a web page in a LampWebView that is built in code and added to the binding's container the
 * first time the fragment becomes visible, loading the URL read from the "questUrl" argument.
 * Before returning the layout id, setContent may install a WebView provider by reflection, but
 * only when the app's version name is v1.0.16 or lower and the factory's static provider slot is
 * still empty. The webView field is shared by the lifecycle overrides, which pass pause, resume
 * and destroy on to it once it exists.
 */
package app.homework.paper.detail.page;

import android.os.Build;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.databinding.LookCoachBinding;

import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.base.BaseModelFragment;
import com.renrevex.android.dxlampphone.ui.main.activity.bag.paper.detail.LookCoachViewModel;
import com.renrevex.android.dxlampphone.ui.web.LampWebView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.util.StringUtils;

/**
 * 查看辅导
 */
public class LookCoachFragment extends BaseModelFragment<LookCoachViewModel, LookCoachBinding> {

    /**
     * Null until onFragmentFirstVisible runs, so onPause, onResume and onDestroy check it and do
     * nothing for a fragment that never became visible.
     */
    public LampWebView webView;
    /**
     * Replaced in initView by the "questUrl" argument; Bundle.getString gives null when that key
     * is absent, and loadUrl then receives that value.
     */
    public String questUrl = "";

    @Override
    public void initView() {
        bindingView.setViewModel(viewModel);
        // WebBridge declares no members, so the binding's item is an empty object.
        bindingView.setItem(new WebBridge());
        questUrl = getArguments().getString("questUrl");
    }

    @Override
    public void onDestroy() {
        if (bindingView != null && webView != null) {
            webView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Created in code on first visibility rather than inflated, and it starts loading before
        // it is attached to the container.
        webView = new LampWebView(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(layoutParams);
        webView.loadUrl(questUrl);
        bindingView.container.addView(webView);
    }

    public class WebBridge {

    }

    @Override
    public void onPause() {
        if (bindingView != null && webView != null) {
            webView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (bindingView != null && webView != null) {
            webView.onResume();
        }
        super.onResume();
    }

    @Override
    public int setContent() {
        // 版本不高于v1.0.16时，通过反射手动创建WebView的Provider实例
        if (isVersionAtMost(StringUtils.getVersionName(), "v1.0.16")) {
            // Any failure in the reflective steps, such as a hidden field or method missing on
            // some OS build, is caught as a Throwable and logged as a warning, so the layout id is
            // still returned.
            try {
                Class<?> factoryClass = Class.forName("android.webkit.WebViewFactory");
                Field sProviderInstanceField = factoryClass.getDeclaredField("sProviderInstance");
                sProviderInstanceField.setAccessible(true);
                // A static field, so it is read with a null target. A non-null value means a
                // provider already exists and is kept.
                Object sProviderInstance = sProviderInstanceField.get(null);
                if (sProviderInstance != null) {
                    Log.i("hookWebView", "sProviderInstance isn't null");
                } else {
                    Method getProviderClassMethod;
                    // The hidden method giving the provider class is getProviderClass above API 22
                    // and getFactoryClass on API 22. Below 22 the method returns the layout id
                    // early and installs nothing.
                    if (Build.VERSION.SDK_INT > 22) {
                        getProviderClassMethod = factoryClass.getDeclaredMethod("getProviderClass");
                    } else if (Build.VERSION.SDK_INT == 22) {
                        getProviderClassMethod = factoryClass.getDeclaredMethod("getFactoryClass");
                    } else {
                        Log.i("hookWebView", "Don't need to Hook WebView");
                        return R.layout.fragment_look_coach;
                    }
                    getProviderClassMethod.setAccessible(true);
                    Class<?> factoryProviderClass = (Class<?>) getProviderClassMethod.invoke(factoryClass);
                    Class<?> delegateClass = Class.forName("android.webkit.WebViewDelegate");
                    Constructor<?> delegateConstructor = delegateClass.getDeclaredConstructor();
                    delegateConstructor.setAccessible(true);
                    // Below API 26 the provider comes from a constructor taking a WebViewDelegate;
                    // from 26 on it comes from a static factory method on the provider class.
                    if (Build.VERSION.SDK_INT < 26) {
                        Constructor<?> providerConstructor = factoryProviderClass.getConstructor(delegateClass);
                        if (providerConstructor != null) {
                            providerConstructor.setAccessible(true);
                            sProviderInstance = providerConstructor.newInstance(delegateConstructor.newInstance());
                        }
                    } else {
                        Field chromiumMethodNameField = factoryClass
                                .getDeclaredField("CHROMIUM_WEBVIEW_FACTORY_METHOD");
                        chromiumMethodNameField.setAccessible(true);
                        // The factory method's name is read from the static
                        // CHROMIUM_WEBVIEW_FACTORY_METHOD field, and "create" is used when that
                        // field holds null.
                        String chromiumMethodName = (String) chromiumMethodNameField.get(null);
                        if (chromiumMethodName == null) {
                            chromiumMethodName = "create";
                        }
                        Method staticFactory = factoryProviderClass.getMethod(chromiumMethodName, delegateClass);
                        if (staticFactory != null) {
                            sProviderInstance = staticFactory.invoke(null, delegateConstructor.newInstance());
                        }
                    }
                    // On success the provider is stored in the static field read above, so a later
                    // call finds it non-null and skips the build.
                    if (sProviderInstance != null) {
                        sProviderInstanceField.set("sProviderInstance", sProviderInstance);
                        Log.i("hookWebView", "Hook success!");
                    } else {
                        Log.i("hookWebView", "Hook failed!");
                    }
                }
            } catch (Throwable e) {
                Log.w("hookWebView", e);
            }
        }
        return R.layout.fragment_look_coach;
    }

    private static boolean isVersionAtMost(String version, String limit) {
        String[] a = version.replaceAll("[^0-9.]", "").split("\\.");
        String[] b = limit.replaceAll("[^0-9.]", "").split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length && !a[i].isEmpty() ? Integer.parseInt(a[i]) : 0;
            int y = i < b.length && !b[i].isEmpty() ? Integer.parseInt(b[i]) : 0;
            if (x != y) {
                return x < y;
            }
        }
        return true;
    }
}
