/*
 * Empty interface; HttpManager stores an anonymous instance of it as its default listener.
 */
package app.update.http.listener;

public interface Listener {
}
