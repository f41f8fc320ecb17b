package unnamed;

public class ActivityTimeRange {
    @zx8("start_time")
    public long startTime;
    @zx8("duration")
    public long duration;
    @zx8("type")
    public RecordType type;

    /**
     * Constants are keyed by the strings "0" and "1", not by their names.
     */
    public enum RecordType {
        @zx8("0")
        UNDEFINED,
        @zx8("1")
        CHIJI
    }
}
