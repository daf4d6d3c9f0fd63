/*
 * Marker type with no methods; PaperKvStore implements it and CacheDatabase holds it.
 */
package app.store;

public interface KeyValueStore {
}
