/*
 * Groups CA certificates by subject name and finds a certificate's issuer. It looks up the
 * certificate's issuer name, then tries each certificate filed under that name until one's public
 * key verifies the signature. The constructor builds the index once, and findIssuer only reads it.
 * Certificates that share a subject keep their input order in a LinkedHashSet, so when several
 * keys verify, the earliest one given wins.
 */
package redact;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class CertificateIssuerIndex implements IssuerLookup {
    public final LinkedHashMap certificatesBySubject;

    public CertificateIssuerIndex(X509Certificate... x509CertificateArr) {
        Intrinsics.checkNotNullParameter("caCerts", x509CertificateArr);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (X509Certificate x509Certificate : x509CertificateArr) {
            X500Principal subjectX500Principal = x509Certificate.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue("caCert.subjectX500Principal", subjectX500Principal);
            // A certificate whose subject was already seen joins the existing set, and equal
            // certificates collapse into one entry.
            Set set = (Set) linkedHashMap.get(subjectX500Principal);
            if (set == null) {
                set = new LinkedHashSet();
                linkedHashMap.put(subjectX500Principal, set);
            }
            set.add(x509Certificate);
        }
        this.certificatesBySubject = linkedHashMap;
    }

    @Override
    public final X509Certificate findIssuer(X509Certificate x509Certificate) {
        Intrinsics.checkNotNullParameter("cert", x509Certificate);
        X500Principal issuerX500Principal = x509Certificate.getIssuerX500Principal();
        // No CA has that subject, so the result is null without any signature check.
        Set<X509Certificate> set = (Set) this.certificatesBySubject.get(issuerX500Principal);
        if (set == null) {
            return null;
        }
        // the issuer is the first candidate whose public key verifies the certificate
        for (X509Certificate candidate : set) {
            try {
                // verify throws on a signature mismatch and also on other failures, such as an
                // unsupported algorithm. Any Exception just moves on to the next candidate.
                x509Certificate.verify(candidate.getPublicKey());
            } catch (Exception e) {
                continue;
            }
            return candidate;
        }
        return null;
    }

    @Override  // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else {
            // Two indexes are equal when their maps hold the same subjects with equal certificate
            // sets.
            if (obj instanceof CertificateIssuerIndex ? Intrinsics.areEqual(((CertificateIssuerIndex) obj).certificatesBySubject, this.certificatesBySubject) : false) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override  // java.lang.Object
    public final int hashCode() {
        return this.certificatesBySubject.hashCode();
    }
}
