// Stand-in for the security SDK's event reporter interface (obfuscated name): reports an event and
// takes the device, install and session ids.
package ms.bd.o.n1;

public interface a {
    void report(String event);

    void setBDDeviceID(String deviceID);

    void setDeviceID(String deviceID);

    void setInstallID(String installID);

    void setSessionID(String sessionID);
}
