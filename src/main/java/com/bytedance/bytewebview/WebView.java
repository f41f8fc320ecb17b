/*
 * A FrameLayout that wraps an android.webkit.WebView held in the public webView field and forwards
 * most getters and setters to it. Most forwarding members check that field for null and return a
 * fixed default (null, 0, 1.0f or false) when no inner view is set. Scroll metrics that View keeps
 * protected are read by reflection through ReflectUtils, with -1 as the fallback. Features that
 * exist only on InnerWebView are reached through instanceof checks. Detaching from the window
 * pauses the inner view and turns JavaScript off; the next attach resumes it and restores the
 * saved JavaScript setting, with resumeOnAttach carrying the state between the two.
 */
package com.bytedance.bytewebview;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Picture;
import android.graphics.Rect;
import android.net.http.SslCertificate;
import android.os.Build;
import android.os.Handler;
import android.util.SparseArray;
import android.view.DragEvent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStructure;
import android.view.accessibility.AccessibilityNodeProvider;
import android.view.autofill.AutofillValue;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.textclassifier.TextClassifier;
import android.webkit.DownloadListener;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bytedance.bytewebview.monitor.BwMonitorConfig;

import java.lang.reflect.Method;

import unnamed.WebSettingsWrapper;
import unnamed.WebViewClientWrapper;
import unnamed.ReflectUtils;
import unnamed.WebViewStatInfo;

/**
 * Implements WebCallbackClient with hooks that do nothing. It also implements
 * OnLayoutChangeListener, so that size changes can be copied onto the inner view's layout params.
 */
public class WebView extends FrameLayout implements WebCallbackClient, View.OnLayoutChangeListener {

    /**
     * 被封装的系统 WebView
     */
    public android.webkit.WebView webView;

    public WebViewClientWrapper webViewClient;

    /**
     * 保存 setInnerWebViewClient 的值，低版本系统下由 getInnerWebViewClient 返回
     */
    public android.webkit.WebViewClient innerWebViewClient;

    public WebChromeClient webChromeClient;

    /**
     * 保存 setInnerWebChromeClient 的值，低版本系统下由 getInnerWebChromeClient 返回
     */
    public android.webkit.WebChromeClient innerWebChromeClient;

    /**
     * 缓存 getSettings 返回的 WebSetting
     */
    public WebSettingsWrapper settings;

    /**
     * Returns the raw inner view. The field may be null, which is why nearly every other member
     * checks it before forwarding.
     */
    @Nullable
    public android.webkit.WebView getWebView() {
        return webView;
    }

    /**
     * The WebCallbackClient hooks from here to webOverScrollBy do nothing, and those that return a
     * boolean always report false.
     */
    @Override
    public void webDraw(Canvas canvas) {
        //Intentionally empty
    }

