/*
 * Declares a push hook that takes a message string, plus an enabled check.
 */
package unnamed;

public class PushHandler
{
    public void onMessage(final String message) {
        throw null;
    }
    
    public boolean isEnabled() {
        throw null;
    }
}
