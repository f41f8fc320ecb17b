/*
 * Keeps per-URL pools of pre-created WebViews, filling them one at a time while the main thread is
 * idle and handing them out with the caller's context swapped in. registerWebView creates an entry
 * and schedules one idle-time creation per preset slot. get removes the head WebView, points its
 * MutableContextWrapper at the caller's context and schedules a refill; when the pool is empty it
 * builds a fresh WebView instead. resize replaces an entry with a new capacity, then schedules
 * creations or destroys WebViews from the tail. Pool lists are changed under the shared lock, and
 * each get reports hit or miss metrics.
 */
package unnamed;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.MessageQueue;
import android.os.SystemClock;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.bytewebview.InnerWebView;
import com.bytedance.bytewebview.precreate.IMultiWebViewSupplier;
import com.bytedance.bytewebview.precreate.IWebViewFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewPoolSupplier implements IMultiWebViewSupplier {

    /**
     * Base context for pre-created WebViews, and the context recycle rebinds WebViews to.
     */
    public final Context context;
    public Map<String, WebViewCacheEntry> webViewCaches;
    /**
     * Main-thread queue that idle handlers go on; it stays null until initQueueAndPreCreate
     * captures it on the first preCreateWebView call.
     */
    public MessageQueue messageQueue;
    /**
     * Guards the WebView lists of all entries, which idle handlers and callers change from
     * different points.
     */
    public final Object lock;

    public WebViewPoolSupplier(Context context) {
        this.context = context;
        lock = new Object();
        this.webViewCaches = new HashMap<>();
    }

    public final void preCreateWebView(final WebViewCacheEntry entry) {
        // Below Lollipop nothing is pre-created, so pools stay empty and get builds every WebView
        // directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        if (messageQueue != null) {
            // Each call adds one handler that creates at most one WebView, so filling a pool of N
            // takes N calls.
            messageQueue.addIdleHandler(new MessageQueue.IdleHandler() {
                @Override
                public final boolean queueIdle() {
                    synchronized (lock) {
                        // Capacity is checked again when the handler runs, because several may be
                        // queued; with maxSize 2 and three queued handlers, only two WebViews are
                        // added.
                        if (entry.webViews.size() < entry.maxSize) {
                            // The wrapper lets get later swap in the caller's context without
                            // re-creating the WebView.
                            WebView webView =
                                    entry.factory.create(new MutableContextWrapper(context),
                                            true);
                            if (ByteWebViewManager.getInstance().isEnabledLegacy()) {
                                BwLog.debug("DefaultWebViewSupplier", "add a WebView cache");
                            }
                            entry.webViews.add(webView);
                        }
                    }
                    // Returning false removes the handler after its single run.
                    return false;
                }
            });
        } else {
            initQueueAndPreCreate(entry);
        }
    }

    public final void initQueueAndPreCreate(final WebViewCacheEntry entry) {
        // From M, getQueue returns the main queue from any thread; earlier versions only offer
        // Looper.myQueue, so the capture is posted to run on the main thread.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            messageQueue = Looper.getMainLooper().getQueue();
            // The recursion stops here because messageQueue is now set.
            preCreateWebView(entry);
        } else {
            (new Handler(Looper.getMainLooper())).post(new Runnable() {
                @Override
                public void run() {
                    messageQueue = Looper.myQueue();
                    preCreateWebView(entry);
                }
            });
        }
    }

    public final void reportCacheHit(boolean cacheHit, long startTime, WebViewCacheEntry entry) {
        // Bit 0 marks more than one live instance and bit 1 a cache hit; a hit with three live
        // instances gives 3.
        int subLabel = 0;
        int realTimeLiveStatus = InnerWebView.getsInstanceCount();
        if (realTimeLiveStatus > 1) {
            subLabel = 1;
        }
        if (cacheHit) {
            subLabel |= 2;
        }
        int realCacheSize = entry.webViews.size();
        int poolSize = entry.maxSize;
        JSONObject metric = new JSONObject();
        try {
            metric.put("cache_size", realCacheSize);
            metric.put("max_cache_size", poolSize);
            metric.put("time_cost",
                    SystemClock.uptimeMillis() - startTime);
            BwEventReporter.report("bw_get_cached_webview", subLabel, metric,
                    null);
        } catch (JSONException e) {
            BwLog.errorWithThrowable("DefaultMultiWebViewSupp", "", e);
        }
    }

    public final Context wrapContext(Context context) {
        // A null context stays null and is passed on to the factory as is.
        if (context == null) {
            return null;
        }
        return new MutableContextWrapper(context);
    }

    public final void rebindContext(@NonNull WebView webView, Context context) {
        if (context == null) {
            return;
        }
        Context internalContext = webView.getContext();
        // Only WebViews created with the wrapper can be rebound; others keep their context.
        if (internalContext instanceof MutableContextWrapper) {
            ((MutableContextWrapper) internalContext).setBaseContext(context);
        }
    }

    @Override
    public WebView fetchCachedWebView(String url, int position) {
        if (webViewCaches == null) {
            return null;
        }

        WebViewCacheEntry entry = webViewCaches.get(url);
        WebView webView = null;
        if (entry != null && !entry.webViews.isEmpty()) {
            synchronized (lock) {
                // An out-of-range position falls back to the first WebView, which stays in the
                // pool rather than being removed.
                if (position < 0 || position >= entry.webViews.size()) {
                    position = 0;
                }
                webView = entry.webViews.get(position);
            }
        }
        return webView;
    }

    @Override
    public IMultiWebViewSupplier registerWebView(String url, IWebViewFactory factory,
                                                 int countPreset) {
        // A second registration for a URL is ignored and the existing capacity is kept; a null
        // factory registers nothing.
        if (!webViewCaches.containsKey(url)) {
            if (factory != null) {
                WebViewCacheEntry webViewCacheEntry = new WebViewCacheEntry(factory,
                        new ArrayList<WebView>(), countPreset);
                webViewCaches.put(url, webViewCacheEntry);
                for (int i = 0; i < countPreset; i++) {
                    preCreateWebView(webViewCacheEntry);
                }
            }
        }
        return this;
    }

    @Override
    public void resize(String url, int size) {
        synchronized (lock) {
            WebViewCacheEntry entry = webViewCaches.get(url);
            if (entry != null) {
                int oldSize = entry.webViews.size();
                // The new entry shares the old list, so existing WebViews carry over under the new
                // maxSize.
                WebViewCacheEntry newEntry = new WebViewCacheEntry(entry.factory, entry.webViews, size);
                webViewCaches.put(url, newEntry);
                if (oldSize < size) {
                    // increase size
                    for (int i = 0; i < size - oldSize; i++) {
                        preCreateWebView(newEntry);
                    }
                } else {
                    // reduce size
                    for (int i = 0; i < oldSize - size; i ++) {
                        // Removes from the tail of the shared list; with oldSize 4 and size 1 it
                        // removes indices 3, 2, then 1.
                        destroyWebView(url, entry.webViews.remove(oldSize - 1 - i));
                    }
                }
            }
        }
    }

    @Override
    public WebView get(Context context, String url) {
        boolean hasCachedWebView = false;
        long startTime = SystemClock.uptimeMillis();
        WebViewCacheEntry entry = webViewCaches.get(url);
        WebView webView = null;

        if (entry != null && !entry.webViews.isEmpty()) {
            synchronized (lock) {
                // A hit takes the head of the list; the cast relies on pooled WebViews having been
                // created with the wrapper in preCreateWebView.
                webView = entry.webViews.remove(0);
                MutableContextWrapper mutableContextWrapper =
                                                (MutableContextWrapper) webView.getContext();
                mutableContextWrapper.setBaseContext(context);
                if (entry.webViews.size() < entry.maxSize) {
                    // Schedules an idle-time refill for the slot just taken.
                    preCreateWebView(entry);
                }
            }
            hasCachedWebView = true;
        } else {
            if (entry != null) {
                // A miss creates the WebView at once; with no entry the result is null and no
                // metric is sent.
                webView = entry.factory.create(wrapContext(context), false);
            }
        }
        if (entry != null) {
            reportCacheHit(hasCachedWebView, startTime, entry);
        }
        return webView;
    }

    @Override
    public void recycle(String url, @Nullable WebView webView) {
        if (webView != null) {
            // Does not put the WebView back in a pool: it stops loading, rebinds to the stored
            // context and loads a blank page.
            webView.stopLoading();
            rebindContext(webView, context);
            webView.loadUrl("about:blank");
        }
    }

    public final void destroyWebView(final String url, final WebView webView) {
        // An empty url is replaced with a fixed key before recycle is called.
        final String realUrl = TextUtils.isEmpty(url) ? "ByteWebView_InnerWebView" : url;
        if (webView != null) {
            recycle(realUrl, webView);
            webView.destroy();
        }
    }
}
