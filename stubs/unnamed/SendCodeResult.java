// Stands in for the account SDK's send-code request model: the mobile number and code type of an SMS
// code request, and what the answer filled in.
package unnamed;

public class SendCodeResult extends RequestBase {
    public String mobile;

    public SendCodeResult(String mobile, int type) {
        super(type);
        this.mobile = mobile;
    }
}
