// Stands in for the account SDK's authorization answer holder (the account SDK is not rebuilt): a
// failed answer's error code and message.
package unnamed;

public class BaseAuthState {
    public int errorCode;
    public String errorMessage;
}
