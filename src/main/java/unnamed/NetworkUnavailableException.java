/*
 * Notify event with code 103, built from a network type the constructor ignores.
 */
package unnamed;

import com.bytedance.common.utility.NetworkUtils;

public class NetworkUnavailableException extends NotifyEvent {


    public NetworkUnavailableException(NetworkUtils.NetworkType networkType) {
        super(103);
    }
}
