package androidx.databinding;

/**
 * Build glue the data-binding compiler would generate: the component type DataBindingUtil takes.
 * No layout here uses binding adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
