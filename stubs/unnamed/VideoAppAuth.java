// Stands in for the account SDK's VideoAppAuth handler factory: signs in or binds with the platform's auth code.
package unnamed;

public class VideoAppAuth {
    public static class Factory extends AuthCodeLogin.AuthCodeLoginFactory {
    }
}
