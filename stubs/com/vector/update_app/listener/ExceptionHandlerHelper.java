// Replacement for update-app's ExceptionHandlerHelper (com.vector.update_app.listener), written
// from the app's calls: holds the one ExceptionHandler (the first one given wins).
package com.vector.update_app.listener;

public final class ExceptionHandlerHelper {
    private static volatile ExceptionHandler instance;

    private ExceptionHandlerHelper() {
    }

    public static void init(ExceptionHandler handler) {
        if (instance == null) {
            synchronized (ExceptionHandlerHelper.class) {
                if (instance == null) instance = handler;
            }
        }
    }

    public static ExceptionHandler getInstance() {
        return instance;
    }
}
