/*
 * Binds the home screen's grid of function items and starts a permission-guarded call to a child.
 * The constructor builds a confirm popup and computes a fixed item width once. bindView applies
 * that width and the bean's icon to every row. Calling a does not place the call directly: it
 * wraps the arguments in a CallPermissionTask and hands the task to PermissionsAspect, which
 * decides whether CallPermissionTask.run executes. The public context field is shared with
 * CallPermissionTask and SdkManageOpener.
 */
package app.home.adapter;

import android.Manifest;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.databinding.HomeFunctionItemBinding;

import com.blankj.utilcode.util.SizeUtils;
import com.renrevex.android.dxlampphone.aop.PermissionsAspect;
import com.renrevex.android.dxlampphone.base.brreycler.BRBaseAdapter;
import com.renrevex.android.dxlampphone.base.brreycler.BRViewHolder;
import com.renrevex.android.dxlampphone.data.dto.HomeFunctionBean;
import com.renrevex.android.dxlampphone.data.dto.list.ChildListBean;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.renrevex.android.dxlampphone.R;

import app.download.util.DrawableUtils;
import app.permission.NeedsPermissions;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;
import java.util.List;

public class HomeFunctionAdapter extends BRBaseAdapter {

    /**
     * This static field starts empty and a fills it on its first call. All instances then reuse
     * the same annotation.
     */
    public static Annotation callChildAnnotation;
    public static final JoinPoint.StaticPart callChildStaticPart;

    static {
        // Built once when the class loads. a passes this static part to Factory.makeJP on each
        // call, so the aspect sees a method-execution join point whose three parameters are named
        // child_id, nikeName and childName.
        Factory factory = new Factory("HomeFunctionAdapter.java", HomeFunctionAdapter.class);
        callChildStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "callChild", "b.f.a.f.b.b.u", "int:java.lang.String:java.lang.String",
                        "child_id:nikeName:childName", "", "void"), 137);
    }

    /**
     * CallPermissionTask and SdkManageOpener read this field directly to build popups and start
     * activities.
     */
    public Context context;
    // 子账号索引
    public ObservableInt childIndex = new ObservableInt();

    public ChildListBean.ListBean child;

    /**
     * Built once in the constructor with the cancel button hidden. Nothing in this class shows it.
     */
    public ConfirmPopupView confirmPopup;//弹窗

    /**
     * This pixel width is set on every item's title view, giving five items per row.
     */
    public int itemWidth;

    public HomeFunctionAdapter(Context context, List<HomeFunctionBean> functions) {
        super(R.layout.item_home_function, null);
        this.context = context;

        PopupInfo dark = new PopupInfo();
        // The chained assignment sets both flags to false, so neither a touch outside nor the back
        // key dismisses the popup.
        dark.isDismissOnTouchOutside = dark.isDismissOnBackPressed = false;

        String title = context.getResources().getString(R.string.app_name);
        ConfirmPopupView popupView = new ConfirmPopupView(context, 0);
        popupView.title = title;
        popupView.content = "该孩子尚未绑定使用护眼学习灯，因此无法使用此功能";
        popupView.hint = null;
        popupView.cancelText = null;
        popupView.confirmText = null;
        popupView.cancelListener = null;
        popupView.confirmListener = null;
        popupView.isHideCancel = true;
        popupView.popupInfo = dark;
        confirmPopup = popupView;

        // Example: with a 1080 px screen and 20 dp equal to 60 px, screenWidth is 1020. That gives
        // itemWidth = 1020 - 51 = 969, then 969 / 5 = 193 after integer division.
        int screenWidth = DrawableUtils.getScreenWidth() - SizeUtils.dp2px(20);
        itemWidth = (screenWidth - screenWidth / 20 );
        itemWidth = itemWidth/5; // 5代表图标一行展示个数
    }

    @Override
    public void bindView(BRViewHolder helper, Object item, ViewDataBinding binding, int position){
        HomeFunctionBean functionBean = (HomeFunctionBean) item;
        HomeFunctionItemBinding homeFunctionItemBinding = (HomeFunctionItemBinding) binding;
        if(functionBean != null){
            homeFunctionItemBinding.setPosition(position);
            homeFunctionItemBinding.setFunction(functionBean);
            // Gives the item layout's binding expressions access to this adapter.
            homeFunctionItemBinding.setPresenter(this);

            ViewGroup.LayoutParams layoutParams= homeFunctionItemBinding.titleView.getLayoutParams();
            layoutParams.width =itemWidth;
            homeFunctionItemBinding.titleView.setLayoutParams(layoutParams);

            // The bean's getDrawable value is used as a drawable resource id and placed above the
            // title text.
            Drawable drawable = context.getResources().getDrawable(functionBean.getDrawable());
            homeFunctionItemBinding.titleView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);

            // Applies the bindings now instead of on the next frame, so a recycled row does not
            // briefly show the previous item.
            homeFunctionItemBinding.executePendingBindings();
        }
    }

    /**
     * @Description 呼叫孩子，先经权限切面检查，再由 CallPermissionTask 执行呼叫
     */
    @NeedsPermissions({
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void a(int childId, String nikeName, String childName) {
        // Builds a runtime join point from the static part and the boxed arguments, wraps the
        // state in a CallPermissionTask closure, and passes the closure to
        // PermissionsAspect.aroundJoinPoint together with the NeedsPermissions annotation. The
        // call itself runs only through the closure's run.
        try {
            JoinPoint.StaticPart staticPart = callChildStaticPart;
            Object[] args = {new Integer(childId), nikeName, childName};
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, args);
            PermissionsAspect aspect = PermissionsAspect.aspectOf();
            // The order must stay adapter, id, nickname, child name, join point, because
            // CallPermissionTask.run reads these by index 0 to 4.
            Object[] state = {this, new Integer(childId), nikeName, childName, joinPoint};
            // Linking the closure to the join point means that when the aspect proceeds,
            // CallPermissionTask.run is what executes.
            ProceedingJoinPoint proceedingJoinPoint = new CallPermissionTask(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = callChildAnnotation;
            // getDeclaredMethod looks up a by its exact name and parameter types. If a is renamed
            // or its parameters change, the lookup throws NoSuchMethodException, and the catch
            // below rethrows it unchecked.
            if (annotation == null) {
                // 按方法名反射读取权限注解并缓存
                annotation = HomeFunctionAdapter.class.getDeclaredMethod("a", int.class, String.class, String.class)
                        .getAnnotation(NeedsPermissions.class);
                callChildAnnotation = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (NeedsPermissions) annotation);
        } catch (Throwable throwable) {
            // Rethrows checked and unchecked throwables alike without wrapping them, so callers
            // see the original exception.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The cast to T is erased at runtime, so any Throwable leaves undeclared. The RuntimeException
     * return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
