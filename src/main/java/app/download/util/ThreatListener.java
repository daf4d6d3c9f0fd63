/*
 * Callback DebugWatcher calls with a message on each poll that finds a connected debugger or a
 * tracer.
 */
package app.download.util;

/**
 * 检测到调试或跟踪时接收通知的对象类型
 */
public interface ThreatListener {
    void onThreatDetected(String threatMessage);
}
