// Stands in for the splash SDK's show sequence (not rebuilt): how many splash ads showed in this
// launch, as the SDK's manager counts them.
package unnamed;

public final class SequenceProvider {
    private static final SequenceProvider INSTANCE = new SequenceProvider();

    public static SequenceProvider getInstance() {
        return INSTANCE;
    }

    public int getAdSequence() {
        return DecryptManager.getInstance().getShowSequenceCount();
    }
}
