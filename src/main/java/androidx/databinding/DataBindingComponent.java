package androidx.databinding;

/**
 * The component that the data-binding compiler generates for an app; this app's bindings use no instance binding
 * adapters, so it declares none.
 */
public interface DataBindingComponent {
}
