// Stands in for the ad SDK's process helper: whether the SDK was started for several processes
// (TTAdConfig.supportMultiProcess), in which case its stores go through the cross-process store.
package unnamed;

public class ProcessUtils3 {
    public static boolean isMultiProcess() {
        return AdSdkManager.isMultiProcess();
    }
}
