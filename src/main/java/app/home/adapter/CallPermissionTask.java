/*
 * Runs the call to a child once the permission aspect lets HomeFunctionAdapter.a go ahead.
 * HomeFunctionAdapter.a packs the adapter, child id, nickname, child name and join point into the
 * state array, and run reads them back by index, so both sides must keep that order. Depending on
 * a stored flag, run either shows a popup that leads to SdkManageOpener or starts the call through
 * VideoCallManager.
 */
package app.home.adapter;

import android.content.Context;

import com.renrevex.android.dxlampphone.view.xpopup.ConfirmPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.renrevex.android.dxlampphone.R;

import app.download.util.AppPrefs;
import app.download.util.VideoCallManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

import org.aspectj.runtime.internal.Conversions;

public class CallPermissionTask extends AroundClosure {
    /**
     * 权限切面放行后执行的呼叫逻辑。
     */
    public CallPermissionTask(Object[] objects) {
        super(objects);
    }

    /**
     * Reads the state array captured by the constructor and ignores its own objects argument. Any
     * exception is printed and swallowed, so a failed call never reaches the aspect. Returns null
     * because the wrapped method is void.
     */
    @Override
    public Object run(Object[] objects) {
        //获取入参
        final Object[] params = state;
        HomeFunctionAdapter homeFunctionAdapter = (HomeFunctionAdapter) params[0];
        // Index 1 holds a boxed Integer, and Conversions.intValue unboxes it.
        int childId = Conversions.intValue(params[1]);
        String nikeName = (String) params[2];
        String childName = (String) params[3];
        //连接点
        JoinPoint joinPoint = (JoinPoint) params[4];
        try {
            if (AppPrefs.SELF.getBoolean("key_tx")) {
                // 腾讯视频已经被停用
                Context context = homeFunctionAdapter.context;
                PopupInfo dark = new PopupInfo();
                ConfirmPopupView closePopup = new ConfirmPopupView(context);
                final SdkManageOpener sdkManageOpener = new SdkManageOpener(homeFunctionAdapter);
                String title = homeFunctionAdapter.context.getString(R.string.app_name);
                // The callback is an SdkManageOpener built on the same adapter, so its onDelete
                // starts SdkManageActivity with the adapter's context.
                closePopup.callback = sdkManageOpener;
                closePopup.title = title;
                closePopup.content = "腾讯TRTC已被停用，\n您需要启用此功能才能继续";
                closePopup.confirmText = "去设置";
                closePopup.cancelText = "取消";
                closePopup.popupInfo = dark;
                closePopup.show();
            } else {
                // 没有停用时直接呼叫
                VideoCallManager.getInstance().callFromPhone(nikeName, String.valueOf(childId), childName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
