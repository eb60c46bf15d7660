package android.databinding;

/**
 * Stand-in for the data-binding library's DataBindingComponent: the app's binding adapters are all
 * static, so the component has nothing to hand on.
 */
public interface DataBindingComponent {
}
