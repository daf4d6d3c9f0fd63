package app.update.http.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Where HttpManager hands download results and progress: its executor runs each task on the main
 * thread, so callbacks may touch views.
 */
public class ThreadPool {
    public static final ThreadPool instance = new ThreadPool();

    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Posts to the main looper, so tasks run later and in order, never on the caller's stack.
     */
    public final Executor executor = handler::post;

    public Executor getExecutor() {
        return executor;
    }
}
