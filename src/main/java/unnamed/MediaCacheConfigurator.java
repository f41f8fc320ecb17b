/*
 * Creates an on-disk media cache directory, copies the media loader options from the video
 * settings service into TTVideoEngine, and then starts its data loader with a
 * MediaDataLoaderListener. start is synchronized, so concurrent callers configure the engine one
 * at a time, and it sets the volatile started flag only after startDataLoader returns.
 */
package unnamed;

import android.content.Context;

import com.bytedance.buzzvideo.setting.api.SettingApi;
import com.bytedance.i18n.claymore.ClaymoreServiceLoader;
import com.ss.ttvideoengine.TTVideoEngine;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class MediaCacheConfigurator {
    public static final MediaCacheConfigurator INSTANCE = new MediaCacheConfigurator();
    /**
     * Stays false when the cache directory cannot be created, since start returns early.
     */
    public static volatile boolean started;

    public final boolean isStarted() {
        return started;
    }

    // Processor count clamped to the range 1..4
    public final int getDefaultParallelNum() {
        // For example, 8 processors give 4 and 2 give 2.
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        if (availableProcessors < 1) {
            availableProcessors = 1;
        } else if (availableProcessors > 4) {
            availableProcessors = 4;
        }
        return availableProcessors;
    }

    public final synchronized void start(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        File file;
        // Falls back to internal storage when getExternalFilesDir returns null, as it does when
        // external storage is unavailable.
        File externalFilesDir = context.getExternalFilesDir(null);
        if (externalFilesDir != null) {
            file = externalFilesDir;
        } else {
            file = context.getFilesDir();
        }
        // The leading slash stays relative: File(parent, child) resolves the name under parent,
        // giving <dir>/media-cache.
        File file2 = new File(file, "/media-cache");
        // mkdirs runs only when the directory is missing; if it fails, the engine is neither
        // configured nor started.
        if (!file2.exists() && !file2.mkdirs()) {
            return;
        }
        MediaLoaderOption medialoaderOption = ClaymoreServiceLoader.loadService(SettingApi.class).getVideoSettings().getMedialoaderOption();
        // Multiplied by 1024 twice, so a setting of 300 becomes 314572800.
        TTVideoEngine.setIntValue(1, medialoaderOption.getCacheSize() * 1024 * 1024);
        TTVideoEngine.setIntValue(2, medialoaderOption.getRwTimeout());
        TTVideoEngine.setIntValue(3, medialoaderOption.getOpenTimeout());
        // A zero or negative count falls back to the processor-based default, so 0 on an 8-core
        // device becomes 4.
        int parallelNum = medialoaderOption.getParallelNum();
        if (parallelNum <= 0) {
            parallelNum = INSTANCE.getDefaultParallelNum();
        }
        TTVideoEngine.setIntValue(11, parallelNum);
        TTVideoEngine.setIntValue(8, medialoaderOption.getSocketReuse());
        TTVideoEngine.setIntValue(7, medialoaderOption.getExternDNS());
        TTVideoEngine.setIntValue(9, medialoaderOption.getSocketIdleTimeout());
        TTVideoEngine.setIntValue(90, medialoaderOption.getDnsType());
        TTVideoEngine.setIntValue(91, medialoaderOption.getBackupDnsType());
        TTVideoEngine.setIntValue(92, medialoaderOption.getDelayUseBackupDns());
        TTVideoEngine.setIntValue(4, medialoaderOption.getTryCount());
        TTVideoEngine.setIntValue(12, medialoaderOption.getPreloadStrategy());
        TTVideoEngine.setIntValue(13, medialoaderOption.getCheckSumLevel());
        TTVideoEngine.setIntValue(80, medialoaderOption.getPreloadWaitListType());
        TTVideoEngine.setIntValue(1001, medialoaderOption.getEnablePreconnect());
        TTVideoEngine.setIntValue(1002, medialoaderOption.getPreconnectNum());
        TTVideoEngine.setIntValue(1005, medialoaderOption.getMdlProtocol());
        TTVideoEngine.setIntValue(93, medialoaderOption.getBenchmarkIO());
        TTVideoEngine.setIntValue(94, medialoaderOption.getSpeedCoefficient());
        TTVideoEngine.setIntValue(30, medialoaderOption.getEncryptVersion());
        TTVideoEngine.setIntValue(61, medialoaderOption.getHeartBeatInterval());
        TTVideoEngine.setIntValue(63, medialoaderOption.getMaxIpCount());
        TTVideoEngine.setIntValue(64, medialoaderOption.getIpBucket());
        // The path, values and listener are all set before startDataLoader is called.
        TTVideoEngine.setStringValue(0, file2.getPath());
        TTVideoEngine.setDataLoaderListener(new MediaDataLoaderListener(context));
        TTVideoEngine.startDataLoader(context);
        started = true;
    }
}
