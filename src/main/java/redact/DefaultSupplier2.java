/*
 * Supplies Unit as its computed default, through one shared instance built with argument 0.
 */
package redact;

public final class DefaultSupplier2 extends IdentifiersCollectionBase implements IdSupplier {
    /**
     * Shared instance; its default is always Unit.INSTANCE.
     */
    public static final DefaultSupplier2 INSTANCE = new DefaultSupplier2(0);

    @Override
    public final Object computeDefault() {
        return kotlin.Unit.INSTANCE;
    }

    public DefaultSupplier2(int i) {
        super(i);
    }
}
