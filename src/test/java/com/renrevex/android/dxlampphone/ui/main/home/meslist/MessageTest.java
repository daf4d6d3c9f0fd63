/*
 * Tests leaving messages. One test writes a message with a photo and sends it, then checks that
 * the server got the text and one uploaded image and that the list reloads with a date header and
 * the message. Another checks that an empty message is refused. The last checks how
 * MesListViewModel.buildSessions groups rows under date headers across pages. login() starts
 * storage and signs in with the server-issued code; photo() writes a small PNG and wraps it as
 * LocalMedia.
 */
package com.renrevex.android.dxlampphone.ui.main.home.meslist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;

import com.luck.picture.lib.entity.LocalMedia;
import com.renrevex.android.dxdb.DxDbContentProvider;
import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.data.dto.LoginBean;
import com.renrevex.android.dxlampphone.data.dto.list.MesListBean;
import com.renrevex.android.dxlampphone.data.http.HttpRequest;
import com.renrevex.android.dxlampphone.data.http.model.Resp;
import com.renrevex.android.dxlampphone.data.session.BaseSession;
import com.renrevex.android.dxlampphone.data.store.DxStore;
import com.renrevex.android.dxlampphone.ui.main.home.meslist.mes.MesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import lampserver.LampServer;
import lampserver.TestServer;

@RunWith(RobolectricTestRunner.class)
public class MessageTest {
    private final LampServer server = TestServer.get();

    /** Android creates the app's storage provider at start (Robolectric does not); then the user logs in. */
    private void login(String phone) {
        // The storage provider is set up before the signed-in user is stored with DxStore.
        Robolectric.setupContentProvider(DxDbContentProvider.class);
        HttpRequest.getDxhLampApi().sendPhoneVerifyCode(phone).blockingFirst();
        Resp<LoginBean> answer = HttpRequest.getDxhLampApi().confirm(phone, server.lastCode(phone), 3).blockingFirst();
        DxStore.setUserInfo(answer.getResData());
    }

    private static LocalMedia photo() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "desk.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 64 × 48 PNG gives the upload a real image file to send.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setRealPath(file.getPath());
        return media;
    }

    @Test
    public void messageWithAPhotoReachesTheLampServerAndTheList() throws Exception {
        login("13800000021");
        MesListActivity list = Robolectric.buildActivity(MesListActivity.class).setup().get();
        list.bindingView.button.performClick();
        Intent write = Shadows.shadowOf(list).getNextStartedActivity();
        MesActivity mes = Robolectric.buildActivity(MesActivity.class, write).setup().get();

        mes.bindingView.editText.setText("今天早点睡");
        mes.addPhotos(Collections.singletonList(photo()));
        // addPhotos starts the upload. The hidden progress marks its end, and no re-upload offer
        // means it succeeded.
        TestServer.until(() -> !mes.photos.get(0).isShowProgress());
        assertFalse(mes.photos.get(0).isShowReUpload());
        // The quit button sends the message and finishes the screen once the server has answered.
        mes.findViewById(R.id.quitButton).performClick();
        TestServer.until(mes::isFinishing);

        List<LampServer.Message> sent = server.messages();
        // The newest message on the server is the one this test sent.
        LampServer.Message message = sent.get(sent.size() - 1);
        assertEquals("今天早点睡", message.content);
        assertEquals(1, message.images.size());
        // The image id in the message resolves to a stored upload on the server.
        assertNotNull(server.upload(message.images.get(0)));
        // the list reloads (RxBus 23): a date header, then the message
        TestServer.until(() -> list.mesAdapter.getData().size() == 2);
        assertTrue(((BaseSession) list.mesAdapter.getData().get(0)).isHeader());
        // Row 1 wraps the message's GroupBean. Its image list must equal the ids the server
        // stored.
        MesListBean.ListBean.GroupBean row = (MesListBean.ListBean.GroupBean) ((BaseSession) list.mesAdapter.getData().get(1)).getObject();
        assertEquals("今天早点睡", row.getContent());
        assertEquals(message.images, row.getImageList());
    }

    @Test
    public void nothingToSendIsRefused() throws Exception {
        login("13800000022");
        // Built without an intent, so the screen has no text and only the add-image tile.
        MesActivity mes = Robolectric.buildActivity(MesActivity.class).setup().get();
        // the empty "+ 添加图片" tile offers no 重新上传
        assertFalse(mes.bindingView.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.loadButton).isShown());
        // With neither text nor photos, sending is refused and the screen stays open.
        mes.findViewById(R.id.quitButton).performClick();
        assertFalse(mes.isFinishing());
        // No message with empty content reached the server.
        assertEquals(0, server.messages().stream().filter(m -> m.content.isEmpty()).count());
    }

    /**
     * Builds one day whose groups each carry the day's date and one of the given contents, in
     * order.
     */
    private static MesListBean.ListBean day(String date, String... contents) {
        MesListBean.ListBean day = new MesListBean.ListBean();
        day.setDate(date);
        MesListBean.ListBean.GroupBean[] groups = new MesListBean.ListBean.GroupBean[contents.length];
        for (int i = 0; i < contents.length; i++) {
            groups[i] = new MesListBean.ListBean.GroupBean();
            groups[i].setDate(date);
            groups[i].setContent(contents[i]);
        }
        day.setGroupList(Arrays.asList(groups));
        return day;
    }

    @Test
    public void aLaterPageContinuesTheLastDayWithoutANewHeader() {
        MesListViewModel model = new MesListViewModel();
        // With no previous session, the page starts with a header, giving 1 header + 2 rows = 3.
        List<BaseSession> first = model.buildSessions(Collections.singletonList(day("2026-12-12", "a", "b")), null);
        assertEquals(3, first.size());
        // The previous session is the first page's last row, which has the same date. So "c"
        // follows with no header, then come the next date's header and "d": 3 items, where item 1
        // is the header holding the date string.
        List<BaseSession> next = model.buildSessions(Arrays.asList(day("2026-12-12", "c"), day("2026-12-11", "d")), first.get(2));
        assertEquals(3, next.size());
        assertFalse(next.get(0).isHeader());
        assertEquals("2026-12-11", next.get(1).getObject());
        // A null page gives an empty list rather than an error.
        assertTrue(model.buildSessions(null, null).isEmpty());
    }
}
