package unnamed;

/**
 * Unset fields keep Java defaults: enabled false, aliveDuration 0.
 */
public class AliveConfig {

    @zx8("enable")
    public boolean enabled;

    @zx8("alive_duration")
    public long aliveDuration;

}
