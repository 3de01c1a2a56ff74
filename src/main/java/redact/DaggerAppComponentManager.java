package redact;

/**
 * Builds the application component, written by hand in place of Dagger's generated builder.
 */
public final class DaggerAppComponentManager {
    private DaggerAppComponentManager() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ApplicationContextModule applicationContextModule;

        public Builder applicationContextModule(ApplicationContextModule module) {
            this.applicationContextModule = module;
            return this;
        }

        public AppComponentManager build() {
            return new AppComponent(applicationContextModule);
        }
    }
}
