/*
 * Checks buying a VIP package for a child against the test server. The screen must refuse to pay
 * before a package is picked. A failed payment must post no result on RxBus and leave VIP off on
 * the server, and the server must refuse an order for a package it does not offer. Storage starts,
 * and PayTask's recorded order is reset before each test.
 */
package com.renrevex.android.dxlampphone.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alipay.sdk.app.PayTask;
import com.renrevex.android.dxbasex.RxBus;
import com.renrevex.android.dxlampphone.data.dto.OrderInfoBean;
import com.renrevex.android.dxlampphone.data.dto.VipBean;
import com.renrevex.android.dxlampphone.data.http.HttpRequest;
import com.renrevex.android.dxlampphone.data.http.model.Resp;
import com.renrevex.android.dxlampphone.ui.main.activity.vip.VipActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;

@RunWith(RobolectricTestRunner.class)
public class VipPurchaseTest {
    @Before
    public void startStorage() {
        Shell.startStorage();
        PayTask.reset();
    }

    @Test
    public void purchaseStaysUnpaidAndVipStaysOff() throws Exception {
        Shell.signIn("13700000401");
        AtomicReference<Boolean> paid = new AtomicReference<>();
        // Subscribes on RxBus code 37 for a Boolean payment result. paid stays null unless a value
        // is posted before the subscription is disposed.
        Disposable sub = RxBus.getDefault().toObservable(37, Boolean.class).subscribe(paid::set);
        // The child id 704 in the intent is the same id the later server query checks.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), VipActivity.class).putExtra("childId", 704L);
        VipActivity screen = Robolectric.buildActivity(VipActivity.class, open).setup().get();
        // The screen loads its packages from the server, so the test waits until all three are in
        // the adapter.
        Shell.until(() -> screen.adapter.getData().size() == 3);

        Shell.tap(screen.bindingView.purchaseButton);
        // With no row chosen, purchase only shows a toast, and PayTask never receives an order
        // string.
        assertEquals("请选择会员套餐", ShadowToast.getTextOfLatestToast());
        assertNull(PayTask.lastOrderInfo);

        // tapRow lays the list out until row 0 has a view holder, then taps it to choose the first
        // package.
        Shell.tapRow(screen.bindingView.vipList, 0);
        Shell.tap(screen.bindingView.purchaseButton);
        Shell.until(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        sub.dispose();

        // The first package's order string carries total_amount=30.0. No payment result reached
        // the subscriber before dispose.
        assertTrue(PayTask.lastOrderInfo.contains("total_amount=30.0"));
        assertNull(paid.get());
        // questVideo asks the server for the child's VIP state after the failed payment.
        Resp<VipBean> state = HttpRequest.getDxhLampApi().questVideo(704).blockingFirst();
        assertFalse(state.getResData().vip);
    }

    @Test
    public void unknownPackageIsNotOrdered() {
        Shell.signIn("13700000402");
        // Package "9" is not offered, so the server answers with an error message and no order
        // data.
        Resp<OrderInfoBean> answer = HttpRequest.getDxhLampApi().openQuestVideo("9", 705).blockingFirst();
        assertEquals("会员套餐不存在", answer.getMessage());
        assertNull(answer.getResData());
    }
}
