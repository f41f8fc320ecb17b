package unnamed;

/**
 * Request model of the mobile unbind call: the captcha sent with it.
 */
public class PassportParams extends RequestBase {
    public String captcha;

    public PassportParams(String captcha) {
        super(0);
        this.captcha = captcha;
    }
}
