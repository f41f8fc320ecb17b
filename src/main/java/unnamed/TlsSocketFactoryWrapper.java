/*
 * Wraps another SSLSocketFactory and forwards cipher-suite queries to it unchanged. Every socket
 * the wrapped factory creates is cast to SSLSocket and handed to wrapSocket, which returns a
 * DelegatingSslSocket built from this factory and that socket. The no-argument constructor wraps
 * the default factory of HttpsURLConnection.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class TlsSocketFactoryWrapper extends SSLSocketFactory {
    public final SSLSocketFactory delegate;

    public TlsSocketFactoryWrapper() {
        this(HttpsURLConnection.getDefaultSSLSocketFactory());
    }

    public TlsSocketFactoryWrapper(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    /**
     * All createSocket overloads return their socket through this method.
     */
    public final SSLSocket wrapSocket(SSLSocket socket) {
        return new DelegatingSslSocket(this, socket);
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket() throws IOException {
        // If the wrapped factory returns a socket that is not an SSLSocket, this cast throws
        // ClassCastException.
        return wrapSocket((SSLSocket) delegate.createSocket());
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return wrapSocket((SSLSocket) delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return wrapSocket((SSLSocket) delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return wrapSocket((SSLSocket) delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return wrapSocket((SSLSocket) delegate.createSocket(address, port, localAddress, localPort));
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // Layers the new socket over the existing socket s; autoClose is passed straight to the
        // wrapped factory.
        return wrapSocket((SSLSocket) delegate.createSocket(s, host, port, autoClose));
    }
}
