/*
 * Passes tagged messages and their level to the settable static protocol, dropping them while it
 * is null.
 */
package unnamed;

import com.ss.android.vesdk.VELogProtocol;

public class VeSdkLogger {
    public static VELogProtocol protocol = null;

    public static void log(int level, String message) {
        VELogProtocol logger = protocol;
        if(logger != null) {
            logger.logToLocal(level, "[VESDK]" + message);
        }

    }

}
