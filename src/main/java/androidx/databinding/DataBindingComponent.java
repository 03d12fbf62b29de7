package androidx.databinding;

/**
 * The app's binding component type, which the runtime and the binding classes name. No layout
 * uses an instance binding adapter, so it has no getters.
 */
public interface DataBindingComponent {
}
