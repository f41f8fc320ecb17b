package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ss.android.ad.splash.SplashAdLifecycleHandler;
import com.ss.android.ad.splash.SplashAdManager;
import com.ss.android.ad.splash.SplashAdUIConfigure;

/**
 * SplashAdHolder
 * Holder for SplashAdManager, SplashAdLifecycleHandler and SplashAdUIConfigure.
 */

public class SplashAdHolder {
    /**
     * All three point to the same DecryptManager object, set when the class loads.
     */
    public static SplashAdManager adManager;
    public static SplashAdLifecycleHandler lifecycleHandler;
    public static SplashAdUIConfigure uiConfigure;

    static {
        // One shared instance serves all three roles.
        DecryptManager instance = DecryptManager.getInstance();
        adManager = instance;
        lifecycleHandler = instance;
        uiConfigure = instance;
    }

    /**
     * Get SplashAdManager instance.
     *
     * @param context Context
     *
     * @return SplashAdManager instance
     */
    @NonNull public static SplashAdManager getAdManager(@NonNull final Context context) {
        // Runs on every getter call, so initialize must tolerate repeat calls. The getters pass no
        // configuration.
        SplashAdInitializer.initialize(context, null);
        return adManager;
    }

    /**
     * Get SplashAdLifecycleHandler instance.
     *
     * @param context Context
     *
     * @return SplashAdLifecycleHandler instance
     */
    @NonNull public static SplashAdLifecycleHandler getLifecycleHandler(@NonNull final Context context) {
        SplashAdInitializer.initialize(context, null);
        return lifecycleHandler;
    }

    /**
     * Get UI configure.
     *
     * @param context Context.
     *
     * @return SplashAdUIConfigure instance
     */
    public static SplashAdUIConfigure getUiConfigure(@NonNull final Context context) {
        SplashAdInitializer.initialize(context, null);
        return uiConfigure;
    }

    /**
     * init method.
     *
     * @param context Context.
     * @param config Configuration passed to the initializer.
     */
    public static void init(@NonNull final Context context, @Nullable SplashAdConfig config) {
        // The only entry point that passes a configuration to the initializer.
        SplashAdInitializer.initialize(context, config);
    }
}
