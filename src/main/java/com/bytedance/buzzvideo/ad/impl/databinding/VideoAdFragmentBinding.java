/*
 * Wraps an inflated video ad page and holds its title, close button, image layer, placeholder,
 * video container and web view container. bind looks up all six ids from one array and throws on
 * the first one missing. It then casts each view into the constructor's parameter order.
 */
package com.bytedance.buzzvideo.ad.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bytedance.buzzvideo.ad.impl.R;

/**
 * View binding for the video_ad_fragment layout: the title bar, the video over its placeholder
 * image, and the container the landing web page goes into.
 */
public final class VideoAdFragmentBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final TextView videoAdTitleTv;
    @NonNull
    public final ImageView videoAdCloseBtn;
    @NonNull
    public final FrameLayout videoAdImageLyt;
    @NonNull
    public final ImageView videoAdImagePlaceHolderIv;
    @NonNull
    public final FrameLayout videoAdContainer;
    @NonNull
    public final FrameLayout videoAdWebViewLyt;

    public VideoAdFragmentBinding(@NonNull View rootView, @NonNull TextView videoAdTitleTv, @NonNull ImageView videoAdCloseBtn,
            @NonNull FrameLayout videoAdImageLyt, @NonNull ImageView videoAdImagePlaceHolderIv,
            @NonNull FrameLayout videoAdContainer, @NonNull FrameLayout videoAdWebViewLyt) {
        this.rootView = rootView;
        this.videoAdTitleTv = videoAdTitleTv;
        this.videoAdCloseBtn = videoAdCloseBtn;
        this.videoAdImageLyt = videoAdImageLyt;
        this.videoAdImagePlaceHolderIv = videoAdImagePlaceHolderIv;
        this.videoAdContainer = videoAdContainer;
        this.videoAdWebViewLyt = videoAdWebViewLyt;
    }

    @NonNull
    public static VideoAdFragmentBinding bind(@NonNull View view) {
        // The order of this array must match the casts and constructor arguments below; views[2]
        // is videoAdImageLyt and is cast to FrameLayout.
        int[] ids = {R.id.videoAdTitleTv, R.id.videoAdCloseBtn, R.id.videoAdImageLyt, R.id.videoAdImagePlaceHolderIv,
                R.id.videoAdContainer, R.id.videoAdWebViewLyt};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // The loop throws on the first null, so ids after a missing one are never looked up.
            views[i] = view.findViewById(ids[i]);
            if (views[i] == null) {
                // The message names the id at index i, the first view that was absent.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // Casts happen only after all six views are found, so a view of the wrong class at an id
        // throws ClassCastException here, not a NullPointerException.
        return new VideoAdFragmentBinding(view, (TextView) views[0], (ImageView) views[1], (FrameLayout) views[2],
                (ImageView) views[3], (FrameLayout) views[4], (FrameLayout) views[5]);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
