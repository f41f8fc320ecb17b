package unnamed;

/**
 * Flags a push message picks up on its way to the screen: shown as a notification only, its
 * extra flag, shown after a delay, and whether the screen was off when it was due.
 */
public class MessageExtras {
    public boolean notifyOnly;
    public boolean extraFlag;
    public boolean enabled;
    public boolean isScreenOff;

    public MessageExtras() {
    }

    /**
     * A copy of other's flags; a null other gives all flags off.
     */
    public MessageExtras(MessageExtras other) {
        if (other != null) {
            this.notifyOnly = other.notifyOnly;
            this.extraFlag = other.extraFlag;
            this.enabled = other.enabled;
            this.isScreenOff = other.isScreenOff;
        }
    }
}
