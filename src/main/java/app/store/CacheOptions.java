package app.store;

/**
 * Settings for a CacheDatabase; the store's folder and name are fixed, so it holds none yet.
 */
public class CacheOptions {
}
