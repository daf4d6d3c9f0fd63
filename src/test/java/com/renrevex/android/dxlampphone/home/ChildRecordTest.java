/*
 * Checks that the growth record lists the current child's lamp photos under one header per day,
 * newest day first. The test logs in, adds a child, has the server record three photos on two
 * days, and stores that child as current in DxStore. It then opens ChildRecordActivity and waits
 * for the list. Five entries are expected: two day headers plus three photos.
 */
package com.renrevex.android.dxlampphone.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renrevex.android.dxlampphone.data.dto.list.ChildListBean;
import com.renrevex.android.dxlampphone.data.session.BaseSession;
import com.renrevex.android.dxlampphone.data.store.DxStore;
import com.renrevex.android.dxlampphone.ui.main.home.childrecord.ChildRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.databinding.ActivityRecordSmRvBinding;
import lampserver.LampServer;
import lampserver.TestServer;

/**
 * The growth record: the lamp's photos of the current child, under one header per day.
 */
@RunWith(RobolectricTestRunner.class)
public class ChildRecordTest {
    private final LampServer server = TestServer.get();

    @Test
    public void photosAreListedUnderTheirDay() throws Exception {
        Accounts.login("13900000501");
        long childId = Children.add("小晴", 2, 1);
        // The cast narrows the long id returned by the add call; two photos share 2026-12-01 and
        // one is on 2026-12-03.
        server.addRecord((int) childId, "2026-12-01", "http://127.0.0.1/a.jpg");
        server.addRecord((int) childId, "2026-12-01", "http://127.0.0.1/b.jpg");
        server.addRecord((int) childId, "2026-12-03", "http://127.0.0.1/c.jpg");
        ChildListBean.ListBean current = new ChildListBean.ListBean();
        current.setChildId((int) childId);
        current.setName("小晴");
        DxStore.setChildInfo(current);

        ChildRecordActivity record = Robolectric.buildActivity(ChildRecordActivity.class).setup().get();
        // 5 = 2 headers (12-03, 12-01) + 3 photos; waiting for the exact count avoids asserting on
        // a half-filled list.
        Screens.until(() -> record.childRecordAdapter.getData().size() == 5);

        BaseSession first = (BaseSession) record.childRecordAdapter.getData().get(0);
        assertTrue(first.isHeader());
        // Newest day first: the 12-03 header at index 0, its one photo at 1, then the 12-01 header
        // at 2.
        assertEquals("2026-12-03", first.getObject());
        assertTrue(((BaseSession) record.childRecordAdapter.getData().get(2)).isHeader());
        // The action text must match exactly, the leading 2 included.
        assertEquals("2持续记录成长", ((ActivityRecordSmRvBinding) record.bindingView).actionText.getText().toString());
    }
}
