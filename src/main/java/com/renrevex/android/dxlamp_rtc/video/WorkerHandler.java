/*
 * Keeps named background threads, each a HandlerThread with a Handler on its Looper, shared
 * through a static cache keyed by name. get returns the cached WorkerHandler for a name while its
 * thread is alive and not interrupted, and otherwise builds and caches a new one; run posts work
 * to the one named "Login". destroy interrupts every cached thread and empties both maps, so the
 * next get for any name starts a fresh thread.
 */
package com.renrevex.android.dxlamp_rtc.video;

import android.os.Handler;
import android.os.HandlerThread;

import java.lang.ref.WeakReference;
import java.util.AbstractMap;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 工作线程，运行在此线程，必须遵循以下规则
 * 1. 不允许抛异常
 * 2. 作为伪Service，当app死亡时，需手动调用destroy()清理线程及辅助类
 */
public class WorkerHandler {

    /**
     * Entries are weak references; sStrong keeps each handler reachable until destroy(), so its
     * running thread always stays reachable through the cache.
     */
    private static final ConcurrentHashMap<String, WeakReference<WorkerHandler>> sCache = new ConcurrentHashMap<>(4);
    private static final ConcurrentHashMap<String, WorkerHandler> sStrong = new ConcurrentHashMap<>(4);

    private HandlerThread mThread;
    private Handler mHandler;

    private WorkerHandler(String name){
        mThread = new HandlerThread(name);
        // Daemon, so the thread does not by itself keep the JVM running; start must come before
        // getLooper, which waits for the Looper.
        mThread.setDaemon(true);
        mThread.start();
        mHandler = new Handler(mThread.getLooper());
    }

    /**
     * 清理
     */
    public static void destroy(){
        Set<String> keys = ((AbstractMap<String, WeakReference<WorkerHandler>>) sCache).keySet();
        for(String key:keys){
            WeakReference<WorkerHandler> reference = sCache.get(key);
            // The reference may already be empty, so the handler is checked for null before its
            // thread is interrupted.
            WorkerHandler handler = reference.get();
            if(null != handler && handler.getThread().isAlive()){
                handler.getThread().interrupt();
            }
            reference.clear();
        }
        sCache.clear();
        sStrong.clear();
    }

    /**
     * 请求Handler
     * @param name Handler名称
     * @return Handler实例
     */
    public static WorkerHandler get(String name){
        if(sCache.containsKey(name)){
            WorkerHandler handler = sCache.get(name).get();
            if(null != handler
                    && handler.getThread().isAlive()
                    && !handler.getThread().isInterrupted()){
                return handler;
            }
            // A dead or interrupted entry is dropped here; the put below also replaces its entry
            // in sStrong.
            sCache.remove(name);
        }
        WorkerHandler handler = new WorkerHandler(name);
        sCache.put(name,new WeakReference<>(handler));
        sStrong.put(name, handler);
        return handler;
    }

    public static void run(Runnable runnable){
        get("Login").post(runnable);
    }

    /**
     * 获取工作线程
     * @return 线程实例
     */
    public Thread getThread() {
        return mThread;
    }

    /**
     * 加入队列
     * @param runnable 待执行任务
     */
    public void post(Runnable runnable){
        mHandler.post(runnable);
    }

    /**
     * 请求工作线程Handler
     * @return 工作线程Handler
     */
    public Handler get(){
        return mHandler;
    }
}
