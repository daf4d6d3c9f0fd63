package com.renrevex.android.dxlampphone.shell;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renrevex.android.dxdb.DxDbContentProvider;
import com.renrevex.android.dxlampphone.data.api.DxhLampApi;
import com.renrevex.android.dxlampphone.data.dto.LoginBean;
import com.renrevex.android.dxlampphone.data.http.HttpRequest;
import com.renrevex.android.dxlampphone.data.store.DxStore;

import static org.junit.Assert.assertTrue;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import lampserver.LampServer;
import lampserver.TestServer;

/** What the shell tests do as the user: sign in, tap views, list rows and popup buttons. */
final class Shell {
    /** The storage Android starts with the app's process. */
    static void startStorage() {
        // The authority must match the one the app's code queries, or reads and writes find no
        // provider.
        Robolectric.setupContentProvider(DxDbContentProvider.class, "com.renrevex.android.dxlampphone.dxdb");
    }

    /** Signs in with the SMS code (read from the server as the user reads the text) and keeps the account as the login screen does. */
    static LoginBean signIn(String phone) {
        LampServer server = TestServer.get();
        DxhLampApi api = HttpRequest.getDxhLampApi();
        api.sendPhoneVerifyCode(phone).blockingFirst();
        // The code is the one the server last sent for this phone.
        LoginBean user = api.confirm(phone, server.lastCode(phone), 3).blockingFirst().getResData();
        // Stored the way the login screen stores it, so screens opened afterwards see a signed-in
        // user.
        DxStore.setUserInfo(user);
        return user;
    }

    /** Lets the app run (server answers, posted and delayed work, animations) until the condition holds. */
    static void until(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 10 ms real sleep plus 50 ms of main-looper time. That is about 5 s
        // of wall time and 25 s of looper time before the assertion fails.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** A user's tap: the app drops a second tap on a view within 500 ms. */
    static void tap(View view) throws InterruptedException {
        // Waiting 600 ms, past the 500 ms window, keeps back-to-back taps from being dropped as
        // double taps.
        Thread.sleep(600);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    static void tapRow(RecyclerView list, int position) throws InterruptedException {
        until(() -> {
            // A RecyclerView creates view holders only during layout. Laying it out at 1080x1920
            // gives the row a holder to tap.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Taps a view of the popup on screen (each popup shows in its own dialog). */
    static void tapInPopup(int viewId) throws InterruptedException {
        // Idles first, so a popup just requested is on screen before the latest dialog is read.
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(viewId));
    }

    private Shell() {
    }
}
