// Stands in for the account SDK's quick-login request model: the mobile number and code of an SMS
// login, and what the answer filled in.
package unnamed;

public class PushItem extends RequestBase {
    public String mobile;
    public String smsCode;

    public PushItem(String mobile, String smsCode) {
        super(0);
        this.mobile = mobile;
        this.smsCode = smsCode;
    }
}
