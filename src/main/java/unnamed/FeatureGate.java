package unnamed;

/**
 * Which of the live part's dialogs may open. Every dialog it knows is on: no setting turns one
 * off.
 */
public final class FeatureGate {
    private static final FeatureGate INSTANCE = new FeatureGate();

    public enum DialogType {
        RECHARGE_DIALOG
    }

    public static FeatureGate getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled(DialogType type) {
        return true;
    }
}
