/*
 * Declares abstract hooks for header building, TLS setup on an SSLSocket, response protocol codes,
 * address comparison and connection-pool access. Callers reach whichever subclass has been stored
 * in the single static instance slot.
 */
package unnamed;

import java.net.Socket;

import javax.net.ssl.SSLSocket;

public abstract class ConnectionBridge {
    /**
     * Public, static and not assigned here, so it stays null until some code stores a subclass,
     * and every call made through it before then throws a NullPointerException.
     */
    public static ConnectionBridge instance;

    public abstract void addHeader(Headers.Builder builder, String name, String value);

    public abstract void applyTlsConfig(ConnectionSpec connectionSpec, SSLSocket sslSocket, boolean isFallback);

    public abstract int getProtocolCode(HttpResponse.Builder responseBuilder);

    public abstract void addLine(Headers.Builder builder, String line);

    public abstract boolean equalsAddress(Address address, Address other);

    public abstract RouteDatabase getConnectionPool(ConnectionPool connectionPool);

    public abstract Connection2 newConnection(ConnectionPool connectionPool, Address address, StreamAllocation streamAllocation, Route route);

    public abstract void putConnection(ConnectionPool connectionPool, Connection2 connection);
    public abstract boolean isEligible(ConnectionPool source, Connection2 other);

    public abstract Socket openSocket(ConnectionPool source, Address address, StreamAllocation streamAllocation);
}
