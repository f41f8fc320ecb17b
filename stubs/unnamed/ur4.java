// Stand-in for the web socket channel SDK's connection states (obfuscated name).
package unnamed;

public enum ur4 {
    CONNECTED,
    CONNECT_CLOSED,
    CONNECT_FAILED
}
