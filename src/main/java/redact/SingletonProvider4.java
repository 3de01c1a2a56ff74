/*
 * Builds one AppComponent from the ComponentBuilder on the first request and returns that same
 * component afterwards.
 */
package redact;

import dagger.hilt.internal.GeneratedComponentManager;

public final class SingletonProvider4 implements GeneratedComponentManager<Object> {
  public final ComponentBuilder owner;
  public final Object lock = new Object();
  public volatile AppComponent value;

  public SingletonProvider4(ComponentBuilder component) {
    owner = component;
  }

  @Override
  public Object generatedComponent() {
    // Double-checked locking: volatile makes the built component visible to other threads, and the
    // second check under the lock stops two threads from both calling build.
    if (value == null) {
      synchronized (lock) {
        if (value == null) {
                 value = (AppComponent) owner.build();
        }
                }
                }
    return this.value;
  }
}
