/*
 * Stores a single static, mutable IHostShareForStartBroadcast reference for the whole process.
 */
package unnamed;

import com.bytedance.android.livesdkapi.share.IHostShareForStartBroadcast;

public class HostShareHolder {

    public static IHostShareForStartBroadcast hostShare;
}
