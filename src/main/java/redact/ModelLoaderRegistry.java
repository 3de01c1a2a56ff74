/*
 * Pairs a MultiModelLoaderFactory, built over the given pool of throwable lists, with an empty
 * Handlers table created per registry.
 */
package redact;

import androidx.core.util.Pools;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.util.HashMap;
import java.util.List;

public final class ModelLoaderRegistry {
    public final Handlers handlers;
    public final MultiModelLoaderFactory loaderFactory;

    public ModelLoaderRegistry(Pools.Pool<List<Throwable>> builder) {
        MultiModelLoaderFactory factory = new MultiModelLoaderFactory(builder);
        Handlers handlers = new Handlers();
        this.handlers = handlers;
        this.loaderFactory = factory;
    }

    public static final class Handlers {
        /**
         * Raw HashMap that starts empty; its key and value types are not fixed here, so readers
         * must cast.
         */
        public final HashMap entries = new HashMap();

        public static final class Bucket<Model> {
            /**
             * Loaders that all accept the same Model type, held as passed in.
             */
            public final List<ModelLoader<Model, ?>> loaders;

            public Bucket(List<ModelLoader<Model, ?>> loaders) {
                this.loaders = loaders;
            }
        }
    }
}
