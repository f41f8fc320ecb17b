package unnamed;

/**
 * The link-mic's debug line of the room ("data_interact_debug_info"): whether a link is on and its
 * RTC vendor.
 */
public class InteractDebugInfo {
    public final boolean linking;
    public final String vendor;

    public InteractDebugInfo(boolean linking, String vendor) {
        this.linking = linking;
        this.vendor = vendor;
    }
}
