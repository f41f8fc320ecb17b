/*
 * Sets a builder's category to the live-broadcast log category and returns that same builder so
 * calls can chain; a null builder fails the Kotlin parameter check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BroadcastLogExtensionsKt {
    public static final EventBuilder addLiveBroadcastLog(EventBuilder $this$broadcast) {
        Intrinsics.checkNotNullParameter($this$broadcast, "$this$broadcast");
        $this$broadcast.setCategory("LiveBroadcastBusinessLog");
        return $this$broadcast;
    }
}
