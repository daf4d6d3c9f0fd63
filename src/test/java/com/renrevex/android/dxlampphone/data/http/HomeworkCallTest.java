/*
 * Exercises DxhLampApi end to end against LampServer. Each test takes a new child id, logs a
 * parent in by SMS code, links the two with server.follow, and sends calls whose headers carry the
 * token, openId and child id. Every call goes through BaseRepo.io2main with a callback that keeps
 * either the data or the error, so tests check both DTOs and the CustomeException messages the app
 * would show. Covered: homework listing, the wrong-question book, paper state and lectures,
 * exports, parent rights, and a quest page address.
 */
package com.renrevex.android.dxlampphone.data.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxbasex.CustomeException;
import com.renrevex.android.dxlampphone.data.api.DxhLampApi;
import com.renrevex.android.dxlampphone.data.dto.FunctionBean;
import com.renrevex.android.dxlampphone.data.dto.HomeworkListPageBean;
import com.renrevex.android.dxlampphone.data.dto.OrderInfoBean;
import com.renrevex.android.dxlampphone.data.dto.VideoInfoBean;
import com.renrevex.android.dxlampphone.data.dto.LoginBean;
import com.renrevex.android.dxlampphone.data.dto.list.BookListPageBean;
import com.renrevex.android.dxlampphone.data.dto.list.ExportBean;
import com.renrevex.android.dxlampphone.data.dto.list.HomeworkBean;
import com.renrevex.android.dxlampphone.data.dto.list.HomeworkListBean;
import com.renrevex.android.dxlampphone.data.dto.list.SubjectCorrectBean;
import com.renrevex.android.dxlampphone.data.dto.list.WrongTitleClassifyBean;
import lib.net.http.core.ApiResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import core.callback.ApiErrorCallback;
import io.reactivex.Observable;
import lampserver.LampServer;
import lampserver.TestServer;
import lib.net.http.core.AppConfig;

