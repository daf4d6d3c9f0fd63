// Replacement for update-app's ExceptionHandler (com.vector.update_app.listener), written from the
// app's calls: told about failures of an update download.
package com.vector.update_app.listener;

public interface ExceptionHandler {
    default void onException(Exception e) {
        e.printStackTrace();
    }
}
