// Stands in for the account SDK's GlobalVideoAppAuth handler factory: signs in or binds with the platform's auth code.
package unnamed;

public class GlobalVideoAppAuth {
    public static class Factory extends AuthCodeLogin.AuthCodeLoginFactory {
    }
}
