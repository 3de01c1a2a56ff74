/*
 * Lazily produces the X509 certificate chain for a named peer. It passes the raw chain through the
 * owning pin set's chain cleaner when one is set, otherwise it uses the chain as given.
 */
package redact;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

public final class CertificateList extends AbstractIdProvider implements IdSupplier {
    public final CertificatePinSet owner;
    public final List<Certificate> certificates;
    public final String name;

    public CertificateList(CertificatePinSet pinSet, List<? extends Certificate> list, String str) {
        super(0);
        this.owner = pinSet;
        this.certificates = (List<Certificate>) list;
        this.name = str;
    }

    @Override
    public final Object invoke() {
        ChainCleaner certificateVerifier = this.owner.chainCleaner;
        List<Certificate> list2 = this.certificates;
        // A missing cleaner, or one that returns null, makes the raw list the result.
        List cleaned = certificateVerifier == null ? null : certificateVerifier.clean(this.name, list2);
        Iterable iterable = (Iterable) (cleaned != null ? cleaned : list2);
        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(iterable));
        for (Certificate certificate : (Iterable<Certificate>) iterable) {
            // Each element is cast, so any non-X509 certificate in the chain throws
            // ClassCastException here.
            arrayList.add((X509Certificate) certificate);
        }
        return arrayList;
    }
}
