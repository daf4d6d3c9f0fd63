package com.renrevex.android.dxlampphone.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BasePopupView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * What a user does on the screens: follow a started activity, tap a list row.
 */
final class Screens {
    /** The activity the given one started last, created and shown. */
    static <A extends Activity> A next(Activity from, Class<A> type) {
        // Takes only the latest started activity; any other screen or none fails the test.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Waits for the condition while the app runs: answers from the server arrive on the main
     * looper, and its clock moves on so delayed work (refresh animations) runs too.
     */
    static void until(BooleanSupplier condition) throws InterruptedException {
        // At most 2000 tries of 10 ms, about 20 s of real time and 20 s of looper clock, before
        // giving up.
        for (int i = 0; i < 2000; i++) {
            if (condition.getAsBoolean()) {
                return;
            }
            // The real sleep lets network threads finish; idleFor then runs their posted answers
            // and moves the clock so delayed tasks fire too.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        throw new AssertionError("timed out waiting");
    }

    /** The row at position once the list has laid it out. */
    static View row(RecyclerView list, int position) throws InterruptedException {
        until(() -> {
            // Robolectric does not lay views out unasked, so each try measures and lays the list
            // out at 1080×1920 until the row has a view holder.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the row at position. */
    static void tapRow(RecyclerView list, int position) throws InterruptedException {
        row(list, position).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Scrolls the view into the window, as the user would, and taps it there. */
    static void scrollToAndTap(View view) {
        // immediate true scrolls without animation, so one idle is enough before the check.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        ShadowLooper.idleMainLooper();
        // A view that stays outside the window after scrolling fails the test instead of being
        // clicked where no user could.
        if (!view.getGlobalVisibleRect(new Rect())) {
            throw new AssertionError("the view can't be brought into the window");
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The popup on screen (XPopup shows each in its own dialog). */
    static <P extends BasePopupView> P popup(Class<P> type) {
        // Each XPopup sits in its own dialog, and the latest one's content holds the popup as its
        // first child.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup content = dialog.findViewById(android.R.id.content);
        return type.cast(content.getChildAt(0));
    }

    private Screens() {
    }
}
