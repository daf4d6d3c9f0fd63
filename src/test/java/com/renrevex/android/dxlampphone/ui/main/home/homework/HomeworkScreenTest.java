/*
 * Robolectric tests of the homework, paper, book-answer, wrong-question-book and export screens,
 * run against the test LampServer through the app's own HttpRequest API. Before each test, a new
 * parent logs in with an SMS code for a fresh child id, follows that child on the server and
 * stores it as the current child in DxStore. The lamp's side is played by lampUpload,
 * checkQuestion and lampLecture calls that seed the server. Each test then builds a screen from an
 * intent with the extras it reads, and polls with TestServer.until while the screen's loads finish
 * off the main thread. mathWrongBook keeps every controller it builds so closeWrongBooks can
 * destroy them after the test, and row lays the list out at a fixed size so a row exists to read.
 */
package com.renrevex.android.dxlampphone.ui.main.home.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.correct.subject.CorrectSubjectFragment;
import app.databinding.ItemCorrectBinding;
import app.ui.dialog.VideoLimitDialog;
import app.download.util.DownloadTaskManager;
import app.homework.detail.page.HomeDetailFragment;
import app.homework.pager.HomeworkPagerAdapter;

import com.renrevex.android.dxbasex.RxBus;
import com.renrevex.android.dxdb.DxDbContentProvider;
import com.renrevex.android.dxlampphone.base.brreycler.BRViewHolder;
import com.renrevex.android.dxlampphone.data.dto.BookDetailBean;
import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.data.dto.LoginBean;
import com.renrevex.android.dxlampphone.data.dto.list.ChildListBean;
import com.renrevex.android.dxlampphone.data.dto.list.ExportBean;
import com.renrevex.android.dxlampphone.data.dto.list.SubjectCorrectBean;
import com.renrevex.android.dxlampphone.data.http.Config;
import com.renrevex.android.dxlampphone.data.http.HttpRequest;
import com.renrevex.android.dxlampphone.data.session.BaseSession;
import com.renrevex.android.dxlampphone.data.store.DxStore;
import com.renrevex.android.dxlampphone.ui.main.activity.bag.detail.AnswerActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.bag.detail.BooksDetailActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.vip.VipActivity;
import com.renrevex.android.dxlampphone.ui.main.activity.bag.paper.detail.PaperDetailActivity;
import com.renrevex.android.dxlampphone.ui.main.home.correct.CorrectActivity;
import com.renrevex.android.dxlampphone.ui.main.home.correct.create.WorkActivity;
import com.renrevex.android.dxlampphone.ui.main.home.correct.fragment.export.ExportFragment;
import com.renrevex.android.dxlampphone.ui.main.home.correct.subject.CorrectSubjectActivity;
import com.renrevex.android.dxlampphone.ui.main.home.homework.detail.HomeworkDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import lampserver.LampServer;
import lampserver.TestServer;

