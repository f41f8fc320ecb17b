package unnamed;

/**
 * Readies the splash ad's device parameters before a real-time request reads them. Nothing in the
 * tree tells of a step to take, so it takes none.
 */
public class DeviceParamsHelper {
    public static void prepare() {
    }
}
