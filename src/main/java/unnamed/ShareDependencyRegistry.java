/*
 * Lazily builds share dependency implementations by reflection and keeps them in static fields.
 * Channel dependencies are found through a channel-to-class-name table, built with the SDK context
 * and cached per class name; the image token and UI configs are single instances built with no-arg
 * constructors, and a failed load turns their enabled flag off.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.ug.sdk.share.api.depend.IShareImageTokenConfig;
import com.bytedance.ug.sdk.share.api.depend.IShareUIConfig;
import com.bytedance.ug.sdk.share.impl.share.api.IShareChannelDepend;

import java.lang.reflect.Constructor;
import java.util.concurrent.ConcurrentHashMap;

public class ShareDependencyRegistry {
    /**
     * Set to false after a failed load, so later calls return null without trying reflection
     * again; the same holds for uiConfigEnabled.
     */
    public static boolean imageTokenEnabled = true;
    public static IShareImageTokenConfig imageTokenConfig;

    public static boolean uiConfigEnabled = true;
    public static IShareUIConfig uiConfig;

    public static final ConcurrentHashMap<String,IShareChannelDepend> channelDepends = new ConcurrentHashMap<>();

    public static IShareChannelDepend getChannelDepend(ShareChannel shareChannel) {
        IShareChannelDepend channelDepend = null;
        // A missing or empty class name means the channel has no dependency, and null is returned.
        String className = ShareChannelMapping.dependClassNames.get(shareChannel);
        if(TextUtils.isEmpty(className)){
            return null;
        }

        IShareChannelDepend cacheDepend = channelDepends.get(className);
        if(cacheDepend != null){
            return cacheDepend;
        }

        // Needs a public constructor taking a Context; any failure, a missing class included, is
        // logged and yields null.
        try {
            Class<?> clazz = Class.forName(className);
            Constructor<?> constructor = clazz.getConstructor(Context.class);
            channelDepend = (IShareChannelDepend) constructor.newInstance(ShareSdkManager.getInstance().getContext());
        } catch (Throwable e){
            ShareLogger.error(e.toString());
            channelDepend = null;
        }

        // Failures aren't cached, so the next call for that channel tries to load the class again.
        if(channelDepend != null){
            channelDepends.put(className, channelDepend);
        }

        return channelDepend;
    }

    public static IShareImageTokenConfig getImageTokenConfig() {
        if (!imageTokenEnabled) {
            return null;
        }
        if (imageTokenConfig != null) {
        } else {
            try {
                Class<?> clazz = Class.forName("com.bytedance.ug.sdk.share.keep.impl.ImageTokenConfigImpl");
                imageTokenConfig = (IShareImageTokenConfig) clazz.newInstance();
            } catch (Throwable e) {
                imageTokenEnabled = false;
            }
        }

        return imageTokenConfig;
    }

    public static IShareUIConfig getUIConfig() {
        if (!uiConfigEnabled) {
            return null;
        }
        if (uiConfig != null) {
        } else {
            try {
                Class<?> clazz = Class.forName("com.bytedance.ug.sdk.share.keep.impl.UIConfigImpl");
                uiConfig = (IShareUIConfig) clazz.newInstance();
            } catch (Throwable e) {
                uiConfigEnabled = false;
            }
        }

        return uiConfig;
    }
}
