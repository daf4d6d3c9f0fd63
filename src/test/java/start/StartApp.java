package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.renrevex.android.dxdb.DxDbContentProvider;
import com.renrevex.android.dxlampphone.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayDeque;
import java.util.Deque;

import lampserver.LampServer;
import lampserver.TestServer;

/**
 * Starts the program as Android does, in Robolectric, with the lamp server replacement running:
 * the Application from the manifest, then its launcher activity (or, with -Dscreen=login, the
 * login screen behind the signature check, as the tests start it). It prints what each screen
 * shows and saves a picture of it in target/screens. -Dsteps="type phoneEdit 13900000001; tap
 * agreeCheckBox; tap loginButton; ..." acts as the user: tap (press and release) a view named by its id, its
 * text or its hint, or a point x,y of the screen's picture, type into a view named by its id ({sms} is the code the server last texted), swipe up or
 * down, back, wait seconds, allow (what the system's permission dialog asks), pick a picture file (in the
 * gallery), lamp (the lamp's side: see lamp). Services the manifest declares are bound when the app asks, as
 * Android does.
 * Not one of the tests: surefire runs it only when it is named (README, "Start").
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = MediaPictures.class)
public class StartApp {
    /**
     * Started while the class is built, before the app's Config is read.
     */
    private final LampServer server = TestServer.get();
    private Activity screen;
    private ActivityController<? extends Activity> controller;
    /** The screens under this one, the latest first. */
    private final Deque<ActivityController<? extends Activity>> opened = new ArrayDeque<>();
    /**
     * The last 11-digit number typed, so that {sms} is the code sent to that number.
     */
    private String phone = "";
    /** What the app last asked of another app (the permission dialog, the gallery), for allow and pick to answer. */
    private Intent asked;
    /** The lamp last switched on. */
    private LampServer.Lamp lamp;
    /**
     * Numbers the pictures, in the order the screens were shown.
     */
    private int shots;

    @Test
    public void start() throws Exception {
        // Android creates the app's storage provider at process start, and binds the app's declared services when asked
        Robolectric.setupContentProvider(DxDbContentProvider.class, "com.renrevex.android.dxlampphone.dxdb");
        // Without it Robolectric doesn't run the services the app binds.
        System.setProperty("robolectric.bindRealServices", "true");
        Application app = RuntimeEnvironment.getApplication();
        // the package manager answers the app's icon, as Android does (Robolectric only a set one)
        shadowOf(app.getPackageManager()).setApplicationIcon(app.getPackageName(), app.getApplicationInfo().loadIcon(app.getPackageManager()));
        // 1 << 20 blocks in all, with 1 << 19 (half) free and available.
        ShadowStatFs.registerStats("/", 1 << 20, 1 << 19, 1 << 19);    // the device's free storage (none by default)
        Intent launch = "login".equals(System.getProperty("screen"))
                ? new Intent(app, LoginActivity.class)
                : app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("Application: " + app.getClass().getName() + ", lamp server at " + server.baseUrl());
        open(launch);
        // With no steps the split gives one empty step, which is skipped.
        for (String step : System.getProperty("steps", "").split(";")) {
            // Once the process has asked for its end, no later step has a screen to act on.
            if (ShadowProcess.wasKilled(Process.myPid())) break;
            // At most 3 words, so text typed as the third word keeps its spaces.
            String[] words = step.trim().split("\\s+", 3);
            if (words[0].isEmpty()) continue;
            System.out.println("> " + step.trim());
            if (words[0].equals("wait")) {
                // 100 rounds of 10 ms per second: "wait 2" runs 200 rounds, 2 s.
                settle(Integer.parseInt(words[1]) * 100);
            } else if (words[0].equals("swipe")) {
                swipe(words.length > 1 && words[1].equals("down"));
            } else if ((words[0].equals("allow") || words[0].equals("pick")) && asked == null) {
                System.out.println("  the app asks nothing of the system now");
            } else if (words[0].equals("allow") || words[0].equals("pick")) {
                // the user allows what the permission dialog asks, or picks the picture file in the gallery
                Intent answer = new Intent();
                // Present only when the request is the permission dialog; a gallery request has
                // none.
                String[] names = asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
                if (names != null) {
                    shadowOf(app).grantPermissions(names);
                    answer.putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[names.length]);
                }
                if (words[0].equals("pick")) answer.setData(Uri.fromFile(new File(words[1])));
                shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, answer);
                // Each request is answered once.
                asked = null;
                settle(150);
            } else if (words[0].equals("lamp")) {
                lamp(step.trim().split("\\s+"));
                settle(50);
            } else if (words[0].equals("back")) {
                screen.onBackPressed();
                settle(150);
            } else if (words[0].equals("tap") && words[1].matches("\\d+,\\d+")) {    // a point of the screen's picture
                // Same pause as a tap on a named view: the app drops a second tap within 500 ms.
                Thread.sleep(600);
                String[] xy = words[1].split(",");
                touch(screenRoot(), Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
                settle(150);
            } else {
                // A view is found by its id name, its text or its hint, in that order, on the
                // dialog if one is shown.
                View view = find(screenRoot(), words[1]);
                if (view == null) {
                    System.out.println("  no view " + words[1] + " on this screen");
                } else if (words[0].equals("type")) {
                    String text = words.length > 2 ? words[2] : "";
                    // Only an 11-digit text counts as the phone number.
                    if (text.matches("\\d{11}")) phone = text;
                    ((TextView) view).setText(text.replace("{sms}", String.valueOf(server.lastCode(phone))));
                } else {
                    Thread.sleep(600); // the app drops a second tap within 500 ms
                    tap(view);
                }
                settle(150);
            }
            // After every step, finished screens hand back their results and the new screen is
            // printed.
            backToOpener();
            show();
        }
    }

    /**
     * The lamp's side, as the server's stand-in for it plays it: "lamp on L1" switches a lamp on, which shows its
     * binding code (saved as target/lamp-L1.png, for the scan's gallery); "lamp homework|paper subject questions
     * [book page]" photographs a page of questions for the child that lamp is bound to and uploads it; "lamp mark
     * question right|wrong" corrects a question, as the lamp does.
     */
    private void lamp(String[] words) throws Exception {
        if (words[1].equals("on")) {
            lamp = server.addLamp(words[2], "single");
            File file = new File("target/lamp-" + words[2] + ".png");
            try (OutputStream out = new FileOutputStream(file)) {
                // The code holds the server's scan address with the lamp's id; the picture is 400
                // x 400.
                ScanUtil.buildBitmap(server.baseUrl() + "appdxlamp2/login/scan?type=0&id=" + words[2], HmsScan.QRCODE_SCAN_TYPE,
                        400, 400, null).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  the lamp shows its binding code: " + file);
        } else if (words[1].equals("mark")) {
            // 1 marks a question right, 2 wrong.
            System.out.println(server.lampMark(words[2], words[3].equals("right") ? 1 : 2)
                    ? "  the lamp marked question " + words[2] + " " + words[3] : "  no question " + words[2]);
        } else if (lamp == null || lamp.child == null) {
            System.out.println("  no lamp is bound to a child");
        } else {
            // The local date and time without fractions, with a space in place of the T.
            String at = LocalDateTime.now().withNano(0).toString().replace('T', ' ');
            // "lamp homework 2 5 3 12" gives subject 2, 5 questions, book 3, page "12". Without
            // book and page they are 0 and empty.
            boolean book = words.length > 5;
            LampServer.Homework page = server.lampUpload(lamp.child.id, words[1].equals("paper") ? LampServer.PAPER : LampServer.HOMEWORK,
                    Integer.parseInt(words[2]), book ? Integer.parseInt(words[4]) : 0, book ? words[5] : "", at,
                    Integer.parseInt(words[3]), TestServer.photo());
            // The questions are named after the page: id-1 up to id-n.
            System.out.println("  the lamp uploaded page " + page.id + " (questions " + page.id + "-1 to " + page.id + "-" + words[3] + ")");
        }
    }

    /**
     * A finger's press and release on the middle of the view's shown part: as on a phone, the views under that
     * point take it (a label's row, or the picture under it), and the one that clicks is pressed while its click runs.
     */
    private static void tap(View view) {
        Rect shown = new Rect();
        // In window coordinates, the same ones the root view takes.
        view.getGlobalVisibleRect(shown);    // within its parents' bounds, in the window
        touch(view.getRootView(), shown.exactCenterX(), shown.exactCenterY());
    }

    private static void touch(View root, float x, float y) {
        long at = SystemClock.uptimeMillis();
        // Both events share one down time; the release 80 ms later keeps it a tap, not a long
        // press.
        root.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(at, at + 80, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * A finger's drag over the screen: up brings what lies below into view, down what lies above. The finger holds
     * still for 300 ms before it lifts, so the list stops where the finger left it and doesn't fling on.
     */
    private void swipe(boolean down) {
        View root = screenRoot();
        // Down drags from 30% to 70% of the height, up the other way: 300 to 700 on a 1000-pixel
        // root.
        float x = root.getWidth() / 2f, from = root.getHeight() * (down ? 0.3f : 0.7f), to = root.getHeight() * (down ? 0.7f : 0.3f);
        long at = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 20; i++) {
            // 20 moves 30 ms apart. The first 10 cover the distance and the last 10 hold at the
            // end, so the speed at the release is zero.
            root.dispatchTouchEvent(MotionEvent.obtain(at, at + i * 30, MotionEvent.ACTION_MOVE, x, from + (to - from) * Math.min(i, 10) / 10, 0));
        }
        // 630 ms: one step of 30 ms after the last move.
        root.dispatchTouchEvent(MotionEvent.obtain(at, at + 630, MotionEvent.ACTION_UP, x, to, 0));
    }

    /** A finished screen hands its result to the one that opened it, which comes back to the front. */
    private void backToOpener() throws Exception {
        // Repeats, since a screen that comes back may finish at once as well.
        while (screen.isFinishing() && !opened.isEmpty()) {
            Intent request = screen.getIntent();
            int resultCode = shadowOf(screen).getResultCode();
            Intent result = shadowOf(screen).getResultIntent();
            // The finished screen is gone before its opener comes back, as on a device.
            controller.pause().stop().destroy();
            controller = opened.pop();
            screen = controller.get();
            try {
                shadowOf(screen).receiveResult(request, resultCode, result);
            } catch (RuntimeException notForResult) {
                // opened with startActivity: no result to hand on
            }
            // The opener comes back through onRestart, onStart and onResume, as it was only
            // stopped.
            controller.restart().resume();
            settle(100);
        }
    }

    private void open(Intent intent) throws Exception {
        // The started component must be an Activity of this program.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The opener is paused and stopped but kept, so that back can return to it.
        if (controller != null) opened.push(controller.pause().stop());
        controller = Robolectric.buildActivity(type, intent).setup();
        screen = controller.get();
        // After the kill request nothing more is run.
        if (!ShadowProcess.wasKilled(Process.myPid())) settle(200);
        show();
    }

    /** Lets the app run for n x 10 ms: server answers, posted and delayed work, animations. */
    private void settle(int n) throws Exception {
        for (int i = 0; i < n; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    private View screenRoot() {
        Dialog dialog = shownDialog();
        // Touches and finds go to a showing dialog, which lies over the screen.
        return dialog != null ? dialog.getWindow().getDecorView() : screen.getWindow().getDecorView();
    }

    private static Dialog shownDialog() {
        // Only the latest dialog counts; an older one under it is ignored.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Prints the screen, then goes on to the screen it started, if any. */
    private void show() throws Exception {
        System.out.println("== " + screen.getClass().getSimpleName() + (screen.isFinishing() ? " (finishing)" : ""));
        print(screen.getWindow().getDecorView());
        Dialog dialog = shownDialog();
        if (dialog != null) {
            System.out.println("  -- dialog");
            print(dialog.getWindow().getDecorView());
        }
        if (ShadowToast.getLatestToast() != null) System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        // Reset so that each toast is printed once.
        ShadowToast.reset();
        picture(screen.getWindow().getDecorView());
        if (ShadowProcess.wasKilled(Process.myPid())) {
            System.out.println("The app ended itself: the signature check failed, every activity was finished"
                    + " and the process's end was asked for.");
            return;
        }
        // An intent with a component is this app's own screen and is opened here. One without a
        // component asks another app (the permission dialog, the gallery) and waits for allow or
        // pick.
        Intent next = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null && next.getComponent() != null) open(next);
        else if (next != null) {
            asked = next;
            System.out.println("  asks Android: " + next.getAction() + " " + next.getData() + " " + next.getType());
        }
    }

    private void print(View view) {
        // A view off screen is skipped with all its children.
        if (!onScreen(view)) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String name = idName(view);
            String id = name.isEmpty() ? "" : name + ": ";
            // Checked before the plain TextView case, because CompoundButton and EditText are
            // TextViews too.
            if (view instanceof CompoundButton) {
                System.out.println("  (" + (((CompoundButton) view).isChecked() ? "x" : " ") + ") " + id + text.getText());
            } else if (view instanceof EditText) {
                System.out.println("  [" + id + text.getText() + " | " + text.getHint() + "]");
            } else if (text.getText().length() > 0) {
                System.out.println("  " + id + text.getText().toString().replace('\n', ' '));
            } else if (text.getHint() != null) {
                System.out.println("  " + id + "(" + text.getHint() + ")");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }

    private static View find(View view, String name) {
        if (!onScreen(view)) return null;
        // Depth-first, so the first match in child order wins.
        if (name.equals(idName(view))) return view;
        if (view instanceof TextView && (name.equals(((TextView) view).getText().toString())
                || name.equals(String.valueOf(((TextView) view).getHint())))) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), name);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Shown, and partly within its parents and the window (a pager's other pages are laid out beside it). */
    private static boolean onScreen(View view) {
        // False when the view is wholly clipped by its parents or outside the window.
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    /** The view's id name; empty for a view without a named id. */
    private static String idName(View view) {
        // A view without a named id has only its text or hint to be found by.
        if (view.getId() == View.NO_ID) return "";
        try {
            // A generated id has no entry name and throws, which counts as no name.
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    private void picture(View root) {
        try {
            // At least 1 x 1, as createBitmap refuses a zero width or height (before layout, for
            // example).
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The number comes first, so the files sort in the order the screens were shown.
            File file = new File("target/screens", ++shots + "-" + screen.getClass().getSimpleName() + ".png");
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  picture: " + file);
        } catch (Exception | LinkageError e) {
            System.out.println("  no picture: " + e);
        }
    }
}
