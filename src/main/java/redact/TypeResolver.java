package redact;

import java.lang.reflect.Type;

/* A callback that can resolve type names to {@link Type} instances. */
public interface TypeResolver {

  /**
   * typeName is passed as given. The interface fixes no result for names it cannot resolve.
   */
  Type resolveType(String typeName);
}
