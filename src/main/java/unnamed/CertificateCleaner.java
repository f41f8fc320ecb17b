package unnamed;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

/**
 * Cleans a certificate chain presented by a peer for the given hostname.
 *
 * <p>Use {@link #fromTrustManager(X509TrustManager)} to get the platform's cleaner for a trust manager.
 */
public abstract class CertificateCleaner {
    /**
     * Implementations report a chain they cannot accept for hostname with
     * SSLPeerUnverifiedException.
     */
    public abstract List<Certificate> clean(List<Certificate> chain, String hostname)
            throws SSLPeerUnverifiedException;

    /**
     * The cleaner comes from the current TlsPlatform, so its behavior follows that platform.
     */
    public static CertificateCleaner fromTrustManager(X509TrustManager trustManager) {
        TlsPlatform platform = TlsPlatform.getInstance();

        CertificateCleaner r = (platform.buildCertificateChainCleaner(trustManager));
        return r;
    }
}
