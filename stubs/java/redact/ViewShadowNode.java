// Stand-in for React Native's ReactShadowNode (react-android is not served), under the name the tree
// gives it: the layout node behind a native view. Nothing here lays views out yet.
package redact;

public interface ViewShadowNode<T extends ViewShadowNode<T>> {
}
