// Stands in for the account SDK's WeiboAuth handler factory: signs in or binds with the platform's access token.
package unnamed;

public class WeiboAuth {
    public static class Factory extends TokenSsoHandler.SsoHandlerFactory {
    }
}
