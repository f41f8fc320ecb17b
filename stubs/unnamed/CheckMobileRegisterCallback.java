// Stands in for the account SDK's answer of the account API's checkMobileRegister (whether a
// mobile number is registered), which its caller's MessageHandler takes.
package unnamed;

public class CheckMobileRegisterCallback extends ApiResponse {
    public CheckMobileRegisterCallback(boolean success, int sourceType) {
        super(success, sourceType);
    }
}
