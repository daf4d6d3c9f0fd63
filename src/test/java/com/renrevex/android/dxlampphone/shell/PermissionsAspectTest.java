/*
 * Tests the permission aspect around a method that needs the camera, without any weaving. qrScan
 * builds the join point by hand and hands it to the aspect together with its own annotation. The
 * closure's run method counts each time the aspect lets the method body go on. Each test starts
 * storage and opens a screen first, then calls qrScan and checks the count after granting,
 * declining, or granting during the request.
 */
package com.renrevex.android.dxlampphone.shell;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.widget.TextView;

import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.aop.PermissionsAspect;
import com.renrevex.android.dxlampphone.ui.main.activity.privacypolicy.PrivacyPolicyActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.permission.NeedsPermissions;

/** A @NeedsPermissions method joins the aspect the way the app's own ones do (no weaver here). */
@RunWith(RobolectricTestRunner.class)
public class PermissionsAspectTest {
    /**
     * The static part describes an execution of qrScan on this class. It is built once in the
     * static block so that every call's join point shares it.
     */
    private static final JoinPoint.StaticPart SCAN;
    static {
        Factory factory = new Factory("PermissionsAspectTest.java", PermissionsAspectTest.class);
        SCAN = factory.makeSJP("method-execution", factory.makeMethodSig("1", "qrScan", PermissionsAspectTest.class.getName(), "", "", "", "void"), 1);
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private int scans;

    @NeedsPermissions(Manifest.permission.CAMERA)
    public void qrScan() throws Exception {
        // The closure's run stands for the method body, because proceed on the linked join point
        // calls run. So scans counts how many times the aspect let the call through. The state
        // array carries the target and the join point.
        ProceedingJoinPoint joinPoint = new AroundClosure(new Object[]{this, Factory.makeJP(SCAN, this, this)}) {
            @Override
            public Object run(Object[] state) {
                scans++;
                return null;
            }
        }.linkClosureAndJoinPoint(69648);
        // The annotation is read by reflection from this same method, so the aspect gets the
        // permission list that a woven call would pass it.
        PermissionsAspect.aspectOf().aroundJoinPoint(joinPoint, getClass().getMethod("qrScan").getAnnotation(NeedsPermissions.class));
    }

    @Before
    public void openAScreen() {
        Shell.startStorage();
        Robolectric.buildActivity(PrivacyPolicyActivity.class).setup();
    }

    @Test
    public void grantedPermissionRunsTheMethodAtOnce() throws Exception {
        // With the camera granted before the call, the count is checked straight after qrScan
        // returns, without waiting.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        qrScan();
        assertEquals(1, scans);
    }

    @Test
    public void missingPermissionIsExplainedBeforeItIsAsked() throws Exception {
        // Without the permission, no body run happens yet; the aspect shows a popup whose text
        // explains why the camera is needed.
        qrScan();
        assertEquals("此功能需要相机权限用于扫描二维码", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textView)).getText().toString());
        // Declining with the left button ends the call without running the body, so the count
        // stays 0.
        Shell.tapInPopup(R.id.leftButton);
        assertEquals(0, scans);

        // The popup shows again. Granting before the right button is tapped lets the aspect's
        // request succeed, and until waits because the body runs only after the looper delivers
        // that answer.
        qrScan();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);   // the user allows it in the system dialog
        Shell.tapInPopup(R.id.rightButton);
        Shell.until(() -> scans == 1);
    }
}
