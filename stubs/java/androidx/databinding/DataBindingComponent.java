// Stand-in for the data binding runtime (androidx.databinding:databinding-runtime), which is not
// served: the component interface handed to bindings. The app declares no binding adapters that
// need instances, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
