/*
 * Marker interface with no methods; PlayerController implements it.
 */
package app.player.listener;

public interface PlayerListener {
}
