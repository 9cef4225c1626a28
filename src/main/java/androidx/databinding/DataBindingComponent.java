package androidx.databinding;

/**
 * The component that binding adapters would be looked up in. The app has no binding adapters, so it
 * is empty; the data-binding compiler would have generated it.
 */
public interface DataBindingComponent {
}
