/*
 * Checks the app's login calls against the in-process lamp test server: sending an SMS code and
 * confirming it, confirming a wrong code, and logging out with a token the server never issued.
 * Before each test the storage content provider is registered so the header interceptor can read
 * it. The confirm helper runs the call through BaseRepo.io2main and waits for its answer. A
 * success and an error both land in one reference, and each test tells them apart by the type of
 * the object. The dead-token test listens on RxBus for TOKEN_DISABLED while the logout call runs.
 */
package com.renrevex.android.dxlampphone.data.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxdb.DxDbContentProvider;
import com.renrevex.android.dxbasex.CustomeException;
import com.renrevex.android.dxbasex.RxBus;
import com.renrevex.android.dxlampphone.base.RxCodeConstants;
import com.renrevex.android.dxlampphone.data.api.DxhLampApi;
import com.renrevex.android.dxlampphone.data.dto.LoginBean;
import com.renrevex.android.dxlampphone.data.http.model.Resp;
import com.renrevex.android.dxlampphone.data.store.DxStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import core.callback.ApiErrorCallback;
import io.reactivex.disposables.Disposable;
import lampserver.LampServer;
import lampserver.TestServer;

@RunWith(RobolectricTestRunner.class)
public class LoginCallTest {
    /**
     * The shared test server; the tests read from it the code it last issued to a phone, so no
     * real SMS is needed.
     */
    private final LampServer server = TestServer.get();

    @Before
    public void startStorage() {
        // Android creates the app's storage provider at process start; the header interceptor reads it
        Robolectric.setupContentProvider(DxDbContentProvider.class, "com.renrevex.android.dxlampphone.dxdb");
    }

    private static DxhLampApi api() {
        return HttpRequest.getDxhLampApi();
    }

    /**
     * Success and error both write the same reference, so a waiter only has to see a non-null
     * value. An AtomicReference lets the callback's thread and the polling test thread share it.
     */
    private static class Result implements ApiErrorCallback<Object> {
        final AtomicReference<Object> answer = new AtomicReference<>();

        @Override
        public void onSuccess(Object data) {
            answer.set(data);
        }

        @Override
        public void onError(Exception e) {
            answer.set(e);
        }
    }

    private Object confirm(String phone, String code) throws InterruptedException {
        Result result = new Result();
        // io2main answers asynchronously through the callback, so the value is not there when this
        // line returns; the wait below covers that.
        new BaseRepo().io2main(api().confirm(phone, code, 3), result);
        // Without this poll the method would return null before the response arrives.
        TestServer.until(() -> result.answer.get() != null);
        return result.answer.get();
    }

    @Test
    public void smsCodeLoginDeliversTheUser() throws Exception {
        api().sendPhoneVerifyCode("13800000001").blockingFirst();
        Object answer = confirm("13800000001", server.lastCode("13800000001"));
        // On the success path the answer is the Resp itself, so the unchecked cast to
        // Resp<LoginBean> holds.
        LoginBean user = ((Resp<LoginBean>) answer).getResData();
        assertEquals("13800000001", user.getPhone());
        assertFalse(user.getToken().isEmpty());
        assertFalse(user.getOpenId().isEmpty());
    }

    @Test
    public void wrongCodeReachesOnError() throws Exception {
        api().sendPhoneVerifyCode("13800000002").blockingFirst();
        // A made-up code; the test expects a CustomeException that is not a network error, meaning
        // the server answered and refused.
        Object answer = confirm("13800000002", "000000x");
        assertTrue(answer instanceof CustomeException);
        assertFalse(((CustomeException) answer).isNetError());
    }

    @Test
    public void deadTokenPostsTokenDisabled() throws Exception {
        // A stored user whose token the server never issued, so the logout request carries a token
        // the server rejects.
        LoginBean stale = new LoginBean();
        stale.setToken("token-the-server-never-gave");
        DxStore.setUserInfo(stale);
        AtomicReference<String> message = new AtomicReference<>();
        // The subscription is made before the call so that a post during logout is not missed.
        Disposable subscription = RxBus.getDefault().toObservable(RxCodeConstants.TOKEN_DISABLED, String.class)
                .subscribe(message::set);
        api().logout().blockingFirst();
        // RxBus.getDefault() is shared across tests, so the listener is dropped before asserting.
        subscription.dispose();
        // If nothing was posted, message.get() is null and this check throws, which still fails
        // the test.
        assertFalse(message.get().isEmpty());
    }
}
