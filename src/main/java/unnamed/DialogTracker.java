package unnamed;

/**
 * Counts the live dialogs on screen: each shown dialog adds one until it is dismissed.
 */
public final class DialogTracker {
    private static final DialogTracker INSTANCE = new DialogTracker();

    private int showingCount;

    public static DialogTracker getInstance() {
        return INSTANCE;
    }

    public synchronized void onDialogShown() {
        showingCount++;
    }

    public synchronized void onDialogDismissed() {
        if (showingCount > 0) {
            showingCount--;
        }
    }
}