/**
 * The homework jobs through their screens, for a parent logged in by SMS code who manages the
 * chosen child; the lamp's side is the server's lampUpload.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeworkScreenTest {
    /**
     * Static because JUnit makes a new instance for each test; the counter keeps giving new child
     * ids, and so new phones, across the whole class. Appended to the eight-digit prefix, ids from
     * 900 to 999 give eleven-digit phones; at 1000 the phone would grow a digit.
     */
    private static int nextChild = 900;
    private final LampServer server = TestServer.get();
    private long child;
    /**
     * Every wrong-question book built in a test, kept for teardown.
     */
    private final List<ActivityController<CorrectSubjectActivity>> wrongBooks = new ArrayList<>();

    @Before
    public void parentWithChild() throws Exception {
        // Android creates the app's storage provider at process start
        Robolectric.setupContentProvider(DxDbContentProvider.class, "com.renrevex.android.dxlampphone.dxdb");
        // The child id also forms the phone, so the parent and child are new to the server in
        // every test.
        child = nextChild++;
        String phone = "13700000" + child;
        // blockingFirst makes each call finish before the next step; the confirm reads back the
        // code the server recorded for this phone.
        HttpRequest.getDxhLampApi().sendPhoneVerifyCode(phone).blockingFirst();
        LoginBean user = HttpRequest.getDxhLampApi().confirm(phone, server.lastCode(phone), 3).blockingFirst().getResData();
        // Stored so that later requests from screens are sent as this user.
        DxStore.setUserInfo(user);
        server.follow(child, phone, 1, true);
        ChildListBean.ListBean bean = new ChildListBean.ListBean();
        // The id is cast to int for the bean; ids from this counter stay far inside int range.
        bean.setChildId((int) child);
        bean.setExport(true);
        // Screens that act on "the chosen child" read it from here, so this must come before any
        // screen is built.
        DxStore.setChildInfo(bean);
    }

    /** The math page of the wrong-question book; it goes at the test's end (its bus subscriptions with it). */
    private CorrectSubjectActivity mathWrongBook() {
        // The extras are read by their exact keys, including the capital N in subject_Name.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CorrectSubjectActivity.class)
                .putExtra("subject_id", 0).putExtra("subject_Name", "数学");
        wrongBooks.add(Robolectric.buildActivity(CorrectSubjectActivity.class, intent).setup());
        // The controller just added is last in the list, so its activity is the one returned.
        return wrongBooks.get(wrongBooks.size() - 1).get();
    }

    @After
    public void closeWrongBooks() {
        // Pause, stop and destroy run in lifecycle order on every book built, whether or not the
        // test passed.
        for (ActivityController<CorrectSubjectActivity> book : wrongBooks) book.pause().stop().destroy();
    }

    /**
     * Adapter items wrap their data in a BaseSession; position must point at a question row, since
     * a day header holds a different object and the cast would fail.
     */
    private static SubjectCorrectBean.ListBean.WrongListBean wrong(CorrectSubjectFragment list, int position) {
        return (SubjectCorrectBean.ListBean.WrongListBean) ((BaseSession) list.adapter.getData().get(position)).getObject();
    }

    /** The row at position, laid out. */
    private static ItemCorrectBinding row(CorrectSubjectFragment list, int position) throws InterruptedException {
        RecyclerView view = list.bindingView.recyclerView;
        // RecyclerView only makes view holders when laid out, so each try measures and lays out at
        // 1080 by 1920 until the position is bound, which may need a load to end first.
        TestServer.until(() -> {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 1920);
            return view.findViewHolderForAdapterPosition(position) != null;
        });
        // The holder's data binding is cast to the row binding so its label can be read and
        // tapped.
        return (ItemCorrectBinding) ((BRViewHolder) view.findViewHolderForAdapterPosition(position)).getDataBinding();
    }

    private static CorrectSubjectFragment fragment(CorrectSubjectActivity screen) {
        for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // The subject list is found by type among the attached fragments; none raises an
            // AssertionError that fails the test.
            if (f instanceof CorrectSubjectFragment) return (CorrectSubjectFragment) f;
        }
        throw new AssertionError("no subject list");
    }

    @Test
    public void homeworkListShowsTheLampsHomeworkByDay() throws Exception {
        server.lampUpload(child, LampServer.HOMEWORK, 0, 0, "", "2024-05-06 18:30:00", 2, TestServer.photo());
        server.lampUpload(child, LampServer.HOMEWORK, 4, 0, "", "2024-05-05 19:00:00", 1, TestServer.photo());
        HomeworkIndexActivity screen = Robolectric.buildActivity(HomeworkIndexActivity.class).setup().get();
        // Four items for two uploads: each day gives a header and one row.
        TestServer.until(() -> screen.homeworkListFragment.adapter != null && screen.homeworkListFragment.adapter.getItemCount() == 4);
        // Headers sit at positions 0 and 2 and hold the day string, with the later day first.
        assertEquals("2024-05-06", ((BaseSession) screen.homeworkListFragment.adapter.getData().get(0)).getObject());
        assertEquals("2024-05-05", ((BaseSession) screen.homeworkListFragment.adapter.getData().get(2)).getObject());
    }

    @Test
    public void paperPhotoTheLampUploadedShowsWithAQuestionTabEach() throws Exception {
        // The last number is the question count: three questions give three thumbs below.
        int id = server.lampUpload(child, LampServer.PAPER, 0, 0, "", "2024-05-06 18:30:00", 3, TestServer.photo()).id;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaperDetailActivity.class)
                .putExtra("homeworkId", id).putExtra("label", "2024-05-06");
        PaperDetailActivity screen = Robolectric.buildActivity(PaperDetailActivity.class, intent).setup().get();
        TestServer.until(() -> screen.pageFragment != null && screen.pageFragment.thumbs != null);
        assertEquals(3, screen.pageFragment.thumbs.size());

        // a tap on the second question's region selects its tab and raises the coach sheet
        com.renrevex.android.dxlampphone.view.homework.page.PageView page = screen.pageFragment.bindingView.pageView;
        // Points 0 and 2 of the second question's region are taken as opposite corners, and their
        // midpoint as a point inside it.
        android.graphics.Point corner = page.pageData.get(1).indexList.get(0), across = page.pageData.get(1).indexList.get(2);
        float[] at = {(corner.x + across.x) / 2f, (corner.y + across.y) / 2f};
        // Maps the point from image pixels to the view's coordinates through the image matrix, as
        // a real touch would land.
        page.binding.imageView.getImageMatrix().mapPoints(at);
        long now = android.os.SystemClock.uptimeMillis();
        // A down and an up at the same point, 80 ms apart, form a tap rather than a long press.
        page.binding.imageView.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        page.binding.imageView.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 80, android.view.MotionEvent.ACTION_UP, at[0], at[1], 0));
        // Position 1 is the second question, the region tapped.
        assertEquals(1, screen.pageFragment.pageAdapter.selectedPosition);
        assertTrue(screen.pageFragment.bindingView.pageScroll.isNormal());
    }

    @Test
    public void questionMarkedWrongOnThePageIsStored() throws Exception {
        int id = server.lampUpload(child, LampServer.HOMEWORK, 3, 0, "", "2024-05-06 18:30:00", 2, TestServer.photo()).id;
        // The extras carry the upload's id both as a long number and as an int homeworkId;
        // subject_id -1 and count 1 are as the screen receives them.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeworkDetailActivity.class)
                .putExtra("number", (long) id).putExtra("count", 1).putExtra("subject_id", -1)
                .putExtra("childId", child).putExtra("homeworkId", id);
        HomeworkDetailActivity screen = Robolectric.buildActivity(HomeworkDetailActivity.class, intent).setup().get();
        // Waits until the first page's data is loaded, since the button acts on it.
        TestServer.until(() -> screen.pageAdapter != null && screen.pageAdapter.getPage(0).viewModel.pages != null);
        HomeDetailFragment page = screen.pageAdapter.getPage(0);
        page.bindingView.nextButton.performClick();
        // Marked questions are stored as the homework id, a dash and the question number from 1,
        // so the first question here is id-1; status 2 is the marked-wrong state on the page.
        TestServer.until(() -> !server.wrongQuestions(child).isEmpty() && page.viewModel.pages.get(0).getStatus() == 2);
        assertEquals(id + "-1", server.wrongQuestions(child).get(0));
        assertEquals(2, page.viewModel.pages.get(0).getStatus());

        // the header is the group's answer, which counts the marks: reopened, it shows the one marked
        HomeworkDetailActivity again = Robolectric.buildActivity(HomeworkDetailActivity.class, intent).setup().get();
        TestServer.until(() -> again.pageAdapter != null && again.pageAdapter.getPage(0).viewModel.pages != null);
        assertEquals("共2题，对0题，错1题", again.bindingView.pageTitle.getText().toString());
    }

    @Test
    public void bookAnswersTurnToThePageTheButtonNames() throws Exception {
        com.renrevex.android.dxlampphone.data.dto.BookIndexBean book = new com.renrevex.android.dxlampphone.data.dto.BookIndexBean();
        book.setId(1);
        book.setName("数学 三年级上册");
        Intent bag = new Intent(RuntimeEnvironment.getApplication(), BooksDetailActivity.class).putExtra("bagBean", book);
        BooksDetailActivity pages = Robolectric.buildActivity(BooksDetailActivity.class, bag).setup().get();
        // More than five items must be loaded before position 5 is read.
        TestServer.until(() -> pages.getAdapter().getItemCount() > 5);
        // The page's click handler is called directly with item 5's page, and it starts the answer
        // screen.
        pages.getAdapter().onPageItemClick((BookDetailBean.PageInfo.Page) ((BaseSession) pages.getAdapter().getData().get(5)).getObject());
        Intent open = Shadows.shadowOf(pages).getNextStartedActivity();
        AnswerActivity answers = Robolectric.buildActivity(AnswerActivity.class, open).setup().get();
        assertTrue(answers.bindingView.titleText.getText().toString().startsWith("第5页"));

        // The paging buttons are found by their text in the whole window, not through the binding.
        View root = answers.getWindow().getDecorView();
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, "下一页", View.FIND_VIEWS_WITH_TEXT);
        // Next, then previous, must bring the title back to the starting page.
        found.get(0).performClick();
        assertTrue(answers.bindingView.titleText.getText().toString().startsWith("第6页"));
        found.clear();
        root.findViewsWithText(found, "上一页", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        assertTrue(answers.bindingView.titleText.getText().toString().startsWith("第5页"));
    }

    @Test
    public void wrongQuestionIsFoundInTheBookAndTakenOut() throws Exception {
        int id = server.lampUpload(child, LampServer.HOMEWORK, 0, 0, "", "2024-05-06 18:30:00", 2, TestServer.photo()).id;
        // Both questions are marked with status 2, the same state the page uses for wrong.
        HttpRequest.getDxhLampApi().checkQuestion(id + "-1", 2, child).blockingFirst();
        HttpRequest.getDxhLampApi().checkQuestion(id + "-2", 2, child).blockingFirst();
        CorrectSubjectFragment list = fragment(mathWrongBook());
        // Three items: the day's header and the two marked questions.
        TestServer.until(() -> list.adapter != null && list.adapter.getItemCount() == 3);
        SubjectCorrectBean.ListBean.WrongListBean first = wrong(list, 1), second = wrong(list, 2);
        assertEquals("第1题", first.getTitle());

        // the question's web page takes the first out (bus 20); the day keeps its other question
        list.adapter.itemClick(1, first);
        HttpRequest.getDxhLampApi().addOrCanalCorrect(first.getDxh(), 0, first.getHomeworkId(), first.getId(), 0, child).blockingFirst();
        com.renrevex.android.dxlampphone.data.dto.DxhWebBean taken = new com.renrevex.android.dxlampphone.data.dto.DxhWebBean();
        taken.setDxh(first.getDxh());
        RxBus.getDefault().post(20, taken);
        // Two items left: the header and the second question, now at position 1.
        assertEquals(2, list.adapter.getItemCount());
        assertEquals(second, wrong(list, 1));

        // 移出错题本 on the last one: its day's header goes with it
        new app.correct.subject.AddWrongItemTask(list.new SubjectFragmentHolder(), second, 1).onDelete();
        // Waits until the server's list and the screen's list are both empty.
        TestServer.until(() -> server.wrongQuestions(child).isEmpty() && list.adapter.getData().isEmpty());
        assertTrue(list.adapter.getData().isEmpty());
    }

    @Test
    public void lectureOfAWrongQuestionIsAskedForWithinTheVipLimit() throws Exception {
        int id = server.lampUpload(child, LampServer.HOMEWORK, 0, 0, "", "2024-05-06 18:30:00", 1, TestServer.photo()).id;
        HttpRequest.getDxhLampApi().checkQuestion(id + "-1", 2, child).blockingFirst();
        CorrectSubjectActivity screen = mathWrongBook();
        CorrectSubjectFragment list = fragment(screen);
        // Two items: the day's header and the one marked question.
        TestServer.until(() -> list.adapter != null && list.adapter.getItemCount() == 2);
        ItemCorrectBinding row = row(list, 1);
        assertEquals("视频讲解", row.labelView.getText().toString());

        row.labelView.performClick();          // no VIP: the VIP screen opens
        // Without VIP the tap only starts the VIP screen; the wait covers any request made first.
        TestServer.until(() -> Shadows.shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(VipActivity.class.getName(), Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // Orders the video service and pays for it on the server, so the next tap finds the
        // account a VIP.
        String order = HttpRequest.getDxhLampApi().openQuestVideo("1", child).blockingFirst().getResData().getId();
        server.alipayPaid(order);
        Thread.sleep(600);                     // the app drops a second tap within 500 ms
        row.labelView.performClick();          // VIP: the limit dialog asks to make the lecture
        // The limit dialog is the latest dialog shown once the VIP check returns.
        TestServer.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        VideoLimitDialog dialog = (VideoLimitDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.binding.limitText.getText().toString().contains("还剩10道"));
        dialog.binding.submitButton.performClick();
        TestServer.until(() -> !dialog.isShowing());
        // The row is read again because the list rebinds after the request.
        assertEquals("视频讲解制作中", row(list, 1).labelView.getText().toString());

        server.lampLecture(id + "-1", "lecture.mp4");   // the lecture is made: the row opens its page
        // The lecture is made only on the server, so the list is refreshed by hand to load the new
        // state.
        list.onRefresh();
        TestServer.until(() -> list.adapter.getItemCount() == 2 && "查看讲解".equals(wrong(list, 1).getBtnStatus().getText()));
        // Status 2 is what the button holds once a lecture can be watched.
        assertEquals(2, wrong(list, 1).getBtnStatus().getStatus());
    }

    @Test
    public void exportAskedForInTheFormMakesARecord() throws Exception {
        // Dated today, unlike the fixed-date uploads in the other tests.
        int id = server.lampUpload(child, LampServer.HOMEWORK, 0, 0, "", java.time.LocalDate.now() + " 18:30:00", 1, TestServer.photo()).id;
        HttpRequest.getDxhLampApi().checkQuestion(id + "-1", 2, child).blockingFirst();
        CorrectSubjectActivity subject = mathWrongBook();
        CorrectSubjectFragment list = fragment(subject);
        TestServer.until(() -> list.adapter != null && list.adapter.getItemCount() > 0);
        list.bindingView.exportButton.performClick();

        Intent form = Shadows.shadowOf(subject).getNextStartedActivity();
        assertEquals(WorkActivity.class.getName(), form.getComponent().getClassName());
        ActivityController<WorkActivity> work = Robolectric.buildActivity(WorkActivity.class, form).setup();
        // The first tap moves from the date step to the format step, as the preset test checks
        // through step; the second submits the export.
        work.get().findViewById(com.renrevex.android.dxlampphone.R.id.exportText3).performClick();
        work.get().findViewById(com.renrevex.android.dxlampphone.R.id.exportText3).performClick();
        // The export makes the list show its empty view, which marks the end of the request.
        TestServer.until(() -> list.bindingView.emptyViewStub.getRoot().getVisibility() == android.view.View.VISIBLE);
        // The server counts one exported wrong question for the child.
        assertEquals(1, ((com.renrevex.android.dxlampphone.data.dto.list.ExportCountBean) HttpRequest.getDxhLampApi()
                .getDownLoadCount(child).blockingFirst().getResData()).getWrongCount());
    }

    @Test
    public void exportFormTakesTheSixMonthPreset() {
        android.app.Activity from = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // Started as the export button of the wrong-question book opens it, then built from that
        // intent.
        WorkActivity.start(from, false, true, 0);    // as the wrong-question book's export button opens it
        WorkActivity work = Robolectric.buildActivity(WorkActivity.class, Shadows.shadowOf(from).getNextStartedActivity()).setup().get();
        work.findViewById(R.id.exportLayout7).performClick();
        work.findViewById(R.id.exportText3).performClick();
        assertEquals(1, work.step);    // on to the format settings, not refused as over two months
    }

    @Test
    public void exportRecordDownloadsItsPdfAndOpensIt() throws Exception {
        String today = java.time.LocalDate.now().toString();
        int id = server.lampUpload(child, LampServer.HOMEWORK, 0, 0, "", today + " 18:30:00", 1, TestServer.photo()).id;
        HttpRequest.getDxhLampApi().checkQuestion(id + "-1", 2, child).blockingFirst();
        // Makes the export record through the API, so the records page has one row to download.
        HttpRequest.getDxhLampApi().export(0, today, today, 1, 1, 1, -1, 1).blockingFirst();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Gives the root path 1 << 20 blocks with 1 << 19, that is 524288, free and available, so
        // the download finds room.
        ShadowStatFs.registerStats("/", 1 << 20, 1 << 19, 1 << 19);    // a device's free storage
        // KEY_PAGE 1 opens the records page, held at position 1 of the pager.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CorrectActivity.class).putExtra("KEY_PAGE", 1);
        CorrectActivity screen = Robolectric.buildActivity(CorrectActivity.class, intent).setup().get();
        ExportFragment records = (ExportFragment) ((HomeworkPagerAdapter<?>) screen.bindingView.viewPager.getAdapter()).fragments.get(1);
        TestServer.until(() -> records.adapter != null && records.adapter.getData().size() == 1);
        // measure(0, 0) passes an unspecified spec of size 0; the layout that follows is what
        // makes the row views exist for getViewByPosition.
        records.bindingView.recyclerView.measure(0, 0);
        records.bindingView.recyclerView.layout(0, 0, 1080, 1920);
        TextView action = (TextView) records.adapter.getViewByPosition(0, R.id.hw_report_action);
        assertEquals("下载", action.getText().toString());
        action.performClick();

        // The file is named from a fixed prefix, the subject and the record's id, in the download
        // manager's folder.
        File pdf = new File(DownloadTaskManager.downloadDir, "数学错题集-数学-" + ((ExportBean.ListBean) records.adapter.getData().get(0)).getId() + ".pdf");
        // Waits for both the written file and the label switching from download to open.
        TestServer.until(() -> pdf.length() > 0 && "打开".equals(action.getText().toString()));
        // Read as US-ASCII only to test the file's header and a text run in it.
        String content = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.US_ASCII);
        assertTrue(content.startsWith("%PDF") && content.contains("<65705B669519989896C6>"));    // 数学错题集 in UCS-2
        // After the download the server's count of exported wrong questions for the child is back
        // to 0.
        assertEquals(0, ((com.renrevex.android.dxlampphone.data.dto.list.ExportCountBean) HttpRequest.getDxhLampApi()
                .getDownLoadCount(child).blockingFirst().getResData()).getWrongCount());
        Thread.sleep(600);    // the app drops a second tap within 500 ms
        action.performClick();
        // The second tap on the same button now opens the file, wrapped in a chooser whose inner
        // intent is read from EXTRA_INTENT.
        Intent chooser = Shadows.shadowOf(screen).getNextStartedActivity();
        Intent open = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The file is shared through the app's content provider authority, not as a file path,
        // with its name as the last path segment.
        assertEquals("com.renrevex.android.dxlampphone.provider", open.getData().getAuthority());
        assertEquals(pdf.getName(), open.getData().getLastPathSegment());
        assertEquals("application/pdf", open.getType());
    }
}
