/*
 * Keeps one Holdable in a static field that every caller shares.
 */
package app.ui.holder;

public class DrawableHolder {

    public static Holdable shapes;

}
