package android.databinding;

/**
 * The binding component interface that the data-binding compiler would generate; the app declares no
 * instance binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
