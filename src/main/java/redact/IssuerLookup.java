package redact;

import java.security.cert.X509Certificate;

/** Finds the certificate that issued a certificate, or null. */
public interface IssuerLookup {
    X509Certificate findIssuer(X509Certificate cert);
}
