package unnamed;

/**
 * Request model of the captcha call: the captcha type sent, and the captcha image returned.
 */
public class CaptchaInfo extends RequestBase {
    public int type;
    public String captcha;

    public CaptchaInfo() {
        super(0);
    }

    public CaptchaInfo(int type) {
        super(0);
        this.type = type;
    }
}
