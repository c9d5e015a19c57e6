package androidx.databinding;

/** Written as data binding generates it: the app's binding adapters are static, so the component has no members. */
public interface DataBindingComponent {
}
