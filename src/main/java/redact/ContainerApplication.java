/*
 * Base application that owns the dependency-injection component. componentHolder builds the
 * component from an ApplicationContextModule that wraps this application, and onCreate injects the
 * app into it before calling super.
 */
package redact;

import android.app.Application;

import dagger.hilt.internal.GeneratedComponentManager;

import dev.redact.app.RedactApp;

// Builds the application component lazily and injects the application once, on first creation.
public abstract class ContainerApplication extends Application implements GeneratedComponentManager {
  public final SingletonProvider4 componentHolder = new SingletonProvider4(new ComponentBuilder() { @Override public AppComponentManager build() {
    return DaggerAppComponentManager.builder().applicationContextModule(new ApplicationContextModule(ContainerApplication.this))
            .build();
  }});

  @Override
  public final Object generatedComponent() {
    return componentHolder.generatedComponent();
  }

  public boolean initialized = false;

  @Override
  public void onCreate() {
    // Subclasses must be RedactApp, because the injection casts this to it and throws
    // ClassCastException otherwise.
    if (!initialized) {
      initialized = true;
      (( AppComponent) componentHolder.generatedComponent()).inject((RedactApp) this);
    }
    // Runs after injection, so anything that super.onCreate triggers already sees injected fields.
    super.onCreate();
  }
}
