/*
 * Holds two resource ID constants as static ints; the class cannot be instantiated.
 */
package androidx.lifecycle.viewmodel.savedstate;

public final class R$id {
    public static final int view_tree_saved_state_registry_owner = 2131231807;
    public static final int view_tree_view_model_store_owner = 2131231808;

    private R$id() {
    }
}
