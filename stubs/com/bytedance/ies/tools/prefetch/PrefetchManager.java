// Stands in for the prefetch SDK's manager: keeps prefetched responses in a cache, fills it for a
// page from the channels' prefetch configs (a JSON object from page URL to the request URLs to
// fetch), and serves a request from the cache or, on a miss or when forced, from the network.
package com.bytedance.ies.tools.prefetch;

import android.net.Uri;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.RequestData;

public class PrefetchManager {
    private final Builder config;
    private final PrefetchCache cache;

    private PrefetchManager(Builder config) {
        this.config = config;
        this.cache = new PrefetchCache(config.cacheCapacity);
    }

    public static Builder builder() {
        return new Builder();
    }

    public void prefetch(final String scheme) {
        if (!config.enabled || scheme == null) {
            return;
        }
        config.workerExecutor.execute(new Runnable() {
            @Override
            public void run() {
                String page = scheme.split("\\?")[0];
                try {
                    for (String text : config.configProvider.getConfigString()) {
                        JSONArray urls = new JSONObject(text).optJSONArray(page);
                        for (int i = 0; urls != null && i < urls.length(); i++) {
                            final String url = urls.getString(i);
                            config.networkExecutor.get(url, Collections.<String, String>emptyMap(), true, null,
                                    new INetworkExecutor.Callback() {
                                        @Override
                                        public void onRequestSucceed(INetworkExecutor.HttpResponse response) {
                                            cache.put(url, response.body);
                                        }

                                        @Override
                                        public void onRequestFailed(Throwable throwable) {
                                            config.logger.onLog(6, "prefetch failed: " + url, throwable);
                                        }
                                    });
                        }
                    }
                    config.monitor.onConfigLoaded(true, null);
                } catch (Exception e) {
                    config.monitor.onConfigLoaded(false, e.getMessage());
                }
            }
        });
    }

    public IPrefetchMethodStub createMethodStub(final IPrefetchResultListener listener) {
        return new IPrefetchMethodStub() {
            @Override
            public void invoke(RequestData request) {
                String body = request.cached ? cache.get(urlOf(request)) : null;
                if (config.enabled && body != null) {
                    config.monitor.onDataFetched(request, 0, true, PrefetchCache.HitState.CACHED);
                    listener.a(new INetworkExecutor.b(body, PrefetchCache.HitState.CACHED.name().toLowerCase()));
                } else {
                    invokeForceFallback(request);
                }
            }

            @Override
            public void invokeForceFallback(final RequestData request) {
                final long start = System.currentTimeMillis();
                final String url = urlOf(request);
                INetworkExecutor.Callback callback = new INetworkExecutor.Callback() {
                    @Override
                    public void onRequestSucceed(INetworkExecutor.HttpResponse response) {
                        cache.put(url, response.body);
                        config.monitor.onDataFetched(request, System.currentTimeMillis() - start, true,
                                PrefetchCache.HitState.FALLBACK);
                        listener.a(new INetworkExecutor.b(response.body,
                                PrefetchCache.HitState.FALLBACK.name().toLowerCase()));
                    }

                    @Override
                    public void onRequestFailed(Throwable throwable) {
                        config.monitor.onDataFetched(request, System.currentTimeMillis() - start, false,
                                PrefetchCache.HitState.FALLBACK);
                        listener.onFailed(throwable);
                    }
                };
                Map<String, String> headers = toMap(request.headers);
                if ("post".equalsIgnoreCase(request.path)) {
                    config.networkExecutor.post(url, headers, "application/json",
                            request.extra != null ? request.extra : new JSONObject(), true, request.options, callback);
                } else {
                    config.networkExecutor.get(url, headers, true, request.options, callback);
                }
            }
        };
    }

    /** The request's URL (its name) with its params as the query. */
    private static String urlOf(RequestData request) {
        Uri.Builder builder = Uri.parse(request.name).buildUpon();
        if (request.body != null) {
            Iterator<String> keys = request.body.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                builder.appendQueryParameter(key, request.body.optString(key));
            }
        }
        return builder.build().toString();
    }

    private static Map<String, String> toMap(JSONObject json) {
        Map<String, String> map = new java.util.HashMap<>();
        if (json != null) {
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, json.optString(key));
            }
        }
        return map;
    }

    public static class Builder {
        private int cacheCapacity;
        private boolean enabled;
        private INetworkExecutor networkExecutor;
        private Executor workerExecutor;
        private ILocalStorage localStorage;
        private IConfigProvider configProvider;
        private IMonitor monitor;
        private IPrefetchLogger logger;

        public Builder setCacheCapacity(int cacheCapacity) {
            this.cacheCapacity = cacheCapacity;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setNetworkExecutor(INetworkExecutor networkExecutor) {
            this.networkExecutor = networkExecutor;
            return this;
        }

        public Builder setWorkerExecutor(Executor workerExecutor) {
            this.workerExecutor = workerExecutor;
            return this;
        }

        public Builder setLocalStorage(ILocalStorage localStorage) {
            this.localStorage = localStorage;
            return this;
        }

        public Builder setConfigProvider(IConfigProvider configProvider) {
            this.configProvider = configProvider;
            return this;
        }

        public Builder setMonitor(IMonitor monitor) {
            this.monitor = monitor;
            return this;
        }

        public Builder setLogger(IPrefetchLogger logger) {
            this.logger = logger;
            return this;
        }

        public PrefetchManager build() {
            return new PrefetchManager(this);
        }
    }
}
