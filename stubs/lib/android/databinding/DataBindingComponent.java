// Stand-in for the data binding runtime's DataBindingComponent (androidx/android.databinding library, not served).
// The real interface is generated per app with a getter per class of instance binding adapters; no binding here calls one.
package android.databinding;

public interface DataBindingComponent {
}
