/*
 * Base callback whose hooks are all empty; subclasses override only the ones they use.
 */
package app.base;

public class PopupActionCallback {
    public void onConfirm() {
    }

    public void onDelete() {
    }

    public void onInputConfirm(String str) {
    }
}
