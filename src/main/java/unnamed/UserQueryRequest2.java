/*
 * Holds four string arguments for a user query and exposes its result through getUserInfo; the
 * constructor passes the fixed value 20 to RequestBase.
 */
package unnamed;

import com.bytedance.sdk.account.mobile.query.IUserQueryObj;

public class UserQueryRequest2 extends RequestBase implements IUserQueryObj {

    public String firstArg;
    public String secondArg;
    public String thirdArg;
    public String fourthArg;
    /**
     * Stays null, so getUserInfo returns null, until something assigns this field.
     */
    public Ticket userInfo;

    @Override
    public Ticket getUserInfo() {
        return this.userInfo;
    }

    public UserQueryRequest2(String firstArg, String secondArg, String thirdArg, String fourthArg) {
        super(20);
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

}
