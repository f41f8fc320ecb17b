// Stand-in for the Gecko SDK's device facts: the process id and the free space (bytes) of the
// app's data directory.
package unnamed;

import android.os.Environment;
import android.os.Process;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static int getPid() {
        return Process.myPid();
    }

    public static long getSpaceLeft() {
        return Environment.getDataDirectory().getUsableSpace();
    }
}
