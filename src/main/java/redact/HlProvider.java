/*
 * Returns the ComponentHolder already stored on an element's root when that root is a RootElement
 * with a non-null holder. Otherwise it returns a new holder over a fresh ComponentStore, which is
 * not stored back.
 */
package redact;

public final class HlProvider {

  public static ComponentHolder getOrCreateRoot(TreeElement element) {
    final TreeElement root = element.getRoot();
    final RootElement ccComponent;
    if (root instanceof RootElement) {
      ccComponent = (RootElement)root;
    }
    else {
      ccComponent = null;
    }
    if (ccComponent != null) {
      final ComponentHolder result = ccComponent.componentHolder;
      if (result != null) {
        return result;
      }
    }
    return new ComponentHolder(new ComponentStore());
  }
}
