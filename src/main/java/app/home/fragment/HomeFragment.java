/*
 * Runs the home screen. It sets up pull-to-refresh, bus subscriptions, a five-column grid of
 * feature entries and a web view that shows an offline loader when a page finishes without a
 * network. It loads the bound child list and applies the chosen child to the adapter, the store,
 * the view model and the binding. A camera-gated QR scan sends its result back through
 * onActivityResult, which routes it by the URL's content. initView must run before applyChildInfo,
 * because it creates functionAdapter. childId and firstLoad carry state between successive
 * applyChildInfo calls.
 */
package app.home.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.adapter.HomeFunctionAdapter;
import app.databinding.HomeBinding;
import app.permission.NeedsPermissions;
import app.download.util.DrawableUtils;

import com.hjq.permissions.XXPermissions;

import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxbasex.RxBus;
import com.renrevex.android.dxlampphone.aop.PermissionsAspect;
import com.renrevex.android.dxlampphone.base.BaseModelFragment;
import com.renrevex.android.dxlampphone.data.dto.HomeFunctionBean;
import com.renrevex.android.dxlampphone.data.dto.list.ChildListBean;
import com.renrevex.android.dxlampphone.data.http.HttpRequest;
import com.renrevex.android.dxlampphone.data.http.model.Resp;
import com.renrevex.android.dxlampphone.data.store.DxStore;
import com.renrevex.android.dxlampphone.ui.main.home.HomeViewModel;
import com.renrevex.android.dxlampphone.ui.web.LampWebView;
import com.renrevex.android.dxlampphone.ui.web.WebViewActivity;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.renrevex.android.dxlampphone.view.xpopup.PopupAttachListView;
import com.huawei.hms.ml.scan.HmsScan;
import com.lxj.xpopup.core.BasePopupView;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import androidx.lifecycle.MutableLiveData;
import org.aspectj.lang.ProceedingJoinPoint;
import app.util.StringUtils;
import com.renrevex.android.dxlampphone.R;

public class HomeFragment extends BaseModelFragment<HomeViewModel, HomeBinding> {
    public static Annotation qrScanAnnotation;
    /**
     * Static description of the qrScan execution, filled in the static block and reused by every
     * qrScan call to build its join point.
     */
    public static final JoinPoint.StaticPart qrScanStaticPart;
    /**
     * Created in initView and replaced by nothing afterwards; applyChildInfo writes its feature
     * list, child and childIndex.
     */
    public HomeFunctionAdapter functionAdapter;
    public PopupAttachListView attachPopup;

