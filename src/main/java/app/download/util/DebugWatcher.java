/*
 * Runnable meant for a background thread. It polls every 300 ms without end and reports to the
 * listener whenever a debugger is connected or StringUtils.isTraced returns true. A null listener
 * makes the checks run without reporting anything.
 */
package app.download.util;

import android.os.Debug;

import app.util.StringUtils;

public final class DebugWatcher implements Runnable {
    public final ThreatListener listener;

    public DebugWatcher(ThreatListener listener) {
        this.listener = listener;
    }

    @SuppressWarnings("all")
    @Override
    public void run() {
        while (true) {
            try {
                // An interrupt during sleep is printed and swallowed, so polling carries on. The
                // loop has no exit path.
                Thread.sleep(300);
                if (Debug.isDebuggerConnected()) {
                    // Reports again on every poll while the condition holds, not once.
                    if (listener != null) {
                        listener.onThreatDetected("已被动态调试");
                    }
                }
                if (StringUtils.isTraced()) {
                    if (listener != null) {
                        listener.onThreatDetected("已被其他恶意进程跟踪");
                    }
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
