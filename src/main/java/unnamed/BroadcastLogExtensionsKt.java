package unnamed;

public final class BroadcastLogExtensionsKt {
    /**
     * Changes the builder in place and returns the same instance for chaining.
     */
    public static final EventBuilder addLiveBroadcastLog(EventBuilder $this$broadcast) {
        NullChecks.requireParameterNotNull($this$broadcast, "$this$broadcast");
        $this$broadcast.setCategory("LiveBroadcastBusinessLog");
        return $this$broadcast;
    }
}
