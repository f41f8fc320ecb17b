/*
 * Declares channel lookup by name and adding or removing Listener objects; each method body is
 * throw null, which raises NullPointerException.
 */
package unnamed;

import androidx.annotation.NonNull;

public class ResourceRegistry {

    public interface Listener {
    }

    public Channel findChannel(@NonNull String channelName) {
        throw null;
    }

    public void addListener(Listener resourceStateListener) {
        throw null;
    }

    public void removeListener(Listener resourceStateListener) {
        throw null;
    }
}
