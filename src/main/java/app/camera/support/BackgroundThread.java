/*
 * Keeps named HandlerThreads with their Handlers and posts Runnables to them, reusing the cached
 * thread for the fallback name.
 */
package app.camera.support;

import android.os.Handler;
import android.os.HandlerThread;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

public class BackgroundThread {
  private static final String FALLBACK_THREAD_KEY = "FallbackCameraThread";
  /**
   * Weak references let a BackgroundThread held nowhere else be collected; postToThread then sees
   * a null referent and starts a new thread.
   */
  public static final ConcurrentHashMap<String, WeakReference<BackgroundThread>>
      threadCache =
      new ConcurrentHashMap<>(4);
  public Handler handler;
  public HandlerThread thread;

  public BackgroundThread(String threadName) {
    thread = new HandlerThread(threadName);
    // A daemon thread does not keep the JVM from exiting.
    thread.setDaemon(true);
    thread.start();
    // getLooper blocks until the started thread has prepared its Looper, so the handler is ready
    // for posts when the constructor returns.
    handler = new Handler(thread.getLooper());
  }

  public static void postToFallbackThread(Runnable runnable) {
    postToThread(FALLBACK_THREAD_KEY, runnable);
  }

  // Reuses the cached thread while it is still alive, otherwise starts a new one.
  private static void postToThread(String fallbackThreadKey, Runnable runnable) {
    BackgroundThread backgroundThread = null;
    if (threadCache.containsKey(fallbackThreadKey)) {
      WeakReference<BackgroundThread> reference = threadCache.get(fallbackThreadKey);
      BackgroundThread handlerThread = reference.get();
      if (handlerThread != null
          && handlerThread.thread.isAlive()
          && !handlerThread.thread.isInterrupted()) {
        backgroundThread = handlerThread;
      } else {
        threadCache.remove(fallbackThreadKey);
      }
    }
    if (backgroundThread == null) {
      backgroundThread = new BackgroundThread(fallbackThreadKey);
      threadCache.put(fallbackThreadKey, new WeakReference<BackgroundThread>(backgroundThread));
    }
    backgroundThread.handler.post(runnable);
  }
}