    static {
        Factory factory = new Factory("HomeNewFragment.java", HomeFragment.class);
        qrScanStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "qrScan", "app.w", "", "", "", "void"), 415);
    }

    @Override
    public void initView() {
        bindingView.setViewModel(viewModel);
        bindingView.setPresenter(new PopupHolder());

        bindingView.refreshLayout.setOnRefreshListener(new HomeRefreshListener(this));
        bindingView.refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        bindingView.refreshLayout.setPrimaryColors(DrawableUtils.getColor(R.color.main_bg));
        bindingView.refreshLayout.setEnableLoadMore(false);
        addSubscription(RxBus.getDefault().toObservable(26, Boolean.class).subscribe(new DownloadDisposable(this)));
        addSubscription(RxBus.getDefault().toObservable(4, Resp.class).subscribe(new LoadSuccessHandler(this)));
        addSubscription(RxBus.getDefault().toObservable(32, Boolean.class).subscribe(new RefreshDoneHandler(this)));
        addSubscription(RxBus.getDefault().toObservable(31, Boolean.class).subscribe(new ChildListReloadHandler(this)));
        addSubscription(RxBus.getDefault().toObservable(9, Resp.class).subscribe(new StatusUpdateHandler(this)));
        addSubscription(RxBus.getDefault().toObservable(29, ChildListBean.ListBean.class).subscribe(new CurrentChildSelectHandler(this)));
        addSubscription(RxBus.getDefault().toObservable(22, String.class).subscribe(new ChildNameUpdater(this)));
        addSubscription(RxBus.getDefault().toObservable(16, Integer.class).subscribe(new HomeActionHandler(this)));
        bindingView.recyclerView.setLayoutManager(new GridLayoutManager(activity, 5));
        functionAdapter = new HomeFunctionAdapter(activity, null);
        bindingView.recyclerView.setAdapter(functionAdapter);
        // Slides the divider along the bottom of relativeLayout in step with the grid's horizontal
        // scroll position.
        bindingView.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int rlHeight = recyclerView.computeHorizontalScrollExtent();
                int contentHeight = recyclerView.computeHorizontalScrollRange();
                int scrollableHeight = contentHeight - rlHeight;
                // Without the guard, a grid whose items all fit (range equals extent) would divide
                // by zero. Example: extent 500, range 1000, offset 250 gives 250/500 = 0.5; with
                // relativeLayout 100 wide and divider 40 wide the divider moves (100-40)*0.5 = 30
                // pixels.
                float computeHeightPercent = scrollableHeight > 0
                        ? (float) recyclerView.computeHorizontalScrollOffset() / scrollableHeight
                        : 0f;
                bindingView
                        .divider
                        .setTranslationX((bindingView.relativeLayout.getWidth() - bindingView.divider.getWidth()) * computeHeightPercent);
            }
        });
        bindingView.webView.
                setChromeClientListener(new LampWebView.WebViewEventListener() {
                    @Override
                    public void onPageStarted2(WebView view, String url, Bitmap favicon) {
                    }

                    @Override
                    public void onPageFinished2(WebView view, String url) {
                        // Ends the pull-to-refresh spinner whatever the network result, so a
                        // failed load does not leave it spinning.
                        bindingView.refreshLayout.finishRefresh();
                        // current network state
                        Context context = getActivity();
                        boolean connected;
                        try {
                            // "connectivity" is the ConnectivityManager service name; a null
                            // active network counts as offline.
                            NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService("connectivity"))
                                    .getActiveNetworkInfo();
                            if (networkInfo != null) {
                                connected = networkInfo.isConnected();
                            } else {
                                connected = false;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            connected = false;
                        }
                        if (connected) {
                            // The stub's root is null until it has been inflated, so there is
                            // nothing to hide before the first offline event.
                            if (bindingView.stubLoader.getRoot() != null) {
                                bindingView.stubLoader.getRoot().setVisibility(View.GONE);
                            }
                        } else {
                            if (bindingView.stubLoader.getRoot() == null) {
                                // Inflating the stub the first time shows the loader; later
                                // offline events only make the existing root visible again.
                                bindingView.stubLoader.getViewStub().inflate();
                            } else {
                                bindingView.stubLoader.getRoot().setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onProgressChanged2(WebView view, int newProgress) {
                    }

                    @Override
                    public void onReceivedTitle2(WebView view, String title) {
                    }
                });
        // Starts the chain that ends in applyChildInfo, once the child list arrives through
        // ChildListLoadHandler.
        loadChildList();
    }

    @Override
    public void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
    }

    @Override
    public int setContent() {
        return R.layout.fragment_home_new;
    }

    public final void applyChildInfo(ChildListBean.ListBean childInfo) {
        functionAdapter.childIndex.set(childInfo.getBindStatus());
        // The store is updated before loadDownloadCount and the deviceType check, because both
        // read the child back from DxStore.
        DxStore.setChildInfo(childInfo);
        // Compared against the previous id before it is overwritten, so the export count reloads
        // only when the child changes; with childId still at its default 0, a first child with a
        // non-zero id triggers it.
        if (childInfo.getChildId() != childId) {
            loadDownloadCount();
        }
        childId = childInfo.getChildId();
        bindingView.setListBean(childInfo);
        ArrayList<HomeFunctionBean> functions = new ArrayList<>();
        functions.add(new HomeFunctionBean(DrawableUtils.getString(R.string.func_message)));
        functions.add(new HomeFunctionBean(DrawableUtils.getString(R.string.func_lamp_control)));
        functions.add(new HomeFunctionBean(DrawableUtils.getString(R.string.func_homework)));
        functions.add(new HomeFunctionBean(DrawableUtils.getString(R.string.func_school_bag)));
        // The child-record entry appears only for "multiAccount" devices, which makes the list
        // eight entries long instead of seven.
        if ("multiAccount".equals(DxStore.getChildInfo().getDeviceType())) {
            functions.add(new HomeFunctionBean(DrawableUtils.getString(R.string.func_child_record)));
        }
        functions.add(new HomeFunctionBean(DrawableUtils.getString(R.string.func_video_call)));
        functions.add(new HomeFunctionBean(DrawableUtils.getString(R.string.func_correct)));
        functions.add(new HomeFunctionBean(DrawableUtils.getString(R.string.func_learn_report)));
        functionAdapter.setNewInstance(functions);
        functionAdapter.child = childInfo;
        viewModel.childId.set(childId);
        viewModel.inputText.set(childInfo.getOpenId());
        // The first applied child triggers one automatic refresh; later calls leave refreshing to
        // the user.
        if (firstLoad) {
            bindingView.refreshLayout.autoRefresh();
            firstLoad = false;
        }
    }

    public final void loadDownloadCount() {
        BaseRepo repo = viewModel.mRepo;
        // Each call uses a fresh LiveData observed with the fragment as lifecycle owner, so the
        // observer goes away with the fragment's lifecycle.
        MutableLiveData liveData = new MutableLiveData();
        repo.io2main(HttpRequest.getDxhLampApi().getDownLoadCount(DxStore.getChildInfo().getChildId()),
                new ExportCountCallback(liveData), false, false, true);
        liveData.observe(this, new ExportCountUpdater(this));
    }

    public final void loadChildList() {
        BaseRepo repo = viewModel.mRepo;
        MutableLiveData liveData = new MutableLiveData();
        repo.io2main(HttpRequest.getDxhLampApi().getBindChildList(), new ResDataCallback(liveData),
                false, false, true);
        liveData.observe(this, new ChildListLoadHandler(this));
    }

    // opens the scanner through the camera permission aspect
    @NeedsPermissions("android.permission.CAMERA")
    public void qrScan() {
        try {
            JoinPoint joinPoint = Factory.makeJP(qrScanStaticPart, this, this);
            PermissionsAspect aspect = PermissionsAspect.aspectOf();
            Object[] state = {this, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new ScanLauncher(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = qrScanAnnotation;
            // The annotation is looked up by reflection only on the first call and cached in the
            // static field afterwards.
            if (annotation == null) {
                annotation = HomeFragment.class.getDeclaredMethod("qrScan").getAnnotation(NeedsPermissions.class);
                qrScanAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (NeedsPermissions) annotation);
        } catch (Throwable thrown) {
            // rethrow throws every Throwable unchanged, checked ones included, and never returns;
            // the throw here only satisfies the compiler that the method ends.
            throw rethrow(thrown);
        }
    }

    /**
     * Query parameters of the most recent http scan, replaced on each such scan.
     */
    public Map<String, String> params = new HashMap<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // When request 1025 returns and the camera permission is now granted, the scan is retried.
        if (requestCode == 1025) {
            if (XXPermissions.isGranted(getActivity(), "android.permission.CAMERA")) {
                qrScan();
            }
        }

        if (resultCode == Activity.RESULT_OK && null != intent) {
            // Request code 2 is the one ScanLauncher uses when it starts ScanActivity.
            if (requestCode == 2) {
                HmsScan scan = intent.getParcelableExtra("SCAN_RESULT");
                if (scan != null) {
                    String content = scan.originalValue;
                    if (content.startsWith("http")) {
                        // The content is parsed before the host checks so that the login-scan
                        // branch can read type and id from params.
                        params = StringUtils.parseUrlParams(content);
                        if (content.contains("badge.lamp.example")) {
                            BaseRepo repo = viewModel.mRepo;
                            MutableLiveData liveData = new MutableLiveData();
                            repo.io2main(HttpRequest.getDxhLampPcApi().getScanCode(content), new RespDataCallback(liveData));
                            liveData.observe(getActivity(), new FollowResultHandler(this));
                        } else {
                            // If type or id is absent from the URL, params.get returns null and
                            // that null is passed to the request.
                            if (content.contains("dxlamp2/login/scan")) {
                                String type = params.get("type");
                                String id = params.get("id");
                                BaseRepo repo = viewModel.mRepo;
                                MutableLiveData liveData = new MutableLiveData();
                                repo.io2main(HttpRequest.getDxhLampApi().getScanResult(id, type), new ToggleResultCallback(liveData));
                                liveData.observe(getActivity(), new ChooseChildNavigator(this, type));
                            } else {
                                WebViewActivity.start(activity, content);
                            }
                        }
                    } else {
                        // Non-URL scan content is just shown as a toast.
                        toast(content);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Each lifecycle call is forwarded to the web view before the superclass handles it.
        bindingView.webView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        bindingView.webView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        bindingView.webView.onResume();
        super.onResume();
    }

    /**
     * Id of the child last applied by applyChildInfo, used to detect a change of child.
     */
    public long childId;
    public boolean firstLoad = true;
    public boolean childSelected;

    /**
     * Reloads the child list, which reapplies the current child (and reloads the home page when
     * firstLoad is set).
     */
    public final void refreshData() {
        loadChildList();
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Set as the binding's presenter; keeps the current popup and a reference back to the fragment
     * for listeners such as PopupShowListener.
     */
    public class PopupHolder {
        public BasePopupView popupView;

        public final HomeFragment fragment = HomeFragment.this;

        public HomeFragment getFragment() {
            return fragment;
        }
    }
}
