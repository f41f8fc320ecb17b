package unnamed;

/**
 * The user who shared a recognized token: the link that opens that user's page.
 */
public class TokenUserInfo {
    public String sourceOpenUrl;

    public String getSourceOpenUrl() {
        return sourceOpenUrl;
    }
}
