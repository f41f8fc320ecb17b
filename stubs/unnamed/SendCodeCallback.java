// Stands in for the account SDK's send-code callback: told the answer of an SMS code request.
package unnamed;

public interface SendCodeCallback {
    void onSuccess(GenericItemWrapper<SendCodeResult> response);

    void onError(GenericItemWrapper<SendCodeResult> response, int error);
}
