package unnamed;

public final class SuppressedThrowableHandler extends SuppressionBase {
    @Override
    public final void suppress(Throwable throwable, Throwable exception) {
        // Attaches exception as suppressed. addSuppressed throws if exception is null or is
        // throwable itself.
        throwable.addSuppressed(exception);
    }
}
