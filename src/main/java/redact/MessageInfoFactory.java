/*
 * Provides message info for GeneratedMessage subclasses through the shared instance. Other classes
 * are reported as unsupported and rejected.
 */
package redact;

public final class MessageInfoFactory implements MessageInfoProvider {
    public static final MessageInfoFactory instance = new MessageInfoFactory();

    @Override
    public final boolean isSupported(Class<?> clazz) {
        return GeneratedMessage.class.isAssignableFrom(clazz);
    }

    @Override
    public final MessageInfo messageInfoFor(Class<?> clazz) {
        // Thrown outside the try, so this check is not wrapped. Failures while reaching the
        // default instance are rethrown as a RuntimeException naming the class.
        if (!GeneratedMessage.class.isAssignableFrom(clazz)) {
            throw new IllegalArgumentException("Unsupported message type: " + clazz.getName());
        }

        try {
            Class<? extends GeneratedMessage> generatedClass = clazz.asSubclass(GeneratedMessage.class);
            // 3 asks the default instance for its message info
            return (MessageInfo) GeneratedMessage.getDefaultInstance(generatedClass).dynamicMethod(3);
        } catch (Exception e) {
            throw new RuntimeException("Unable to get message info for " + clazz.getName(), e);
        }
    }
}
