// Stands in for the account SDK's VkAuth handler factory: signs in or binds with the platform's access token.
package unnamed;

public class VkAuth {
    public static class Factory extends TokenSsoHandler.SsoHandlerFactory {
    }
}
