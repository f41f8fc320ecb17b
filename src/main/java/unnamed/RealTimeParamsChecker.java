/*
 * Process-wide singleton that lets a device-parameter refresh proceed at most once per hour,
 * tracking the last refresh time in lastUpdateTime.
 */
package unnamed;

public class RealTimeParamsChecker {
    public volatile static RealTimeParamsChecker INSTANCE;
    public long lastUpdateTime = 0;

    /**
     * Double-checked locking; INSTANCE is volatile, so other threads see a fully built instance.
     */
    public static RealTimeParamsChecker getInstance() {
        if (INSTANCE == null) {
            synchronized (RealTimeParamsChecker.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RealTimeParamsChecker();
                }
            }
        }
        return INSTANCE;
    }

    public final boolean isExpired() {
        // One hour is 3,600,000 ms; with lastUpdateTime at 0, the first call always counts as
        // expired.
        return System.currentTimeMillis() - lastUpdateTime > 60 * 60 * 1000L;
    }

    public void refreshParams() {
        if (!isExpired()) {
            return;
        }
        if (SplashAdSettings.getDeviceParamsProvider() == null) {
            return;
        }
        RealTimeDeviceParams realTimeParams = SplashAdSettings.getDeviceParamsProvider().getRealTimeNecessaryDeviceParams();
        if (realTimeParams == null) {
            return;
        }
        // The time is recorded before the remaining steps, so the hour starts even if they fail.
        lastUpdateTime = System.currentTimeMillis();
        DeviceParamsHelper.prepare();
        realTimeParams.toString();
        // Always ends with a NullPointerException
        throw null;
    }


}
