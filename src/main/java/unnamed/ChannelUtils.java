package unnamed;

import com.bytedance.geckox.policy.v4.model.V4RequestModel;

import java.util.Map;

/**
 * The gecko channels' request string and root directories.
 */
public final class ChannelUtils {
    private ChannelUtils() {
    }

    public static String toRequestString(Map<String, V4RequestModel> requestModels) {
        return GeckoGlobalManager.getInstance().getGson().toJson(requestModels);
    }

    /**
     * The access key's root directory, which holds each channel under accessKey/channel.
     */
    public static String getChannelRootDir(Map<String, String> accessKeyDirs, String accessKey, String groupName, String channel) {
        return accessKeyDirs == null ? null : accessKeyDirs.get(accessKey);
    }
}
