package androidx.databinding;

/**
 * The binding component the data-binding compiler writes into an app; this app's binding adapters
 * are all static, so it declares no getters.
 */
public interface DataBindingComponent {
}
