package androidx.databinding;

/**
 * The app's binding component; no layout here uses binding adapters with an instance.
 */
public interface DataBindingComponent {
}
