// Stands in for the account SDK's KakaoAuth handler factory: signs in or binds with the platform's access token.
package unnamed;

public class KakaoAuth {
    public static class Factory extends TokenSsoHandler.SsoHandlerFactory {
    }
}
