package unnamed;

/**
 * Counts the live dialogs on screen: each shown dialog reports here when it shows and when it is
 * dismissed.
 */
public final class DialogStateManager {
    private static final DialogStateManager INSTANCE = new DialogStateManager();

    private int shownCount;

    public static DialogStateManager getInstance() {
        return INSTANCE;
    }

    public synchronized void onDialogShown() {
        shownCount++;
    }

    public synchronized void onDialogDismissed() {
        if (shownCount > 0) {
            shownCount--;
        }
    }
}
