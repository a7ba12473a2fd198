package androidx.databinding;

/**
 * The app's binding component: it holds no binding adapter instances, as no binding adapter of the app
 * is an instance method.
 */
public interface DataBindingComponent {
}
