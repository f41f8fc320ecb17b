// Stands in for the account SDK's TwitterAuth handler factory: signs in or binds with the platform's access token.
package unnamed;

public class TwitterAuth {
    public static class Factory extends TokenSsoHandler.SsoHandlerFactory {
    }
}
