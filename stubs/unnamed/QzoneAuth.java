// Stands in for the account SDK's QzoneAuth handler factory: signs in or binds with the platform's access token.
package unnamed;

public class QzoneAuth {
    public static class Factory extends TokenSsoHandler.SsoHandlerFactory {
    }
}
