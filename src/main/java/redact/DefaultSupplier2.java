package redact;

public final class DefaultSupplier2 extends IdentifiersCollectionBase implements IdSupplier {
    /**
     * Shared instance; its default is always UnitValue.INSTANCE.
     */
    public static final DefaultSupplier2 INSTANCE = new DefaultSupplier2(0);

    @Override
    public final Object computeDefault() {
        return UnitValue.INSTANCE;
    }

    public DefaultSupplier2(int i) {
        super(i);
    }
}
