/*
 * Defines two boolean phenotype flags in the measurement namespace, both defaulting to false, and
 * exposes them through ResourceHandle. isOpen returns the client dev flag, isClosed returns the
 * service flag, and close does nothing.
 */
package redact;

public final class SgtmFlags implements ResourceHandle {
    public static final BooleanPhenotypeFlag sgtmClientDevFlag;
    public static final BooleanPhenotypeFlag sgtmServiceFlag;

    static {
        FlagBuilder flagBuilder = new FlagBuilder(null, UriFactory.create("com.google.android.gms.measurement"), "", "", true, false, true, false);
        sgtmClientDevFlag = flagBuilder.createBooleanFlag("measurement.sgtm.client.dev", false);
        sgtmServiceFlag = flagBuilder.createBooleanFlag("measurement.sgtm.service", false);
    }

    @Override
    public final void close() {
    }

    @Override
    public final boolean isOpen() {
        return ((Boolean) sgtmClientDevFlag.get()).booleanValue();
    }

    @Override
    public final boolean isClosed() {
        return ((Boolean) sgtmServiceFlag.get()).booleanValue();
    }
}
