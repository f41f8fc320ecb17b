/*
 * Request object holding the account, mobile number, password and an optional ticket and extras
 * for a user query; it exposes the resulting Ticket through IUserQueryObj. Every constructor
 * passes 20 to RequestBase.
 */
package unnamed;

import com.bytedance.sdk.account.mobile.query.IUserQueryObj;

import java.util.Map;

public class UserQueryRequest extends RequestBase implements IUserQueryObj {
    public String account;
    public Map extras;
    public String mobile;
    public String password;
    public String ticket;
    /**
     * No constructor sets this, so getUserInfo returns null until the field is assigned.
     */
    public Ticket userInfo;

    @Override // com.bytedance.sdk.account.mobile.query.IUserQueryObj
    public Ticket getUserInfo() {
        return this.userInfo;
    }

    public UserQueryRequest(String account, String mobile, String password) {
        super(20);
        this.account = account;
        this.password = password;
        this.mobile = mobile;
    }

    public UserQueryRequest(String account, String mobile, String password, String ticket) {
        super(20);
        this.account = account;
        this.password = password;
        this.mobile = mobile;
        this.ticket = ticket;
    }

    /**
     * Delegates to the four-argument form and then adds extras; the shorter forms leave ticket,
     * extras or both null.
     */
    public UserQueryRequest(String account, String mobile, String password, String ticket, Map extras) {
        this(account, mobile, password, ticket);
        this.extras = extras;
    }
}
