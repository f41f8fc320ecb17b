/*
 * Wraps an inflated splash ad layout and holds the FrameLayout that the splash view goes into.
 * bind requires that container and throws a NullPointerException naming its id when it is absent.
 */
package com.bytedance.buzzvideo.ad.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bytedance.buzzvideo.ad.impl.R;

/**
 * View binding for the ad_splash_fragment layout: the container the splash ad view goes into.
 */
public final class AdSplashFragmentBinding implements ViewBinding {
    /**
     * The view bind was given, returned unchanged by getRoot.
     */
    @NonNull
    public final View rootView;
    @NonNull
    public final FrameLayout splashContainer;

    public AdSplashFragmentBinding(@NonNull View rootView, @NonNull FrameLayout splashContainer) {
        this.rootView = rootView;
        this.splashContainer = splashContainer;
    }

    @NonNull
    public static AdSplashFragmentBinding bind(@NonNull View view) {
        int i = R.id.splashContainer;
        // The cast throws ClassCastException if the view at this id is not a FrameLayout.
        FrameLayout splashContainer = (FrameLayout) view.findViewById(i);
        if (splashContainer != null) {
            return new AdSplashFragmentBinding(view, splashContainer);
        }
        // getResourceName gives the package:id/name form of the missing id for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