/**
 * The homework, wrong-question and export calls as the app makes them (DxhLampApi, BaseRepo, the
 * DTOs), against the lamp server replacement, for a parent who follows the child.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeworkCallTest {
    /**
     * Static and incremented by each test and by the stranger lookup, so each use gets a child id
     * not touched earlier in the run.
     */
    private static int nextChild = 500;
    private final LampServer server = TestServer.get();

    /** Logs a new account in by SMS code; the calls carry its token and the child, as HeaderInterceptor sends them. */
    private DxhLampApi parentOf(long childId, boolean manager) throws Exception {
        // The phone number is the fixed prefix plus the child id padded to four digits, so child
        // 500 gives a number ending in 0500 and each child gets its own account. Ids above 9999
        // give longer numbers.
        String phone = "1390000" + String.format("%04d", childId);
        // Login uses a plain config with no interceptors, since there is no token yet.
        AppConfig plain = new AppConfig();
        DxhLampApi login = plain.createApi(DxhLampApi.class, Config.DXH_LAMP_URL);
        login.sendPhoneVerifyCode(phone).blockingFirst();
        LoginBean user = login.confirm(phone, server.lastCode(phone), 3).blockingFirst().getResData();
        // Links the child to the new account. The last flag decides whether this parent manages
        // the child, which the export-rights test depends on.
        server.follow(childId, phone, 1, manager);
        AppConfig config = new AppConfig();
        config.interceptors = new ArrayList<>();
        // Puts the same three headers on every call of the returned API, so each call acts as this
        // parent for this child.
        config.interceptors.add(chain -> chain.proceed(chain.request().newBuilder().header("token", user.getToken())
                .header("openId", user.getOpenId()).header("childId", String.valueOf(childId)).build()));
        return config.createApi(DxhLampApi.class, Config.DXH_LAMP_URL);
    }

    /** The answer's data, or the CustomeException the app's repo hands on. */
    private static Object call(Observable<? extends ApiResult> call) throws Exception {
        AtomicReference<Object> answer = new AtomicReference<>();
        new BaseRepo().io2main(call, new ApiErrorCallback<ApiResult<?>>() {
            @Override
            public void onSuccess(ApiResult<?> data) {
                // onSuccess receives the whole answer. The data is unwrapped, and "ok" is stored
                // when there is none, so that the wait below also ends for answers without data.
                answer.set(data.getResData() == null ? "ok" : data.getResData());
            }

            @Override
            public void onError(Exception e) {
                answer.set(e);
            }
        });
        // The callback fires asynchronously, so the helper waits until either branch has stored
        // something. An error comes back as a CustomeException value and is not thrown.
        TestServer.until(() -> answer.get() != null);
        return answer.get();
    }

    @Test
    public void lampHomeworkIsListedByDayAndSubject() throws Exception {
        long child = nextChild++;
        DxhLampApi api = parentOf(child, true);
        // Three homework uploads: two on one day, in subjects 0 and 4, and one on the day before.
        // The count after the timestamp is the number of questions, as the page check below shows.
        server.lampUpload(child, LampServer.HOMEWORK, 0, 0, "", "2024-05-06 18:30:00", 3, TestServer.photo());
        server.lampUpload(child, LampServer.HOMEWORK, 4, 0, "", "2024-05-06 19:00:00", 2, TestServer.photo());
        server.lampUpload(child, LampServer.HOMEWORK, 0, 0, "", "2024-05-05 18:00:00", 1, TestServer.photo());

        HomeworkListBean all = (HomeworkListBean) call(api.homeworkList(1, 1, 12, child));
        // The total counts uploads across all days, here 3.
        assertEquals(3, all.getTotal());
        HomeworkBean day = all.getResData().get(0);
        // Days come newest first, and within a day the latest upload comes first, so the subject-4
        // upload leads its day.
        assertEquals("2024-05-06", day.getDate());
        assertEquals("英", day.getGroup().get(0).getSubjectName());
        assertEquals("19:00:00", day.getGroup().get(0).getTime());
        assertEquals("1", day.getGroup().get(0).getAllCount());     // pages of the upload ("共1页"), not its 2 questions

        // Filtering by subject 0 leaves that subject's two uploads, across both days.
        HomeworkListBean math = (HomeworkListBean) call(api.getSubjectHomework(0, 1, 1, 12, child));
        assertEquals(2, math.getTotal());
    }

    @Test
    public void questionMarkedWrongIsInTheWrongBookUntilMarkedRight() throws Exception {
        long child = nextChild++;
        DxhLampApi api = parentOf(child, true);
        // One homework upload in subject 3 with two questions; its id opens the answer page.
        int id = server.lampUpload(child, LampServer.HOMEWORK, 3, 0, "", "2024-05-06 18:30:00", 2, TestServer.photo()).id;
        HomeworkListPageBean page = (HomeworkListPageBean) call(api.homeworkAnswerDetail(id, child));
        // Index 1 is the second question, whose title in the wrong book is checked below.
        String question = page.getQuestList().get(1).getId();

        // Mark 2 puts the question in the wrong book, and the count at index 3 becomes 1. Mark 1
        // further down takes it out again, and the count returns to 0.
        call(api.checkQuestion(question, 2, child));
        WrongTitleClassifyBean book = (WrongTitleClassifyBean) call(api.wrongTitleClassify(child));
        assertEquals(1, book.getResData().get(3).getCount());
        SubjectCorrectBean wrongs = (SubjectCorrectBean) call(api.wrongTitleList(1, 12, 3, child));
        assertEquals("第2题", wrongs.getResData().get(0).getWrongList().get(0).getTitle());

        call(api.checkQuestion(question, 1, child));
        assertEquals(0, ((WrongTitleClassifyBean) call(api.wrongTitleClassify(child))).getResData().get(3).getCount());
    }

    @Test
    public void paperStateAndLecturesFollowWhatTheLampUploaded() throws Exception {
        long child = nextChild++;
        DxhLampApi api = parentOf(child, true);
        // Two paper uploads: a count of 11 gives a page with status 1, and 0 gives a blank page
        // with status 2, each showing different buttons.
        int read = server.lampUpload(child, LampServer.PAPER, 0, 0, "", "2024-05-06 18:30:00", 11, TestServer.photo()).id;
        int unread = server.lampUpload(child, LampServer.PAPER, 0, 0, "", "2024-05-06 19:30:00", 0, TestServer.photo()).id;

        BookListPageBean page = (BookListPageBean) call(api.paperPageInfo(read));
        assertEquals(1, page.getProcessStatus());
        assertTrue(FunctionBean.isShow(page.getAnswerBtn()) && !FunctionBean.isShow(page.getWelessonBtn()));
        BookListPageBean blank = (BookListPageBean) call(api.paperPageInfo(unread));
        assertEquals(2, blank.getProcessStatus());
        assertTrue(!FunctionBean.isShow(blank.getCoachBtn()) && !blank.getRemark().isEmpty());
        // Without a child argument, the paper list shows the later, blank upload first.
        assertEquals(2, ((HomeworkListBean) call(api.paperList(1, 12))).getResData().get(0).getGroup().get(0).getProcessStatus());

        // a lecture is asked for by VIP only, VIDEO_LIMIT (10) a month; the lamp's lecture shows on the page
        String dxh = "DXH" + (read * 100L + 1);
        // Before any payment, the request is refused with the server's membership message and
        // videoInfo carries no limit information.
        assertEquals("开通会员后可申请视频讲解", ((CustomeException) call(api.submitVideoExplain(String.valueOf(child), "1", dxh))).getMessage());
        assertNull(((VideoInfoBean) call(api.videoInfo(null, dxh, (int) child))).getLimitInfo());
        // Ordering membership and confirming its payment on the server opens the monthly lecture
        // allowance.
        server.alipayPaid(((OrderInfoBean) call(api.openQuestVideo("1", child))).getId());
        // Ten requests, for questions 1 to 10, use up the allowance. The eleventh is refused, and
        // useLimit reads 10.
        for (int q = 1; q <= 10; q++) call(api.submitVideoExplain(String.valueOf(child), "1", "DXH" + (read * 100L + q)));
        Object over = call(api.submitVideoExplain(String.valueOf(child), "1", "DXH" + (read * 100L + 11)));
        assertEquals("本月视频讲解次数已使用完毕", ((CustomeException) over).getMessage());
        assertEquals(10, ((VideoInfoBean) call(api.videoInfo(null, dxh, (int) child))).getLimitInfo().useLimit);
        // Once the lamp posts a lecture for question 1 of the read page, that page's lecture
        // button shows.
        server.lampLecture(read + "-1", "lecture.mp4");
        assertTrue(FunctionBean.isShow(((BookListPageBean) call(api.paperPageInfo(read))).getWelessonBtn()));
    }

    @Test
    public void exportMakesARecordThatCountsUntilDownloaded() throws Exception {
        long child = nextChild++;
        DxhLampApi api = parentOf(child, true);
        int id = server.lampUpload(child, LampServer.HOMEWORK, 0, 0, "", "2024-05-06 18:30:00", 1, TestServer.photo()).id;
        // A question id is the upload id and the question number joined by a dash. Mark 2 makes
        // the only question wrong, so an export has something to include.
        call(api.checkQuestion(id + "-1", 2, child));

        // A range with no wrong questions is refused with a CustomeException, while the month that
        // contains the marked upload creates a record.
        Object none = call(api.export(0, "2024-04-01", "2024-04-30", 0, 0, 0, 0, 0));
        assertEquals("所选时间内没有错题", ((CustomeException) none).getMessage());
        call(api.export(0, "2024-05-01", "2024-05-31", 0, 0, 0, 0, 0));

        // The new record is listed first. The count of wrong-question exports stays 1 until
        // updateDownLoad marks the record downloaded, and then drops to 0.
        ExportBean records = (ExportBean) call(api.downLoadList(1, 12, 0, child));
        assertEquals("数学错题集", records.getResData().get(0).getName());
        assertEquals(1, ((com.renrevex.android.dxlampphone.data.dto.list.ExportCountBean) call(api.getDownLoadCount(child))).getWrongCount());
        call(api.updateDownLoad(records.getResData().get(0).getId()));
        assertEquals(0, ((com.renrevex.android.dxlampphone.data.dto.list.ExportCountBean) call(api.getDownLoadCount(child))).getWrongCount());
    }

    @Test
    public void onlyTheManagingParentExportsAndOnlyFollowersSeeTheChild() throws Exception {
        long child = nextChild++;
        DxhLampApi follower = parentOf(child, false);
        // A parent who follows but does not manage the child is refused the learning export.
        Object refused = call(follower.exportLearn(child, 0, "2024-05-01", "2024-05-31"));
        assertEquals("不是自己创建的孩子不能导出", ((CustomeException) refused).getMessage());

        // A child this parent does not follow, taken fresh from the counter, gives an error rather
        // than an empty list.
        Object stranger = call(follower.homeworkList(1, 1, 12, nextChild++));
        assertTrue(stranger instanceof CustomeException);
    }

    @Test
    public void questPageWithoutItsOwnAddressIsOnTheServer() {
        // No server call here: a QuestList given only an id and no address of its own builds its
        // web address from the server base URL and the id.
        BookListPageBean.QuestList quest = new BookListPageBean.QuestList();
        quest.setId("42");
        assertTrue(quest.getQuestWebUrl().startsWith(server.baseUrl()));
        assertTrue(quest.getQuestWebUrl().endsWith("getQuest?questId=42"));
    }
}
