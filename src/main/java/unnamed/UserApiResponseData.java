package unnamed;

/**
 * What a sign-in call's answer was read into: the user's record, or the error.
 */
public class UserApiResponseData {
    public Ticket userInfo;
    public int code;
    public String message;
}
