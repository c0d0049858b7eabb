/*
 * Maps one X.509 certificate to another; each implementation defines the mapping.
 */
package unnamed;

import java.security.cert.X509Certificate;

public interface CertificateTransformer {

    X509Certificate transform(X509Certificate certificate);

}
