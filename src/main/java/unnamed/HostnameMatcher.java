package unnamed;

import com.google.common.net.InetAddresses;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

/**
 * {@link HostnameVerifier} that matches a host against the subject alternative names of the
 * peer certificate.
 */
public final class HostnameMatcher implements HostnameVerifier {

    /**
     * Shared instance. The class holds no state.
     */
    public static final HostnameMatcher INSTANCE = new HostnameMatcher();

    /**
     * Returns all SANs (IP addresses first, then DNS names) from a certificate.
     */
    public static List<String> getAllSubjectAltNames(X509Certificate certificate) {
        List<String> ipNames = getSubjectAltNames(certificate, 7);
        List<String> dnsNames = getSubjectAltNames(certificate, 2);
        List<String> out = new ArrayList<String>(ipNames.size() + dnsNames.size());
        out.addAll(ipNames);
        out.addAll(dnsNames);
        return out;
    }

    /**
     * Returns the Subject Alternative Names (SANs) from a certificate. This only returns SANs that are
     * of the provided types. This is useful since each SAN type has its own namespace. For example,
     * when looking for SANs that "match" a given hostname, only {@code dNSName}s should be
     * considered.
     *
     * @param type the type of SAN to be considered (2 for DNS names, 7 for IP addresses).
     */
    public static List<String> getSubjectAltNames(X509Certificate certificate, int type) {
        List<String> result = new ArrayList<String>();
        try {
            // Returns null when the certificate has no SAN extension. Parse failures reach the
            // catch and also yield an empty list.
            Collection<List<?>> subjectAltNames = certificate.getSubjectAlternativeNames();
            if (subjectAltNames == null) {
                return Collections.emptyList();
            }
            for (List<?> subjectAltName : subjectAltNames) {
                // Each entry is [type, value]. Null or shorter entries are skipped.
                if (subjectAltName == null || subjectAltName.size() < 2) {
                    continue;
                }
                Integer altNameType = (Integer) subjectAltName.get(0);
                if (altNameType == null) {
                    // Invalid entry.
                    continue;
                }
                if (altNameType == type) {
                    String altName = (String) subjectAltName.get(1);
                    if (altName != null) {
                        result.add(altName);
                    }
                }
            }
            return result;
        } catch (CertificateParsingException e) {
            return Collections.emptyList();
        }
    }

    public boolean matchCertificate(String host, X509Certificate certificate) {
        // IP literals are checked only against IP SANs, and names only against DNS SANs. The
        // subject CN is never consulted.
        return InetAddresses.isInetAddress(host) ? matchIpSan(host, certificate) :
                matchDnsSan(host, certificate);
    }

    public final boolean matchDnsSan(String host, X509Certificate certificate) {
        // Locale.US avoids locale-specific lowercasing, such as the Turkish dotless i.
        host = host.toLowerCase(Locale.US);

        List<String> subjectAltNames = getSubjectAltNames(certificate, 2);
        for (String altName : subjectAltNames) {
            if (matchHostPattern(host, altName)) {
                return true;
            }
        }

        return false;
    }

    public boolean matchHostPattern(String host, String pattern) {
        if (host == null || host.length() == 0 || host.startsWith(".") || host.endsWith("..")
                || pattern == null || pattern.length() == 0 || pattern.startsWith(".")
                || pattern.endsWith("..")) {
            // Invalid domain name
            return false;
        }

        // Both sides get a trailing dot, so "a.com" and "a.com." compare equal.
        if (!host.endsWith(".")) {
            host += '.';
        }

        if (!pattern.endsWith(".")) {
            pattern += '.';
        }
        pattern = pattern.toLowerCase(Locale.US);

        if (!pattern.contains("*")) {
            // Not a pattern
            return host.equals(pattern);
        }

        // Wildcard match

        if (!pattern.startsWith("*.") || pattern.indexOf('*', 1) != -1) {
            // Only "*.domain.tld" is allowed
            return false;
        }

        if (host.length() < pattern.length()) {
            // e.g.: a.bc can never match *.abc
            return false;
        }

        // A bare "*." would otherwise match every single-label host.
        if ("*.".equals(pattern)) {
            return false;
        }

        // Drops the '*', leaving a suffix such as ".example.com." to match.
        pattern = pattern.substring(1);

        if (!host.endsWith(pattern)) {
            // Hostname doesn't match the pattern at all.
            return false;
        }

        // No further checks for case: hostname == pattern
        int idx = host.length() - pattern.length();
        if (idx <= 0) {
            return true;
        }

        // "*" is a single-label wildcard and must not match a dot.
        // e.g.: a.bc.d can only match *.d, *.bc.d
        return host.lastIndexOf('.', idx - 1) == -1;
    }

    public final boolean matchIpSan(String host, X509Certificate certificate) {
        List<String> subjectAltNames = getSubjectAltNames(certificate, 7);
        for (int i = 0, size = subjectAltNames.size(); i < size; i++) {
            // Compares text only, ignoring case for hex IPv6. Other spellings of the same address
            // do not match.
            if (host.equalsIgnoreCase(subjectAltNames.get(i))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean verify(String host, SSLSession session) {
        try {
            Certificate[] certificates = session.getPeerCertificates();
            // Only the first peer certificate, the peer's own, is checked.
            return matchCertificate(host, (X509Certificate) certificates[0]);
        } catch (SSLException e) {
            return false;
        }
    }
}
