/*
 * Supplies a CPU SoC string and caches it both in the static cpuInfo field and in host preferences
 * under "hardware_info_cpu_soc". fetch stores the listener weakly and submits loadCpuInfo to
 * TaskRunner. loadCpuInfo reads the string through CpuInfoReader and posts cacheCpuInfo back
 * through TaskRunner. cacheCpuInfo stores a non-empty result and then notifies the listener. get
 * answers from the static cache and falls back to preferences.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.android.live.livepullstream.api.ICpuInfoFetcher;
import com.bytedance.android.live.livepullstream.service.LiveImplProvider;
import com.bytedance.android.livesdkapi.host.IHostContext;

import java.lang.ref.WeakReference;

public class CpuInfoFetcher implements ICpuInfoFetcher {
    /**
     * Static, so the value is shared by all instances; it stays null until a fetch or get fills
     * it.
     */
    public static String cpuInfo;
    /**
     * The weak reference means a listener that has already been collected is skipped without
     * error.
     */
    public WeakReference<OnCpuInfoFetchListener> listenerRef;

    public static final class CpuInfoFetcherProvider implements LiveImplProvider.Provider<ICpuInfoFetcher> {

        @Override
        @NonNull
        public LiveImplProvider.Provider.Builder<ICpuInfoFetcher> setup(LiveImplProvider.Provider.Builder<ICpuInfoFetcher> builder) {
            builder.setInstance(new CpuInfoFetcher());
            builder.build();
            return builder;
        }
    }

    private Object loadCpuInfo() throws Exception {
        String info = CpuInfoReader.read();
        TaskRunner.getInstance().post(() -> cacheCpuInfo(info));
        // The null return only satisfies the callable form passed to submit.
        return null;
    }

    private void cacheCpuInfo(String cpuInfoStr) {
        // A null or empty read is dropped, leaving the cache and preferences unchanged and the
        // listener unnotified.
        if (cpuInfoStr != null && cpuInfoStr.length() != 0) {
            cpuInfo = cpuInfoStr;
            Context context = ServiceLocator2.getService(IHostContext.class).context();
            // Without a host context nothing is persisted, but the memory cache is still set and
            // the listener is still notified.
            if (context != null) {
                SharedPrefs prefs = SharedPrefs.getInstance(context);
                prefs.putString("hardware_info_cpu_soc", cpuInfoStr);
                prefs.save();
            }
            notifyCpuInfoListener();
        }
    }

    public final void notifyCpuInfoListener() {
        if (this.listenerRef != null) {
            OnCpuInfoFetchListener li = listenerRef.get();
            if (li != null) {
                String info = cpuInfo;
                if (info != null) {
                    li.onCpuInfoFetched(info);
                }
            }
        }
    }

    @Override
    public void fetch(OnCpuInfoFetchListener li) {
        // A later fetch replaces the listener, so only the most recent caller is notified.
        this.listenerRef = new WeakReference<>(li);
        TaskRunner.getInstance().submit(this::loadCpuInfo);
    }

    @Override
    public String get() {
        String info = cpuInfo;
        if (info != null) {
            return info;
        }
        Context ctx = ServiceLocator2.getService(IHostContext.class).context();
        if (ctx != null) {
            // If preferences hold no value, cpuInfo stays null and null is returned.
            cpuInfo = SharedPrefs.getInstance(ctx).getString("hardware_info_cpu_soc", null);
        }
        return cpuInfo;
    }
}
