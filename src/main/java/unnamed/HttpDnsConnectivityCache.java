/*
 * Keeps resolved host results in two concurrent maps and chooses which map reads and writes use
 * from the network type reported by NetworkStateUtils: type 0 selects primaryCache, and any other
 * type selects backupCache. A receiver registered in the constructor reacts to connectivity
 * broadcasts by invalidating entries and asking HttpDnsService to look hosts up again. Callers
 * manage a separate set of excluded hosts through addExcludedHost, removeExcludedHost and
 * onHostResolved.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.bytedance.common.httpdns.HttpDnsService;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentSkipListSet;

public class HttpDnsConnectivityCache {
    public Context appContext;
    public BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override // android.content.BroadcastReceiver
        public void onReceive(Context context, Intent intent) {
            // The sticky broadcast delivered at registration is ignored, so constructing the cache
            // triggers no invalidation or refetch.
            if (isInitialStickyBroadcast()) {
                return;
            }
            if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                return;
            }
            int networkType = NetworkStateUtils.getNetworkType(context);
            // On type 1, primary entries are invalidated but kept in the map, while every backup
            // host is requested again and the backup map is then emptied.
            if (networkType == 1) {
                clearEntries(HttpDnsConnectivityCache.this.primaryCache);
                HttpDnsConnectivityCache.this.prefetchHosts(HttpDnsConnectivityCache.this.backupCache);
                HttpDnsConnectivityCache.this.backupCache.clear();
            }
            if (NetworkStateUtils.isNetworkAvailable(context)) {
                clearEntries(HttpDnsConnectivityCache.this.backupCache);
                // Only a change of type refetches primary hosts; repeated broadcasts for the same
                // type just invalidate backup entries.
                if (HttpDnsConnectivityCache.this.lastNetworkType != networkType) {
                    HttpDnsConnectivityCache.this.prefetchHosts(HttpDnsConnectivityCache.this.primaryCache);
                }
            }
            HttpDnsConnectivityCache.this.lastNetworkType = networkType;
        }
    };
    public boolean enabled = false;
    /**
     * Starting at -2, the first handled broadcast counts as a type change unless getNetworkType
     * itself returns -2.
     */
    public int lastNetworkType = -2;
    public ConcurrentMap<String, HostResult> primaryCache = new ConcurrentHashMap();
    public ConcurrentMap<String, HostResult> backupCache = new ConcurrentHashMap();
    public ConcurrentSkipListSet<String> excludedHosts = new ConcurrentSkipListSet<>();

    public HttpDnsConnectivityCache(Context appContext, boolean enabled) {
        this.appContext = appContext;
        this.enabled = enabled;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        appContext.registerReceiver(this.connectivityReceiver, intentFilter);
    }

    /**
     * The type is read on every call, so two calls can return different maps if the network
     * changes between them.
     */
    public final ConcurrentMap<String, HostResult> getActiveCache() {
        if (NetworkStateUtils.getNetworkType(this.appContext) == 0) {
            return this.primaryCache;
        }
        return this.backupCache;
    }

    public void addExcludedHost(String host) {
        this.excludedHosts.add(host);
    }

    /**
     * Every entry is invalidated before its map is emptied, and excluded hosts are dropped as
     * well.
     */
    public void clearAllCaches() {
        clearEntries(this.primaryCache);
        this.primaryCache.clear();
        clearEntries(this.backupCache);
        this.backupCache.clear();
        this.excludedHosts.clear();
    }

    public HostResult getCache(String host) {
        return getActiveCache().get(host);
    }

    public int getPrimaryCacheSize() {
        return this.primaryCache.size();
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isExcludedHost(String host) {
        return this.excludedHosts.contains(host);
    }

    /**
     * Each entry is invalidated and its host is queued for an asynchronous lookup. If no service
     * is available, entries are left untouched. Any exception ends the loop and is only printed,
     * so later entries stay as they were.
     */
    public void prefetchHosts(Map<String, HostResult> cache) {
        if (cache == null) {
            return;
        }
        if (cache != null) {
            try {
                for (Map.Entry<String, HostResult> entry : cache.entrySet()) {
                    HttpDnsService dns = HttpDnsProvider.getHttpDnsService();
                    if (dns != null) {
                        entry.getValue().invalidate();
                        dns.getAddrsByHostAsync(entry.getKey());
                    }
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    public void putCache(String host, HostResult item) {
        try {
            // The replaced result is invalidated first, and a failure there is swallowed so the
            // new result is still stored.
            HostResult old = getActiveCache().get(host);
            if (old != null) {
                old.invalidate();
            }
        } catch (Throwable th) {
        }
        // getActiveCache is evaluated again here, so the put can reach a different map than the
        // lookup above if the type changed in between.
        getActiveCache().put(host, item);
    }

    /** The hosts held by the cache that results go into now. */
    public int getHostCount() {
        return getActiveCache().size();
    }

    public void putResult(String host, HostResult result) {
        putCache(host, result);
    }

    /** A host's lookup has ended: it is no longer kept out of new lookups. */
    public void onHostResolved(String host) {
        removeExcludedHost(host);
    }

    public void removeExcludedHost(String host) {
        this.excludedHosts.remove(host);
    }

    /**
     * Unlike clearAllCaches, this leaves entries in the map after invalidating them. An exception
     * ends the loop early and is printed.
     */
    public void clearEntries(Map<String, HostResult> cache) {
        if (cache == null) {
            return;
        }
        if (cache != null) {
            try {
                for (Map.Entry<String, HostResult> entry : cache.entrySet()) {
                    if (entry != null) {
                        entry.getValue().invalidate();
                    }
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }
}
