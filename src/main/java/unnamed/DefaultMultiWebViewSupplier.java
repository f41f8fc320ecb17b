/*
 * Keeps a pool of pre-created WebViews for each type string, each made by a registered factory and
 * capped by a per-type maximum. Registering a type schedules one creation per slot, run when the
 * main looper is idle (or at once below API 23). A get call takes the oldest pooled view, points
 * its MutableContextWrapper at the caller's context and schedules a refill, or else builds a fresh
 * view, then reports cache statistics. Resizing swaps in a new TypeInfo that shares the same list,
 * then grows the pool or destroys its tail. The lock guards pool additions and removals.
 */
package unnamed;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.os.Build;
import android.os.Looper;
import android.os.MessageQueue;
import android.os.SystemClock;
import android.webkit.WebView;

import com.bytedance.bytewebview.InnerWebView;
import com.bytedance.bytewebview.precreate.IMultiWebViewSupplier;
import com.bytedance.bytewebview.precreate.IWebViewFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class DefaultMultiWebViewSupplier implements IMultiWebViewSupplier {

	/**
	 * 通用缓存类
	 */
	public final class TypeInfo {

		/**
		 * The cap is final, so changing a pool's size means replacing the whole TypeInfo while
		 * keeping the same list.
		 */
		public TypeInfo(IWebViewFactory webViewFactory, List<WebView> webViews, int maxSize) {
			this.factory = webViewFactory;
			this.webViews = webViews;
			this.maxSize = maxSize;
		}

		public final int maxSize;

		public final IWebViewFactory factory;

		public final List<WebView> webViews;

		public int getMaxSize() {
			return maxSize;
		}

		public IWebViewFactory getFactory() {
			return factory;
		}

		public List<WebView> getWebViews() {
			return webViews;
		}
	}

	public final Object lock = new Object();

	public final Map<String, TypeInfo> typeInfoMap;

	public final Context context;

	public DefaultMultiWebViewSupplier(Context mContext) {
		this.context = mContext;
		this.typeInfoMap = new HashMap<>();
	}

	/**
	 * 在空闲时预创建
	 */
	public void schedulePreCreate(final TypeInfo typeInfo) {
		// Below API 23 the view is built at once on the calling thread, because Looper.getQueue
		// needs API 23; from then on creation waits for the main thread's next idle moment.
		if (Build.VERSION.SDK_INT < 23) {
			preCreateWebView(typeInfo);
		} else {
			Looper.getMainLooper()
					.getQueue()
					.addIdleHandler(new MessageQueue.IdleHandler() {
						@Override
						public final boolean queueIdle() {
							preCreateWebView(typeInfo);
							// Returning false removes the handler after one run, so each
							// scheduling creates at most one view.
							return false;
						}
					});
		}
	}

	/**
	 * 创建 webview
	 */
	public void preCreateWebView(TypeInfo typeInfo) {
		synchronized (lock) {
			// The size check sits under the lock, so extra queued creations stop at the cap; with
			// maxSize 2 and three queued runs, the third adds nothing.
			if (typeInfo.getWebViews().size() < typeInfo.getMaxSize()) {
				WebView webview = typeInfo.getFactory().create(new MutableContextWrapper(context), true);
				typeInfo.getWebViews().add(webview);
			}
		}
	}

	public void reportCacheStats(boolean hitCache, long startTime, TypeInfo typeInfo) {
		// bit 0: more than one WebView instance exists, bit 1: served from cache
		int flags = InnerWebView.getsInstanceCount() > 1 ? 1 : 0;
		flags |= hitCache ? 2 : 0;
		int cachedSize = typeInfo.getWebViews().size();
		int maxCacheSize = typeInfo.getMaxSize();
		JSONObject params = new JSONObject();
		try {
			params.put("cache_size", cachedSize);
			params.put("max_cache_size", maxCacheSize);
			params.put("time_cost", SystemClock.uptimeMillis() - startTime);
			BwEventReporter.reportEvent("bw_get_cached_webview", flags, params, null);
		} catch (JSONException e) {
			BwLog.errorWithThrowable("MultiWebViewSupplier", "", e);
		}
	}

	public void rebindContext(WebView webView, Context context) {
		if (context == null) return;
		Context wrapContext = webView != null ? webView.getContext() : null;
		// Only a view whose context is a MutableContextWrapper can be rebound; any other view
		// keeps its context.
		final MutableContextWrapper contextWrapper = wrapContext instanceof MutableContextWrapper ? (MutableContextWrapper) wrapContext : null;
		if (contextWrapper != null) {
			contextWrapper.setBaseContext(context);
		}
	}

	public Context wrapContext(Context context) {
		return context != null ? new MutableContextWrapper(context) : null;
	}

	public void destroyWebView(String type, WebView webView) {
		if (webView != null) {
			recycle(type, webView);
			webView.destroy();
		}
	}

	@Override
	public WebView fetchCachedWebView(String type, int id) {
		TypeInfo typeInfo = typeInfoMap.get(type);
		if (typeInfo != null) {
			List<WebView> webViews = typeInfo.getWebViews();
			if (webViews != null) {
				// An id outside the list, negative included, yields null instead of throwing.
				return CollectionsKt.getOrNull(webViews, id);
			}
		}
		return null;
	}

	@Override
	public WebView get(Context context, String type) {
		long start = SystemClock.uptimeMillis();
		boolean hitCache = false;
		TypeInfo typeInfo = typeInfoMap.get(type);
		WebView webView = null;
		// 命中本地
		if (typeInfo != null && typeInfo.getWebViews() != null && !typeInfo.getWebViews().isEmpty()) {
			hitCache = true;
			synchronized (lock) {
				// Emptiness is checked again under the lock, because the earlier check ran without
				// it.
				webView = typeInfo.getWebViews().isEmpty() ? null : typeInfo.getWebViews().remove(0);
				Context cachedContext = webView != null ? webView.getContext() : null;
				MutableContextWrapper cachedContextWrapper = cachedContext instanceof MutableContextWrapper ? (MutableContextWrapper)cachedContext : null;
				if (cachedContextWrapper != null) {
					cachedContextWrapper.setBaseContext(context);
				}
				// One view was just removed, so this refill is normally scheduled.
				if (typeInfo.getWebViews().size() < typeInfo.getMaxSize()) {
					schedulePreCreate(typeInfo);
				}
			}
		} else {
			if (typeInfo != null) {
				// A registered type with an empty pool gets a view that is never added to the
				// pool; an unregistered type yields null and no report.
				webView = typeInfo.getFactory().create(wrapContext(context), false);
			}
		}
		// Another thread may have taken the last pooled view after the check above.
		if (hitCache && webView == null) {
			hitCache = false;
			webView = typeInfo.getFactory().create(wrapContext(context), false);
		}
		if (typeInfo != null) {
			reportCacheStats(hitCache, start, typeInfo);
		}
		return webView;
	}

	@Override
	public void recycle(String type, WebView webView) {
		if (webView != null) {
			// Loading stops before the context swap and the blank page, so the old page stops
			// while the view is still bound to the caller's context.
			webView.stopLoading();
		}
		// The view is bound back to the supplier's own context, dropping its reference to the
		// context given to get.
		rebindContext(webView, context);
		if (webView != null) {
			webView.loadUrl("about:blank");
		}
	}

	@Override
	public IMultiWebViewSupplier registerWebView(String type, IWebViewFactory factory, int maxSize) {
		// A second registration of the same type is ignored, so the first factory and size stay.
		if (typeInfoMap.get(type) == null) {
			TypeInfo info = new TypeInfo(factory, new ArrayList<WebView>(), maxSize);
			// One creation is scheduled per slot, each still capped by maxSize.
			for (int i = 0; i < maxSize; i++) {
				schedulePreCreate(info);
			}
			typeInfoMap.put(type, info);
		}
		return this;
	}

	@Override
	public void resize(String type, int size) {
		synchronized (lock) {
			TypeInfo originalInfo = typeInfoMap.get(type);
			if (originalInfo == null) return;
			int originalSize = originalInfo.getWebViews().size();
			// The pooled views carry over because the new TypeInfo reuses the original list.
			TypeInfo info = new TypeInfo(originalInfo.getFactory(), originalInfo.getWebViews(), size);
			typeInfoMap.put(type, info);
			if (originalSize < size) {
				for (int i = 0; i < size - originalSize; i++) {
					schedulePreCreate(info);
				}
			} else {
				for (int i = 0; i < originalSize - size; i++) {
					// Views are taken from the end: shrinking from 5 to 2 removes indices 4, 3 and
					// 2.
					WebView toRemove = originalInfo.getWebViews().remove(originalSize - 1 - i);
					destroyWebView(type, toRemove);
				}
			}
		}
	}
}
