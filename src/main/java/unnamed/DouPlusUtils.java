package unnamed;

import com.bytedance.ies.sdk.widgets.DataCenter;

import java.util.Map;

/**
 * Whether the room was entered from an ad or is itself promoted, and the ad params its events
 * carry, as the room's data center holds them (absent: not an ad).
 */
public class DouPlusUtils {
    public static boolean isAdSource(DataCenter dataCenter) {
        return dataCenter != null && Boolean.TRUE.equals(dataCenter.get("data_is_ad_source", false));
    }

    public static boolean isAdRoom(DataCenter dataCenter) {
        return dataCenter != null && Boolean.TRUE.equals(dataCenter.get("data_is_ad_room", false));
    }

    public static Map<String, String> getAdParams(DataCenter dataCenter) {
        return dataCenter != null ? dataCenter.get("data_ad_params", null) : null;
    }
}