    @Override
    public boolean onWebInterceptTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public boolean webDispatchTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public void onWebOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        //Intentionally empty
    }

    @Override
    public void onWebScrollChanged(int l, int t, int oldl, int oldt) {
        //Intentionally empty
    }

    @Override
    public boolean onWebTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public boolean webOverScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY,
                                   int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        return false;
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        // Without an inner view this reports that no scrolling is possible in either direction.
        return webView != null && webView.canScrollHorizontally(direction);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return webView != null && webView.canScrollVertically(direction);
    }

    @Override
    public int computeHorizontalScrollExtent() {
        // View declares the compute*Scroll* methods protected, so they cannot be called on the
        // inner view directly; the method is looked up by name, made accessible, then invoked, and
        // the boxed Integer result is unboxed by the cast. Any exception thrown during lookup,
        // access or invocation is caught and printed, and -1 is returned instead.
        try {
            Method computeHorizontalScrollExtent = ReflectUtils.findMethod(webView, "computeHorizontalScrollExtent");
            computeHorizontalScrollExtent.setAccessible(true);
            return (int) computeHorizontalScrollExtent.invoke(webView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    @Override
    public int computeHorizontalScrollOffset() {
        try {
            // Same reflective lookup and -1 fallback as computeHorizontalScrollExtent, applied to
            // the horizontal offset.
            Method computeHorizontalScrollOffset = ReflectUtils.findMethod(webView, "computeHorizontalScrollOffset");
            computeHorizontalScrollOffset.setAccessible(true);
            return (int) computeHorizontalScrollOffset.invoke(webView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    @Override
    public int computeHorizontalScrollRange() {
        try {
            // Same reflective lookup and -1 fallback, applied to the horizontal range.
            Method computeHorizontalScrollRange = ReflectUtils.findMethod(webView, "computeHorizontalScrollRange");
            computeHorizontalScrollRange.setAccessible(true);
            return (int) computeHorizontalScrollRange.invoke(webView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    @Override
    public void computeScroll() {
        // computeScroll is public on View, so unlike the compute* metrics it is called directly
        // without reflection.
        if (webView != null) {
            webView.computeScroll();
        }
    }

    @Override
    public int computeVerticalScrollExtent() {
        try {
            // Same reflective pattern and -1 fallback, applied to the vertical extent.
            Method computeVerticalScrollExtent = ReflectUtils.findMethod(webView, "computeVerticalScrollExtent");
            computeVerticalScrollExtent.setAccessible(true);
            return (int) computeVerticalScrollExtent.invoke(webView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    @Override
    public int computeVerticalScrollOffset() {
        try {
            // Same reflective pattern and -1 fallback, applied to the vertical offset.
            Method computeVerticalScrollOffset = ReflectUtils.findMethod(webView, "computeVerticalScrollOffset");
            computeVerticalScrollOffset.setAccessible(true);
            return (int) computeVerticalScrollOffset.invoke(webView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    @Override
    public int computeVerticalScrollRange() {
        try {
            // Same reflective pattern and -1 fallback, applied to the vertical range.
            Method computeVerticalScrollRange = ReflectUtils.findMethod(webView, "computeVerticalScrollRange");
            computeVerticalScrollRange.setAccessible(true);
            return (int) computeVerticalScrollRange.invoke(webView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * The overrides that only call super keep FrameLayout's own behavior for the frame and do not
     * forward anything to the inner view.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }

    @Override
    public View findFocus() {
        return super.findFocus();
    }

    @Nullable
    public SslCertificate getCertificate() {
        if (webView != null) {
            return webView.getCertificate();
        }
        return null;
    }

    public int getContentHeight() {
        if (webView != null) {
            return webView.getContentHeight();
        }
        return 0;
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return super.getAccessibilityClassName();
    }

    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider() {
        return super.getAccessibilityNodeProvider();
    }

    public Bitmap getFavicon() {
        if (webView != null) {
            return webView.getFavicon();
        }
        return null;
    }

    @Override
    public Handler getHandler() {
        return super.getHandler();
    }

    /**
     * A new wrapper is created on every call. Null is returned when there is no inner view.
     */
    public HitTestResultWrapper getHitTestResult() {
        if (webView != null) {
            return new HitTestResultWrapper(webView.getHitTestResult());
        }
        return null;
    }

    @Nullable
    public WebViewClient getInnerWebViewClient() {
        // The client is resolved in a fixed order. An InnerWebView answers through its compat
        // getter first. Any other view on API 26 or higher answers through the platform getter.
        // Only older systems with a plain WebView fall back to the value recorded by
        // setInnerWebViewClient. For example, on API 24 with a plain WebView, after
        // setInnerWebViewClient(c) this returns c.
        if (webView == null) {
            return null;
        }
        if (webView instanceof InnerWebView) {
            return ((InnerWebView) webView).getWebViewClientCompat();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return webView.getWebViewClient();
        }
        return this.innerWebViewClient;
    }

    @Nullable
    public android.webkit.WebChromeClient getInnerWebChromeClient() {
        // Uses the same three-step order as getInnerWebViewClient: the InnerWebView compat getter,
        // then the platform getter on API 26 or higher, then the value stored by
        // setInnerWebChromeClient.
        if (webView == null) {
            return null;
        }
        if (webView instanceof InnerWebView) {
            return ((InnerWebView) webView).getWebChromeClientCompat();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return webView.getWebChromeClient();
        }
        return this.innerWebChromeClient;
    }

    @Nullable
    public String getOriginalUrl() {
        if (webView != null) {
            return webView.getOriginalUrl();
        }
        return null;
    }

    public int getProgress() {
        if (webView != null) {
            return webView.getProgress();
        }
        return 0;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public boolean getRendererPriorityWaivedWhenNotVisible() {
        if (webView != null) {
            return webView.getRendererPriorityWaivedWhenNotVisible();
        }
        return false;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public int getRendererRequestedPriority() {
        if (webView != null) {
            return webView.getRendererRequestedPriority();
        }
        return 0;
    }

    /**
     * 1.0f is the fallback when there is no inner view, which corresponds to an unzoomed page.
     */
    public float getScale() {
        if (webView != null) {
            return webView.getScale();
        }
        return 1.0f;
    }

    @Override
    public float getScaleX() {
        // Returns the inner view's View scale rather than the frame's own. There is no null check
        // here, so the inner view must already be set.
        return webView.getScaleX();
    }

    @Override
    public float getScaleY() {
        return webView.getScaleY();
    }

    @Nullable
    public WebSettingsWrapper getSettings() {
        // The first wrapper built is cached and returned on every later call. If there is no inner
        // view, or its settings are null, nothing is cached and the next call tries again.
        if (settings != null) {
            return settings;
        }
        if (webView != null && webView.getSettings() != null) {
            return settings = new WebSettingsWrapper(webView.getSettings());
        }
        return null;
    }

    @Nullable
    public WebViewStatInfo getStatInfo() {
        // The instanceof test is false for null, so a missing inner view also yields null.
        if (webView instanceof InnerWebView) {
            return ((InnerWebView) webView).getStatInfo();
        }
        return null;
    }

    @NonNull
    @RequiresApi(api = Build.VERSION_CODES.O_MR1)
    public TextClassifier getTextClassifier() {
        if (webView != null) {
            return webView.getTextClassifier();
        }
        return null;
    }

    @Nullable
    public String getTitle() {
        if (webView != null) {
            return webView.getTitle();
        }
        return null;
    }

    @Nullable
    public String getUrl() {
        if (webView != null) {
            return webView.getUrl();
        }
        return null;
    }

    @Nullable
    public WebChromeClient getWebChromeClient() {
        return this.webChromeClient;
    }

    public BwMonitorConfig getMonitorConfig() {
        if (webView instanceof InnerWebView) {
            return ((InnerWebView) webView).getMonitorConfig();
        }
        return null;
    }

    /**
     * Reads the inner view's scroll position, which differs from the frame's own getScrollX
     * because scrollBy and scrollTo are redirected to the inner view.
     */
    public int getWebScrollX() {
        if (webView != null) {
            return webView.getScrollX();
        }
        return 0;
    }

    public int getWebScrollY() {
        if (webView != null) {
            return webView.getScrollY();
        }
        return 0;
    }

    public WebViewClientWrapper getWebViewClient() {
        return this.webViewClient;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (resumeOnAttach) {
            resumeWebView(webView);
            resumeOnAttach = false;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        return super.onCreateInputConnection(outAttrs);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (webView != null) {
            pauseWebView(webView);
            resumeOnAttach = true;
        }
    }

    @Override
    public boolean onDragEvent(DragEvent event) {
        return super.onDragEvent(event);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach();
    }

    @Override
    public void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        return super.onGenericMotionEvent(event);
    }

    @Override
    public boolean onHoverEvent(MotionEvent event) {
        return super.onHoverEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
        return super.onKeyMultiple(keyCode, repeatCount, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only a change in width or height matters; a move that keeps the size leaves the inner
        // view alone. For example, old bounds (0,0,1080,1920) and new bounds (0,0,1080,1000)
        // differ in height, so the inner view's params become 1080 by 1000 pixels.
        final int height = bottom - top;
        final int width = right - left;
        if (oldBottom - oldTop != height || oldRight - oldLeft != width) {
            final android.webkit.WebView webView = getWebView();
            if (webView != null) {
                ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
                // When the inner view has no layout params yet, nothing is created here and the
                // size change is skipped.
                if (layoutParams != null) {
                    layoutParams.width = width;
                    layoutParams.height = height;
                    webView.setLayoutParams(layoutParams);
                }
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    @Override
    public void onProvideAutofillVirtualStructure(ViewStructure structure, int flags) {
        super.onProvideAutofillVirtualStructure(structure, flags);
    }

    @Override
    public void onProvideVirtualStructure(ViewStructure structure) {
        super.onProvideVirtualStructure(structure);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public void onStartTemporaryDetach() {
        super.onStartTemporaryDetach();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onTrackballEvent(MotionEvent event) {
        return super.onTrackballEvent(event);
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    @Override
    public boolean performLongClick() {
        return super.performLongClick();
    }

    @Override
    public boolean requestChildRectangleOnScreen(View child, Rect rectangle, boolean immediate) {
        return super.requestChildRectangleOnScreen(child, rectangle, immediate);
    }

    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        return super.requestFocus(direction, previouslyFocusedRect);
    }

    @Override
    public void scrollBy(int x, int y) {
        // Scrolling is applied to the inner view instead of the frame, with no null check.
        // scrollTo below works the same way.
        webView.scrollBy(x, y);
    }

    @Override
    public void scrollTo(int x, int y) {
        webView.scrollTo(x, y);
    }

    @Override
    public void setBackgroundColor(int color) {
        // The color is applied to the inner view, not to the frame, and the inner view must be
        // set.
        webView.setBackgroundColor(color);
    }

    public void setCertificate(SslCertificate certificate) {
        if (webView != null) {
            webView.setCertificate(certificate);
        }
    }

    public void setDownloadListener(DownloadListener listener) {
        if (webView != null) {
            webView.setDownloadListener(listener);
        }
    }

    /**
     * This call has an effect only when the inner view is an InnerWebView; otherwise it does
     * nothing.
     */
    public void setEnableIntercept(boolean enableIntercept) {
        if (webView instanceof InnerWebView) {
            ((InnerWebView) webView).setEnableIntercept(enableIntercept);
        }
    }

    /**
     * Has the same single method as android.webkit.WebView.FindListener, so setFindListener can
     * adapt it by forwarding the arguments unchanged.
     */
    public interface FindListener {
        /**
         * Notify the listener about progress made by a find operation.
         *
         * @param activeMatchOrdinal the zero-based ordinal of the currently selected match
         * @param numberOfMatches    how many matches have been found
         * @param isDoneCounting     whether the find operation has actually completed
         */
        void onFindResultReceived(int activeMatchOrdinal, int numberOfMatches, boolean isDoneCounting);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void setFindListener(final FindListener listener) {
        if (webView != null) {

            // The adapter calls listener without a null check, so a null listener makes each find
            // result throw when it arrives.
            webView.setFindListener(new android.webkit.WebView.FindListener() {
                @Override
                public void onFindResultReceived(int activeMatchOrdinal, int numberOfMatches, boolean isDoneCounting) {
                    listener.onFindResultReceived(activeMatchOrdinal, numberOfMatches, isDoneCounting);
                }
            });
        }
    }

    @Override
    public void setHorizontalScrollBarEnabled(boolean horizontalScrollBarEnabled) {
        if (webView != null) {
            webView.setHorizontalScrollBarEnabled(horizontalScrollBarEnabled);
        }
    }

    @Deprecated
    public void setHorizontalScrollbarOverlay(boolean overlay) {
        if (webView != null) {
            webView.setHorizontalScrollbarOverlay(overlay);
        }
    }

    public void setInitialScale(int initialScale) {
        if (webView != null) {
            webView.setInitialScale(initialScale);
        }
    }

    /**
     * Only records the client; it is not installed on the inner view. getInnerWebViewClient reads
     * it back only for a plain WebView below API 26.
     */
    public void setInnerWebViewClient(WebViewClient webViewClient) {
        this.innerWebViewClient = webViewClient;
    }

    /**
     * Only records the client; it is read back by getInnerWebChromeClient in the same fallback
     * case.
     */
    public void setInnerWebChromeClient(android.webkit.WebChromeClient webChromeClient) {
        this.innerWebChromeClient = webChromeClient;
    }

    @Override
    public void setLayerType(int layerType, Paint paint) {
        super.setLayerType(layerType, paint);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // The frame takes the caller's params, while the inner view is reset to MATCH_PARENT in
        // both directions so that it fills the frame. LayoutParams here resolves to
        // FrameLayout.LayoutParams, inherited from the superclass.
        super.setLayoutParams(params);
        if (webView != null) {
            webView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void setMapTrackballToArrowKeys(boolean setMap) {
        if (webView != null) {
            webView.setMapTrackballToArrowKeys(setMap);
        }
    }

    /**
     * Ignored unless the inner view is an InnerWebView, in the same way as setEnableIntercept.
     */
    public void setMonitorConfig(BwMonitorConfig config) {
        if (webView instanceof InnerWebView) {
            ((InnerWebView) webView).setMonitorConfig(config);
        }
    }

    public void setNetworkAvailable(boolean networkUp) {
        if (webView != null) {
            webView.setNetworkAvailable(networkUp);
        }
    }

    @Override
    public void setOnLongClickListener(@Nullable OnLongClickListener listener) {
        // The listener is registered on the inner view, not on the frame, and the inner view must
        // be set.
        webView.setOnLongClickListener(listener);
    }

    @Override
    public void setOverScrollMode(int overscrollMode) {
        if (webView != null) {
            webView.setOverScrollMode(overscrollMode);
        }
    }

    /**
     * Has the same single method as the platform PictureListener, so setPictureListener can
     * forward calls to it unchanged.
     */
    @Deprecated
    public interface PictureListener {
        /**
         * Used to provide notification Picture updates
         *
         * @param view    the WebView that owns the listener
         * @param picture the new Picture
         * @deprecated Do not use.
         */
        @Deprecated
        void onNewPicture(android.webkit.WebView view, Picture picture);
    }

    @SuppressWarnings("deprecation")
    public void setPictureListener(final WebView.PictureListener listener) {
        if (webView != null) {
            // The callback receives the platform view that produced the picture, not this wrapper.
            webView.setPictureListener(new android.webkit.WebView.PictureListener() {
                @Override
                public void onNewPicture(android.webkit.WebView view, @Nullable Picture picture) {
                    listener.onNewPicture(view, picture);
                }
            });
        }
    }

    @Override
    public void setScrollBarStyle(int style) {
        if (webView != null) {
            webView.setScrollBarStyle(style);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O_MR1)
    public void setTextClassifier(@Nullable TextClassifier textClassifier) {
        if (webView != null) {
            webView.setTextClassifier(textClassifier);
        }
    }

    @Override
    public void setVerticalScrollBarEnabled(boolean verticalScrollBarEnabled) {
        if (webView != null) {
            webView.setVerticalScrollBarEnabled(verticalScrollBarEnabled);
        }
    }

    @Deprecated
    public void setVerticalScrollbarOverlay(boolean overlay) {
        if (webView != null) {
            webView.setVerticalScrollbarOverlay(overlay);
        }
    }

    @Override
    public boolean shouldDelayChildPressedState() {
        return super.shouldDelayChildPressedState();
    }

    @Override
    public void autofill(SparseArray<AutofillValue> values) {
        super.autofill(values);
    }

    public void setWebViewClient(@Nullable WebViewClientWrapper client) {
        //Intentionally empty
    }

    public void setWebChromeClient(@Nullable WebChromeClient client) {
        //Intentionally empty
    }

    public static class HitTestResultWrapper {
        public HitTestResultWrapper(android.webkit.WebView.HitTestResult hitTestResult) {

        }
    }

    /**
     * 为 true 时，下次 attach 到窗口会恢复被暂停的 WebView
     */
    public boolean resumeOnAttach;

    /**
     * JavaScript setting recorded by pauseWebView and restored by resumeWebView
     */
    private boolean javaScriptEnabledBeforePause = true;

    /**
     * Passes a null Context to FrameLayout and assigns no inner view, so webView starts out null.
     */
    protected WebView() {
        super(null);
    }

    /**
     * The current JavaScript setting is recorded before it is turned off; reversing the order
     * would always save false. The saved value only holds when pause and resume alternate: two
     * pauses in a row save true and then false, so the next resume would leave JavaScript off. If
     * the settings are null, the earlier saved value is kept.
     */
    public final void pauseWebView(@NonNull android.webkit.WebView webView) {
        webView.onPause();
        if (webView.getSettings() != null) {
            javaScriptEnabledBeforePause = webView.getSettings().getJavaScriptEnabled();
            webView.getSettings().setJavaScriptEnabled(false);
        }
    }

    /**
     * Mirrors pauseWebView. JavaScript is restored to the setting it had before the pause.
     */
    public final void resumeWebView(@NonNull android.webkit.WebView webView) {
        // Because the saved value starts as true, resuming a view that was never paused turns
        // JavaScript on. If the settings are null, only onResume takes effect.
        webView.onResume();
        if (webView.getSettings() != null) {
            webView.getSettings().setJavaScriptEnabled(javaScriptEnabledBeforePause);
        }
    }
}
