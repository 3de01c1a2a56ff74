/*
 * Builds the info factory for protobuf messages as a two-slot composite: the generated-code
 * factory first, then a descriptor-based factory found by class name through reflection. If that
 * class is absent or its getInstance call fails in any way, the lite factory in DEFAULT fills the
 * second slot, so construction goes on either way.
 */
package redact;

import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;

public final class ProtoRegistry {

    public static final LiteInfoFactory DEFAULT = new LiteInfoFactory();

    public final InfoFactory factory;

    public ProtoRegistry() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        InfoFactory[] factories = new InfoFactory[2];
        factories[0] = GeneratedInfoFactory.INSTANCE;
        InfoFactory descriptorFactory;
        try {
            descriptorFactory = (InfoFactory) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                    .getDeclaredMethod("getInstance")
                    .invoke(null);
        } catch (Exception e) {
            descriptorFactory = DEFAULT;
        }
        factories[1] = descriptorFactory;
        CompositeInfoFactory composite = new CompositeInfoFactory();
        composite.factories = factories;
        // Read only so that the holder class is initialised.
        Charset charset = ProtoInternal.CHARSET;
        this.factory = composite;
    }
}
