package redact;

public final class SingletonProvider4 implements GeneratedComponentManager<Object> {
  public final ComponentSource owner;
  public final Object lock = new Object();
  public volatile AppComponent value;

  public SingletonProvider4(AppBase$ComponentCreator component) {
    owner = component;
  }

  @Override
  public Object generatedComponent() {
    // Double-checked locking. The volatile field publishes a fully built AppComponent, and the
    // second null check under the lock means only one is ever created.
    if (value == null) {
      synchronized (lock) {
        if (value == null) {
                 AppBase$ComponentCreator component = (AppBase$ComponentCreator) owner;
                 AppContextModule contextModule = new AppContextModule(component.this$0);
                 value = new AppComponent(contextModule);
        }
                }
                }
    return this.value;
  }
}
