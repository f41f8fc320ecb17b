/*
 * Selects one runtime-specific implementation of TLS and logging hooks at class load and exposes
 * it as a shared singleton; this base class is the fallback when no specialized platform is found,
 * and its TLS hooks do nothing. Its helpers turn protocol lists into names or a length-prefixed
 * byte form, build certificate trust helpers from a trust manager's accepted issuers, and route
 * leak reports through a java.util.logging logger.
 */
package unnamed;

import com.bytedance.sdk.component.net.http.internal.tls.TrustRootIndex;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

public class Platform {
    /**
     * Set during class initialization by findPlatform, so probing happens once per class loader.
     */
    public static final Platform PLATFORM = findPlatform();
    public static final Logger logger = Logger.getLogger(HttpClient2.class.getName());

    public static List<String> getProtocolNames(List<Protocol> protocols) {
        List<String> result = new ArrayList<>(protocols.size());
        int size = protocols.size();
        for (int i = 0; i < size; i++) {
            Protocol protocol = protocols.get(i);
            // HTTP_1_0 entries are skipped, and encodeProtocols does the same, so neither the name
            // list nor the encoded form ever contains it.
            if (protocol != Protocol.HTTP_1_0) {
                result.add(protocol.toString());
            }
        }
        return result;
    }

    public static Platform getInstance() {
        return PLATFORM;
    }

    // Each protocol name is written with a one-byte length prefix
    public static byte[] encodeProtocols(List<Protocol> protocols) {
        ProtocolBuffer out = new ProtocolBuffer();
        int size = protocols.size();
        for (int i = 0; i < size; i++) {
            Protocol protocol = protocols.get(i);
            if (protocol != Protocol.HTTP_1_0) {
                // Example: a protocol whose name is 8 characters becomes the byte 8 followed by
                // those 8 characters, 9 bytes in all.
                out.writeByte(protocol.toString().length());
                out.writeString(protocol.toString());
            }
        }
        return out.toByteArray();
    }

    /**
     * Probes in fixed order, Android first, then JDK 9, then JDK 8; the first finder returning
     * non-null wins, and a plain Platform is used otherwise.
     */
    public static Platform findPlatform() {
        Platform android = AndroidPlatformFinder.find();
        if (android != null) {
            return android;
        }
        Jdk9PlatformFinder jdk9 = Jdk9PlatformFinder.find();
        if (jdk9 != null) {
            return jdk9;
        }
        Platform jdk8 = Jdk8PlatformFinder.find();
        if (jdk8 != null) {
            return jdk8;
        }
        return new Platform();
    }

    public void connectSocket(Socket socket, InetSocketAddress address, int i) throws IOException {
        socket.connect(address, i);
    }

    public TrustRootIndex buildTrustRootIndex(X509TrustManager trustManager) {
        return new ArrayTrustRootIndex(trustManager.getAcceptedIssuers());
    }

    public void configureTlsExtensions(SSLSocket sslSocket, String sslHostname, List<Protocol> protocolList) {
    }

    public String getSelectedProtocol(SSLSocket socket) {
        return null;
    }

    public void afterHandshake(SSLSocket sslSocket) {
    }

    public void logCloseableLeak(String message, Object stackTrace) {
        // The hint is appended only when no allocation trace was captured, which happens when FINE
        // logging is off.
        log(5, message + (stackTrace == null ? " To see where this was allocated, set the OkHttpClient logger level to FINE: Logger.getLogger(OkHttpClient.class.getName()).setLevel(Level.FINE);" : ""), (Throwable) stackTrace);
    }

    public void log(int level, String message, Throwable t) {
        // Level 5 maps to WARNING; every other value logs at INFO.
        Level logLevel = level == 5 ? Level.WARNING : Level.INFO;
        logger.log(logLevel, message, t);
    }

    public boolean isCleartextTrafficPermitted(String hostname) {
        return true;
    }

    public Object createAllocationStackTrace(String closer) {
        // Capturing a Throwable walks the stack, so it is done only when FINE is enabled.
        if (logger.isLoggable(Level.FINE)) {
            return new Throwable(closer);
        }
        return null;
    }

    public CertificateCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
        return new TrustRootCertificateCleaner(buildTrustRootIndex(trustManager));
    }
}
