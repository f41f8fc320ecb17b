/*
 * ImageView that shows a cached splash ad and turns a tap into a zone-tagged click when the ad's
 * splash type is 4. onTouchEvent stores the press point on ACTION_DOWN. On ACTION_UP it maps that
 * point to one of nine zones with getTouchZone, packs the zone and the release's raw screen
 * coordinates into a ViewConfig, and passes it to interaction.onImageAdClick. setSplashAd must be
 * called before any touch arrives, and setInteraction before a type 4 release, because
 * onTouchEvent dereferences both. Attach and detach are forwarded to the SplashAdSettings listener
 * whenever one is set.
 */
package com.ss.android.ad.splash.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.CachedItem;
import unnamed.SplashAdSettings;
import unnamed.ViewConfig;

/**
 * @desc 显示BDAdSplash广告的ImageView控件
 */
public class BDASplashImageView extends ImageView {

    public float downX;

    public float downY;

    public CachedItem splashAd;

    public SplashAdInteraction interaction;

    public BDASplashImageView(Context context) {
        super(context);
        init();
    }

    public BDASplashImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 4: 可点击分区的图片开屏
        if (splashAd.getSplashType() == 4) {
            // The base view still gets every event, so its press and click handling runs, but its
            // return value is ignored.
            super.onTouchEvent(event);
            // Only DOWN and UP matter here, and MOVE or CANCEL fire no click. The down point is
            // kept in fields because the later UP event needs it.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                downX = event.getX();
                downY = event.getY();
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                ViewConfig.Builder builder = new ViewConfig.Builder();
                // The zone comes from the press point, not the release point, so dragging before
                // lifting does not change it.
                builder.setSpanCount(getTouchZone(downX, downY));
                // setSize receives the raw on-screen x and y of the release.
                builder.setSize(
                        (int) (event.getRawX()),
                        (int) (event.getRawY()));
                ViewConfig viewConfig = builder.build();
                interaction.onImageAdClick(splashAd, viewConfig);
            }
            // Returning true keeps the gesture stream flowing to this view, so ACTION_UP arrives.
            return true;
        }

        // Other splash types fall back to plain ImageView touch handling.
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    // 将视图按 3x3 分区，返回按下点所在分区的序号，尺寸无效时返回 -1
    public final int getTouchZone(float downX, float downY) {
        int col = -1;
        int row = -1;
        int w = getWidth();
        int h = getHeight();
        // Before layout, width and height are zero, so -1 is returned instead of dividing by a
        // zero size.
        if (w <= 0 || h <= 0) {
            return -1;
        }
        // Normalises the point to fractions of the view size. For example, x=540 in a 1080-wide
        // view gives 0.5.
        float X = downX / w;
        float Y = downY / h;

        // The middle band runs from 0.33 to 0.67, both ends inclusive. Negative fractions fall in
        // band 0 and fractions above 0.67 fall in band 2.
        if (X < 0.33f) {
            col = 0;
        } else if (X >= 0.33f && X <= 0.67f) {
            col = 1;
        } else {
            col = 2;
        }

        if (Y < 0.33f) {
            row = 0;
        } else if (Y >= 0.33f && Y <= 0.67f) {
            row = 1;
        } else {
            row = 2;
        }
        // Zones are numbered row by row. A press at (540, 1800) in a 1080x1920 view gives X=0.5
        // (col 1) and Y=0.9375 (row 2), so the zone is 2*3+1=7.
        return row * 3 + col;

    }

    public void setSplashAd(@NonNull CachedItem splashAd) {
        this.splashAd = splashAd;
    }

    public void setInteraction(SplashAdInteraction interaction) {
        this.interaction = interaction;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The listener is looked up on every attach, so it can be set or cleared after the view
        // exists.
        if (SplashAdSettings.getAttachStateListener() != null) {
            SplashAdSettings.getAttachStateListener().onAttachedToWindow();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (SplashAdSettings.getAttachStateListener() != null) {
            SplashAdSettings.getAttachStateListener().onDetachedFromWindow();
        }
    }

    public final void init() {
    }

}
