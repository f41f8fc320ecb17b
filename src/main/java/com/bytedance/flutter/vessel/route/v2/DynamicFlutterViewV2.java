/*
 * A FlutterView subclass that lays a cover view over its render surface and moves it through two
 * states. In PREPARING, showCover displays the builder's cover view, or an ImageView holding the
 * builder's drawable. onPrepared, which hideCover also calls, switches to PREPARED a single time
 * and swaps in a fresh, empty ImageView. After that, showCover fills that ImageView with a bitmap
 * captured from the attached renderer. Hover events reach the superclass only while a static flag
 * is set.
 */
package com.bytedance.flutter.vessel.route.v2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;

import com.bytedance.flutter.vessel.support.NonNull;

import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.engine.renderer.FlutterRenderer;
import io.flutter.embedding.engine.renderer.RenderSurface;

/**
 * 继承自FlutterView，内部持有一个View作为Cover，可盖住FlutterView
 */
public class DynamicFlutterViewV2 extends FlutterView {
    public View mCoverView;
    /**
     * Taken from child 0 right after the superclass constructor returns, so the cast depends on
     * that constructor having put its render surface there first.
     */
    public RenderSurface mFlutterView;
    @Deprecated
    private Drawable mCoverDrawable;

    public enum State {
        PREPARING,  // flutter view还未初始化好，展示静态图片
        PREPARED,   // flutter view已经初始化好，展示截屏图片
    }

    // 当前Flutter View的状态，默认是PREPARING
    public State currentState = State.PREPARING;

    public DynamicFlutterViewV2(@NonNull Context context, DynamicFlutterViewBuilderV2 builder) {
        super(context, builder.mRenderMode, builder.mTransparencyMode);
        mFlutterView = (RenderSurface) getChildAt(0);
        // 未指定cover view时使用cover drawable
        if (builder.mCoverView != null) {
            mCoverView = builder.mCoverView;
        } else {
            mCoverDrawable = builder.mCoverDrawable;
            mCoverView = new ImageView(context);
            ((ImageView) mCoverView).setImageDrawable(mCoverDrawable);
        }
        // The cover is added after the render surface, so it draws on top of it. It starts out
        // GONE until showCover is called.
        addView(mCoverView);
        mCoverView.setVisibility(View.GONE);
    }

    /**
     * Static, so one setting applies to every instance; while it is false, hover events are
     * swallowed.
     */
    private static boolean sIsHoverEventForAccessibilityEnabled = false;

    public static void setIsHoverEventForAccessibilityEnabled(boolean enabled) {
        sIsHoverEventForAccessibilityEnabled = enabled;
    }

    @Override
    public boolean onHoverEvent(@NonNull MotionEvent event) {
        if (sIsHoverEventForAccessibilityEnabled) {
            return super.onHoverEvent(event);
        }
        // Returning false reports the hover event as unhandled to the view system.
        return false;
    }

    @Override
    public void detachFromFlutterEngine() {
        super.detachFromFlutterEngine();
        // 当与FlutterEngine断开联系的时候，恢复为不透明
        if (mFlutterView instanceof SurfaceView) {
            ((SurfaceView) mFlutterView).setAlpha(1);
        }
    }

    public View getCoverView() {
        return mCoverView;
    }

    public void hideCover() {
        // onPrepared runs first, so the view set to GONE here is the new empty ImageView, and the
        // builder's cover has already been removed.
        onPrepared();
        mCoverView.setVisibility(GONE);
    }

    /**
     * 从flutter底层渲染截屏生成Bitmap，添加到cover上面展示
     */
    public void showScreenShotCover() {
        RenderSurface flutterImageView = mFlutterView;
        FlutterRenderer flutterRenderer = flutterImageView.getAttachedRenderer();
        // Nothing changes unless a renderer is attached and the engine is attached. The cover must
        // also be an ImageView, which is always true once onPrepared has run.
        if (flutterRenderer != null && isAttachedToFlutterEngine()) {
            Bitmap bitmap = flutterRenderer.getBitmap();
            if (bitmap != null && mCoverView instanceof ImageView) {
                ((ImageView) mCoverView).setImageBitmap(bitmap);
                mCoverView.setVisibility(VISIBLE);
            }
        }
    }

    @Deprecated
    public void showOriginalCover() {
        mCoverView.setVisibility(VISIBLE);
    }

    public void showCover() {
        // In PREPARED the cover only becomes visible if the renderer returns a bitmap; otherwise
        // it keeps its current visibility.
        if (currentState == State.PREPARED) {
            showScreenShotCover();
        } else {
            mCoverView.setVisibility(VISIBLE);
        }
    }

    /**
     * 将SurfaceView的背景设为透明
     */
    public void setTransparentBackground() {
        if (mFlutterView instanceof SurfaceView) {
            ((SurfaceView) mFlutterView).setBackgroundColor(Color.TRANSPARENT);
        }
    }

    /**
     * 切换到PREPARED状态，并用一个新的ImageView替换当前cover
     */
    public void onPrepared() {
        // Repeated calls return early, so the cover is replaced only on the first call.
        if (currentState == State.PREPARED) {
            return;
        }
        currentState = State.PREPARED;
        removeView(mCoverView);
        mCoverView = new ImageView(getContext());
        addView(mCoverView);
    }
}
