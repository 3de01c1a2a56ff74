package redact;

import java.util.HashMap;
import java.util.List;

/**
 * Pairs a loader factory built from the builder with a new, empty handler map.
 */
public final class ModelLoaderRegistry {
    public final Handlers handlers;
    public final LoaderFactory loaderFactory;

    public ModelLoaderRegistry(ModelLoaderFactories.Builder builder) {
        LoaderFactory factory = new LoaderFactory(builder);
        Handlers handlers = new Handlers();
        this.handlers = handlers;
        this.loaderFactory = factory;
    }

    public static final class Handlers {
        public final HashMap entries = new HashMap();

        /**
         * Holds the loader specs for one model type. The list is stored as passed, not copied.
         */
        public static final class Bucket<Model> {
            public final List<ModelLoaderSpec<Model, ?>> loaders;

            public Bucket(List<ModelLoaderSpec<Model, ?>> loaders) {
                this.loaders = loaders;
            }
        }
    }
}
