package unnamed;

/**
 * Posted when the ban confirmation dialog closes: 0 after the ban request's result, 1 on cancel.
 */
public class BanDialogEvent {
    public final int type;

    public BanDialogEvent(int type) {
        this.type = type;
    }
}
