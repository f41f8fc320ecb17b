/*
 * Wraps an SSLSocket so that the TLS setup, connection, stream, option and state calls made on the
 * wrapper act on the wrapped socket. Settings made through the wrapper live on the delegate, so
 * code that holds the delegate directly sees them, and the other way round. No method here checks
 * the delegate for null; with a null delegate, each of them throws NullPointerException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.SocketAddress;
import java.net.SocketException;

import javax.net.ssl.HandshakeCompletedListener;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

/**
 * The socket that TlsSocketFactoryWrapper hands out: every call goes to the socket its delegate
 * factory made.
 */
public final class DelegatingSslSocket extends SSLSocket {
    public final TlsSocketFactoryWrapper factory;
    /**
     * Holds the connection, the streams and the TLS session; every override below acts on it.
     */
    public final SSLSocket delegate;

    /**
     * No call is made on the delegate here, so its current state, connected or not and handshaken
     * or not, carries over unchanged.
     */
    public DelegatingSslSocket(TlsSocketFactoryWrapper factory, SSLSocket delegate) {
        this.factory = factory;
        this.delegate = delegate;
    }

    @Override
    public String[] getSupportedCipherSuites() {
        // The supported lists are what the delegate's provider offers; the enabled lists are the
        // subset active on the delegate now.
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public String[] getEnabledCipherSuites() {
        return delegate.getEnabledCipherSuites();
    }

    @Override
    public void setEnabledCipherSuites(String[] suites) {
        // Changes the suites the delegate will offer; as for any SSLSocket, this matters for
        // handshakes that start afterwards.
        delegate.setEnabledCipherSuites(suites);
    }

    @Override
    public String[] getSupportedProtocols() {
        return delegate.getSupportedProtocols();
    }

    @Override
    public String[] getEnabledProtocols() {
        return delegate.getEnabledProtocols();
    }

    @Override
    public void setEnabledProtocols(String[] protocols) {
        // An unsupported protocol name makes the delegate throw IllegalArgumentException, and it
        // passes through unchanged.
        delegate.setEnabledProtocols(protocols);
    }

    @Override
    public SSLSession getSession() {
        // Per SSLSocket's contract, asking for the session can start the handshake on the delegate
        // if none has run yet.
        return delegate.getSession();
    }

    @Override
    public void addHandshakeCompletedListener(HandshakeCompletedListener listener) {
        // Listeners are registered on the delegate, so the HandshakeCompletedEvent they receive
        // names the delegate as its socket, not this wrapper.
        delegate.addHandshakeCompletedListener(listener);
    }

    @Override
    public void removeHandshakeCompletedListener(HandshakeCompletedListener listener) {
        delegate.removeHandshakeCompletedListener(listener);
    }

    @Override
    public void startHandshake() throws IOException {
        // Runs the handshake on the delegate; its exceptions reach the caller as they are.
        delegate.startHandshake();
    }

    @Override
    public void setUseClientMode(boolean mode) {
        // Per SSLSocket's contract, the mode can't change once a handshake has begun.
        delegate.setUseClientMode(mode);
    }

    @Override
    public boolean getUseClientMode() {
        return delegate.getUseClientMode();
    }

    @Override
    public void setNeedClientAuth(boolean need) {
        // The need and want client-auth flags live on the delegate; per SSLSocket, setting one
        // replaces the other.
        delegate.setNeedClientAuth(need);
    }

    @Override
    public boolean getNeedClientAuth() {
        return delegate.getNeedClientAuth();
    }

    @Override
    public void setWantClientAuth(boolean want) {
        delegate.setWantClientAuth(want);
    }

    @Override
    public boolean getWantClientAuth() {
        return delegate.getWantClientAuth();
    }

    @Override
    public void setEnableSessionCreation(boolean flag) {
        delegate.setEnableSessionCreation(flag);
    }

    @Override
    public boolean getEnableSessionCreation() {
        return delegate.getEnableSessionCreation();
    }

    @Override
    public SSLParameters getSSLParameters() {
        return delegate.getSSLParameters();
    }

    @Override
    public void setSSLParameters(SSLParameters params) {
        // Applies suites, protocols and the other parameters to the delegate in one call.
        delegate.setSSLParameters(params);
    }

    @Override
    public void connect(SocketAddress endpoint) throws IOException {
        delegate.connect(endpoint);
    }

    @Override
    public void connect(SocketAddress endpoint, int timeout) throws IOException {
        // As for java.net.Socket, a timeout of zero means waiting without limit.
        delegate.connect(endpoint, timeout);
    }

    @Override
    public void bind(SocketAddress bindpoint) throws IOException {
        delegate.bind(bindpoint);
    }

    @Override
    public InetAddress getInetAddress() {
        return delegate.getInetAddress();
    }

    @Override
    public InetAddress getLocalAddress() {
        return delegate.getLocalAddress();
    }

    @Override
    public int getPort() {
        return delegate.getPort();
    }

    @Override
    public int getLocalPort() {
        return delegate.getLocalPort();
    }

    @Override
    public SocketAddress getRemoteSocketAddress() {
        return delegate.getRemoteSocketAddress();
    }

    @Override
    public SocketAddress getLocalSocketAddress() {
        return delegate.getLocalSocketAddress();
    }

    @Override
    public InputStream getInputStream() throws IOException {
        // Data read here is already decrypted by the delegate; the first read can start the
        // handshake.
        return delegate.getInputStream();
    }

    @Override
    public OutputStream getOutputStream() throws IOException {
        return delegate.getOutputStream();
    }

    @Override
    public void setTcpNoDelay(boolean on) throws SocketException {
        delegate.setTcpNoDelay(on);
    }

    @Override
    public boolean getTcpNoDelay() throws SocketException {
        return delegate.getTcpNoDelay();
    }

    @Override
    public void setSoLinger(boolean on, int linger) throws SocketException {
        delegate.setSoLinger(on, linger);
    }

    @Override
    public int getSoLinger() throws SocketException {
        return delegate.getSoLinger();
    }

    /**
     * The read timeout applies to reads from the delegate's input stream, which is the stream this
     * wrapper hands out.
     */
    @Override
    public void setSoTimeout(int timeout) throws SocketException {
        delegate.setSoTimeout(timeout);
    }

    @Override
    public int getSoTimeout() throws SocketException {
        return delegate.getSoTimeout();
    }

    @Override
    public void setSendBufferSize(int size) throws SocketException {
        delegate.setSendBufferSize(size);
    }

    @Override
    public int getSendBufferSize() throws SocketException {
        return delegate.getSendBufferSize();
    }

    @Override
    public void setReceiveBufferSize(int size) throws SocketException {
        delegate.setReceiveBufferSize(size);
    }

    @Override
    public int getReceiveBufferSize() throws SocketException {
        return delegate.getReceiveBufferSize();
    }

    @Override
    public void setKeepAlive(boolean on) throws SocketException {
        delegate.setKeepAlive(on);
    }

    @Override
    public boolean getKeepAlive() throws SocketException {
        return delegate.getKeepAlive();
    }

    @Override
    public void close() throws IOException {
        // Closing the wrapper closes the delegate, and with it the connection and both streams.
        delegate.close();
    }

    @Override
    public void shutdownInput() throws IOException {
        delegate.shutdownInput();
    }

    @Override
    public void shutdownOutput() throws IOException {
        delegate.shutdownOutput();
    }

    @Override
    public boolean isConnected() {
        // The state queries report the delegate, so the wrapper counts as connected exactly when
        // the delegate is.
        return delegate.isConnected();
    }

    @Override
    public boolean isBound() {
        return delegate.isBound();
    }

    @Override
    public boolean isClosed() {
        return delegate.isClosed();
    }

    @Override
    public boolean isInputShutdown() {
        return delegate.isInputShutdown();
    }

    @Override
    public boolean isOutputShutdown() {
        return delegate.isOutputShutdown();
    }

    @Override
    public String toString() {
        // Gives the delegate's string form, so logs show the wrapped socket's details.
        return delegate.toString();
    }
}
