package androidx.databinding;

/**
 * The app's data-binding component (the data-binding compiler writes it for each app): it hands
 * the bindings the instances of non-static binding adapters. This app's bindings take their
 * adapters from their own component objects, so it declares none.
 */
public interface DataBindingComponent {
}
