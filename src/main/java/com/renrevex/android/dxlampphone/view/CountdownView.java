package com.renrevex.android.dxlampphone.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.renrevex.android.dxlampphone.R;

/**
 * A text button that, once started, is disabled and counts down the seconds, then shows its text
 * again and can be tapped again (send a code again, confirm after a wait).
 */
public class CountdownView extends AppCompatTextView {
    /** Length of the countdown in seconds. */
    public int seconds = 60;
    /** True while the countdown runs. */
    public boolean counting;
    private int remaining;
    private CharSequence idleText;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // At zero the original text comes back and the button is enabled again.
            if (remaining <= 0) {
                stop();
                return;
            }
            // With seconds = 60 this shows 60 down to 1, one second each. stop() follows a second
            // after "1".
            setText(getContext().getString(R.string.countdown_seconds, remaining));
            remaining--;
            postDelayed(this, 1000);
        }
    };

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        removeCallbacks(tick);
        // A restart during a countdown keeps the text from before it, not the countdown text on
        // screen.
        if (!counting || idleText == null) {
            idleText = getText();
        }
        counting = true;
        remaining = seconds;
        setEnabled(false);
        // The first number shows at once, not after a second.
        tick.run();
    }

    public void stop() {
        removeCallbacks(tick);
        counting = false;
        if (idleText != null) {
            setText(idleText);
        }
        setEnabled(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the pending tick so it never runs on a detached view.
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
