/*
 * Declares only a public static field of its own type for holding a shared instance.
 */
package app.download.util;

public class InstanceHolder {
    public static InstanceHolder instance;
}
