// Replacement for update-app's UpdateCallback (com.vector.update_app), written from the app's
// calls: turns the server's answer into an UpdateAppBean and decides what a new version does
// (the app overrides both).
package com.vector.update_app;

public class UpdateCallback {
    protected UpdateAppBean parseJson(String json) {
        return null;
    }

    protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
    }

    protected void noNewApp(String error) {
    }
}
