package unnamed;

/**
 * The field names differ from the annotation strings. When renaming a field, keep its string
 * unchanged, spelling included.
 */
public class DegradeConfig {
    @zx8("enable")
    public boolean enabled;

    @zx8("lintEnable")
    public boolean lintEnabled;

    @zx8("degrade_lev1")
    public DegradeLevel degradeLevel1;

    @zx8("degrade_lev2")
    public DegradeLevel degradeLevel2;

    public static class DegradeLevel {
        @zx8("fps")
        public float fps;

        @zx8("tempreture_android")
        public float temperature;

        @zx8("duration")
        public long duration;

        @zx8("operator")
        public int operator;
    }
}
