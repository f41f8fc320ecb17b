/*
 * Drives the view layer of a splash ad that plays video: it binds the child views of an inflated
 * root, sizes the root to the video's aspect ratio, and shows the logo, skip and wifi-loaded views
 * in one of two layouts. The bottom-skip layout is used when bottomSkipEnabled is true, and the
 * default corner layout otherwise. Surface lifecycle events from the render surface, touch-downs
 * on the root and skip clicks are all passed on to a single SplashVideoCallback. surfaceReady
 * records whether the surface currently exists. setVideoSize must run before updateVideoSize, or
 * the computed height is 0 and the root keeps its old height.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import com.ss.android.ad.splash.R;
import com.ss.android.ad.splash.core.video.IRenderCallback;
import com.ss.android.ad.splash.core.video.SSRenderSurfaceView;

public class SplashAdVideoController implements IRenderCallback {
    public Context context;
    public View rootView;

    public ImageView logoView;
    public ImageView skipLoadingView;
    public FrameLayout ignoreLayout;
    public TextView jumpButton;
    public TextView wifiLoadedText;
    public FrameLayout bottomSkipRoot;
    public TextView bottomSkipView;
    public TextView abWifiLoadedText;
    public TextView markView;
    public Space bannerSpace;
    public SplashVideoCallback listener;
    public boolean bottomSkipEnabled = false;
    /**
     * Returns true so the root consumes every touch, but only ACTION_DOWN (action 0) reaches the
     * listener; moves and ups are swallowed.
     */
    public android.view.View.OnTouchListener touchListener = new android.view.View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            if (event.getAction() == 0) {
                forwardTouch(SplashAdVideoController.this, view, event);
            }
            return true;
        }
    };
    public SSRenderSurfaceView surfaceView;
    public boolean surfaceReady;
    public View loadingProgress;
    /**
     * Zero until setVideoSize runs, and computeVideoHeight treats a zero in either dimension as an
     * unknown size.
     */
    public int videoWidth;
    public int videoHeight;

    public SplashAdVideoController(Context context, View rootView) {
        setRootVisibility(8);
        this.context = context;
        // Views are bound from the parameter before the field is assigned, so bindViews never
        // depends on this.rootView.
        bindViews(rootView);
        this.rootView = rootView;
        if (this.rootView != null) {
            this.rootView.setOnTouchListener(this.touchListener);
        }

    }

    public void setVideoSize(int width, int height) {
        this.videoWidth = width;
        this.videoHeight = height;
    }

    public void setRootVisibility(int visibility) {
        com.bytedance.common.utility.UIUtils.setViewVisibility(this.rootView, visibility);
    }

    public void showLoadingProgress() {
        this.loadingProgress.setVisibility(View.VISIBLE);
    }

    /**
     * Detaches the root from any current parent first, because adding a view that already has a
     * parent throws IllegalStateException; it then shows the root (0 is View.VISIBLE).
     */
    public void attachTo(ViewGroup parent) {
        if (this.rootView.getParent() != null) {
            ((ViewGroup)this.rootView.getParent()).removeView(this.rootView);
        }

        parent.addView(this.rootView);
        this.setRootVisibility(0);
    }

    /**
     * Scales the video height by target width over video width, then clamps it to the min/max
     * dimens. For example, a 1280x720 video at width 1080 gives 720 * 0.84375 = 607 before
     * clamping. It returns 0 when the video size is unknown.
     */
    public final int computeVideoHeight(int width) {
        int height = 0;
        if (this.videoWidth > 0 && this.videoHeight > 0) {
            int maxHeight = this.context.getResources().getDimensionPixelSize(R.dimen.splash_ad_video_container_maxheight);
            int minHeight = this.context.getResources().getDimensionPixelSize(R.dimen.splash_ad_video_container_minheight);
            float scale = (float)width * 1.0F / (float)this.videoWidth;
            height = (int)((float)this.videoHeight * scale);
            if (height > maxHeight) {
                height = maxHeight;
            } else if (height < minHeight) {
                height = minHeight;
            }
        }

        return height;
    }

    public void hideLoadingProgress() {
        this.loadingProgress.setVisibility(View.GONE);
    }

    public FrameLayout.LayoutParams getRootLayoutParams() {
        return this.rootView.getLayoutParams() instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams)this.rootView.getLayoutParams() : null;
    }

    public final void dispatchTouch(View view, MotionEvent event) {
        if (this.hasListener()) {
            this.listener.onTouch(this, view, event);
        }

    }

    /**
     * A null view leaves every field null, so later calls on the views would throw. A nonzero
     * resource id from SplashAdSettings overrides each built-in string, drawable or background.
     */
    public final void bindViews(View view) {
        if (view != null) {
            this.jumpButton = view.findViewById(R.id.ad_splash_jump_btn);
            this.ignoreLayout = view.findViewById(R.id.ad_splash_ignore);
            this.wifiLoadedText = view.findViewById(R.id.ad_splash_has_wifi_loaded_text);
            if (SplashAdSettings.getWifiLoadedTextRes() != 0) {
                this.wifiLoadedText.setText(SplashAdSettings.getWifiLoadedTextRes());
            } else {
                this.wifiLoadedText.setText(R.string.splash_ad_wifi_loaded_default);
            }

            this.skipLoadingView = view.findViewById(R.id.ad_splash_skip_loading);
            this.logoView = view.findViewById(R.id.ad_splash_logo);
            this.bottomSkipView = view.findViewById(R.id.ad_ab_bottom_skip_view);
            this.bottomSkipRoot = view.findViewById(R.id.ad_ab_bottom_skip_root_view);
            this.bannerSpace = view.findViewById(R.id.ad_ab_banner_space);
            this.abWifiLoadedText = view.findViewById(R.id.ad_ab_plash_has_wifi_loaded_text_view);
            this.markView = view.findViewById(R.id.ad_ab_mark_view);
            if (SplashAdSettings.getSkipTextRes() != 0) {
                this.jumpButton.setText(SplashAdSettings.getSkipTextRes());
            } else {
                this.jumpButton.setText(R.string.splash_ad_ignore);
            }

            if (SplashAdSettings.getSkipLoadingImageRes() != 0) {
                this.skipLoadingView.setImageResource(SplashAdSettings.getSkipLoadingImageRes());
            } else {
                this.skipLoadingView.setImageResource(R.drawable.splash_ad_loading);
            }

            // The custom skip background goes on both the corner jump button and the bottom skip
            // view, so both layouts share it.
            if (SplashAdSettings.getSkipBackgroundRes() != 0) {
                this.jumpButton.setBackgroundResource(SplashAdSettings.getSkipBackgroundRes());
                this.bottomSkipView.setBackgroundResource(SplashAdSettings.getSkipBackgroundRes());
            }

            this.surfaceView = view.findViewById(R.id.video_surface);
            // Passes this controller, which implements IRenderCallback, to the surface view; the
            // surface* methods below receive its holder events.
            this.surfaceView.initViews(this);
            this.loadingProgress = view.findViewById(R.id.video_loading_progress);
            // FrameLayout skips onDraw by default; clearing the flag lets the ignore container
            // draw itself.
            this.ignoreLayout.setWillNotDraw(false);
            this.bindClickListeners();
        }
    }

    public final boolean hasListener() {
        return this.listener != null;
    }

    public boolean isSurfaceReady() {
        return this.surfaceReady;
    }

    /**
     * The bottom-skip views are only shown by applyBottomLayout, so they are hidden only when that
     * mode is on.
     */
    public final void hideBottomSkipViews() {
        if (this.bottomSkipEnabled) {
            this.bottomSkipRoot.setVisibility(View.GONE);
            this.abWifiLoadedText.setVisibility(View.GONE);
            this.markView.setVisibility(View.GONE);
        }

    }

    /**
     * Returns the views to their pre-show state: the root is GONE, while the jump button and skip
     * spinner are INVISIBLE so they keep their layout space.
     */
    public void resetViews() {
        this.setRootVisibility(8);
        this.jumpButton.setVisibility(View.INVISIBLE);
        this.ignoreLayout.setVisibility(View.GONE);
        this.wifiLoadedText.setVisibility(View.GONE);
        this.logoView.setVisibility(View.GONE);
        this.skipLoadingView.setVisibility(View.INVISIBLE);
        this.hideBottomSkipViews();
    }

    /**
     * Pins the wifi-loaded text to the parent's top-right (rules 10 and 11) with 14dp top and 9dp
     * right margins, wrapping its content (-2).
     */
    public final void layoutWifiLoadedText() {
        android.widget.RelativeLayout.LayoutParams params = new android.widget.RelativeLayout.LayoutParams(-2, -2);
        params.addRule(11);
        params.addRule(10);
        params.setMargins(0, (int)com.bytedance.common.utility.UIUtils.dip2Px(this.context, 14.0F), (int)com.bytedance.common.utility.UIUtils.dip2Px(this.context, 9.0F), 0);
        this.wifiLoadedText.setLayoutParams(params);
    }

    /**
     * The bottom-skip layout always hides the loading spinner, shows the mark view along with the
     * logo, and restyles the bottom skip view with the media background and text color. That
     * background replaces any custom one set in bindViews.
     */
    public final void applyBottomLayout(boolean showLogo, boolean showSkip) {
        this.loadingProgress.setVisibility(View.GONE);
        if (showLogo) {
            this.logoView.setVisibility(View.VISIBLE);
            this.markView.setVisibility(View.VISIBLE);
            if (SplashAdSettings.shouldShowWifiLoadedText()) {
                this.abWifiLoadedText.setVisibility(View.VISIBLE);
            }
        }

        if (showSkip) {
            this.adjustBannerSpace();
            this.bottomSkipRoot.setVisibility(View.VISIBLE);
            this.bottomSkipView.setBackgroundResource(R.drawable.splash_ad_ab_media_ignore_bg);
            this.bottomSkipView.setTextColor(this.context.getResources().getColor(R.color.splash_ad_ab_skip_media_text_color));
        }

    }

    public void setListener(SplashVideoCallback listener) {
        this.listener = listener;
    }

    /**
     * Margins are applied only when at least one value is nonzero; the surface must sit in a
     * RelativeLayout or the cast throws ClassCastException.
     */
    public void setSurfaceMargin(int horizontal, int vertical) {
        if (this.surfaceView != null && (horizontal != 0 || vertical != 0)) {
            ((android.widget.RelativeLayout.LayoutParams)this.surfaceView.getLayoutParams()).setMargins(horizontal, vertical, horizontal, vertical);
        }

    }

    /**
     * -1 (MATCH_PARENT) and -2 (WRAP_CONTENT) are copied through, and positive sizes are applied.
     * Zero and other negatives leave that dimension unchanged, so a 0 height from
     * computeVideoHeight keeps the previous height.
     */
    public final void setRootSize(int width, int height) {
        ViewGroup.LayoutParams params = this.rootView.getLayoutParams();
        if (width != -1 && width != -2) {
            if (width > 0) {
                params.width = width;
            }
        } else {
            params.width = width;
        }

        if (height != -1 && height != -2) {
            if (height > 0) {
                params.height = height;
            }
        } else {
            params.height = height;
        }

        this.rootView.setLayoutParams(params);
    }

    /**
     * A width of -1 means the full screen width in pixels. Any width still at or below zero,
     * including -2, stops here without resizing.
     */
    public void updateVideoSize(int width, int height) {
        if (width == -1) {
            width = this.context.getResources().getDisplayMetrics().widthPixels;
        }

        if (width <= 0) {
            return;
        }

        int videoContainerHeight = this.computeVideoHeight(width);
        this.setRootSize(width, videoContainerHeight);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Events from any other holder are ignored, so only this controller's own surface drives
        // the callbacks.
        if (holder == this.surfaceView.getHolder()) {
            if (this.hasListener()) {
                this.listener.onSurfaceChanged(this, holder, format, width, height);
            }

        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (holder == this.surfaceView.getHolder()) {
            // The flag is set before the listener runs, so a listener that checks isSurfaceReady
            // already sees true.
            this.surfaceReady = true;
            if (this.hasListener()) {
                this.listener.onSurfaceCreated(this, holder);
            }

        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (holder == this.surfaceView.getHolder()) {
            // Cleared before the listener is told, so code running in onSurfaceDestroyed sees the
            // surface as gone.
            this.surfaceReady = false;
            if (this.hasListener()) {
                this.listener.onSurfaceDestroyed(this, holder);
            }

        }
    }

    public void setBottomSkipEnabled(boolean enabled) {
        this.bottomSkipEnabled = enabled;
    }

    /**
     * Both branches hide the loading spinner. In the default branch, the wifi text keeps its
     * layout from the resource file only when the skip button is shown and style 1 does not apply
     * with the logo shown.
     */
    public void applyLayout(boolean showLogo, boolean showSkip) {
        if (this.bottomSkipEnabled) {
            this.applyBottomLayout(showLogo, showSkip);
        } else {
            this.loadingProgress.setVisibility(View.GONE);
            if (showLogo) {
                this.logoView.setVisibility(View.VISIBLE);
                if (SplashAdSettings.shouldShowWifiLoadedText()) {
                    this.wifiLoadedText.setVisibility(View.VISIBLE);
                }
            }

            if (showSkip) {
                this.ignoreLayout.setVisibility(View.VISIBLE);
                this.jumpButton.setVisibility(View.VISIBLE);
            }

            // With the logo shown and skip layout style 1, the ignore container moves to the
            // parent's bottom-right (rules 12 and 11) with 10dp of right margin and bottom
            // padding, and the wifi text goes to the top-right.
            if (showLogo && SplashAdSettings.getSkipLayoutStyle() == 1) {
                android.widget.RelativeLayout.LayoutParams params = new android.widget.RelativeLayout.LayoutParams(-2, -2);
                params.addRule(12);
                params.addRule(11);
                params.setMargins(0, 0, (int)com.bytedance.common.utility.UIUtils.dip2Px(this.context, 10.0F), 0);
                this.ignoreLayout.setLayoutParams(params);
                this.ignoreLayout.setPadding(0, 0, 0, (int)com.bytedance.common.utility.UIUtils.dip2Px(this.context, 10.0F));
                this.layoutWifiLoadedText();
            } else if (!showSkip) {
                this.layoutWifiLoadedText();
            }
        }

    }

    public void setRootLayoutParams(FrameLayout.LayoutParams params) {
        this.rootView.setLayoutParams(params);
    }

    /**
     * Sizes the invisible spacer to the banner height minus 4 pixels; INVISIBLE, unlike GONE,
     * keeps the space so the bottom skip row sits offset from the banner.
     */
    public final void adjustBannerSpace() {
        android.widget.RelativeLayout.LayoutParams params = (android.widget.RelativeLayout.LayoutParams)this.bannerSpace.getLayoutParams();
        params.height = ScreenMetrics.getBannerHeight() - 4;
        this.bannerSpace.setLayoutParams(params);
        this.bannerSpace.setVisibility(View.INVISIBLE);
        this.bottomSkipRoot.setPadding(4, 4, 0, 4);
    }

    public final void bindClickListeners() {
        // The bottom skip row only notifies the listener; unlike the jump button, it shows no
        // spinner.
        this.bottomSkipRoot.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View view) {
                if (checkListener(SplashAdVideoController.this)) {
                    getListener(SplashAdVideoController.this).onSkip();
                }

            }
        });
        // The button hides itself and spins the skip-loading image before notifying the listener,
        // so the user sees feedback while the skip is handled.
        this.jumpButton.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View view) {
                view.setVisibility(View.INVISIBLE);
                getSkipLoadingView(SplashAdVideoController.this).setVisibility(View.VISIBLE);
                RotateAnimation animation = new RotateAnimation(0.0F, 359.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                animation.setDuration(800L);
                // Ten repeats mean eleven 800 ms turns, about 8.8 seconds, each restarting from 0
                // degrees (mode 1, RESTART) at a constant speed.
                animation.setRepeatCount(10);
                animation.setRepeatMode(1);
                animation.setInterpolator(new LinearInterpolator());
                getSkipLoadingView(SplashAdVideoController.this).startAnimation(animation);
                if (checkListener(SplashAdVideoController.this)) {
                    getListener(SplashAdVideoController.this).onSkip();
                }

            }
        });
    }

    /**
     * With no logo provider configured, the logo keeps the image set in the layout resource.
     */
    public void setLogoResource(int type) {
        if (SplashAdSettings.getLogoProvider() != null) {
            int resId = SplashAdSettings.getLogoProvider().getLogoDrawableId(type);
            this.logoView.setImageResource(resId);
        }

    }

    /**
     * The root is always made visible, even when the surface itself is being hidden.
     */
    public void setSurfaceVisibility(int visibility) {
        this.rootView.setVisibility(View.VISIBLE);
        if (this.surfaceView != null) {
            this.surfaceView.setVisibility(visibility);
        }

    }

    /**
     * Static accessors that the anonymous listeners above call with the outer instance.
     */
    public static boolean checkListener(SplashAdVideoController controller) {
        return controller.hasListener();
    }

    public static SplashVideoCallback getListener(SplashAdVideoController controller) {
        return controller.listener;
    }

    public static ImageView getSkipLoadingView(SplashAdVideoController controller) {
        return controller.skipLoadingView;
    }

    public static void forwardTouch(SplashAdVideoController controller, View view, MotionEvent event) {
        controller.dispatchTouch(view, event);
    }

    /**
     * Receives every event from the controller: skip taps, touch-downs on the root, and lifecycle
     * changes of its own surface holder; each callback except onSkip is given the controller that
     * raised it.
     */
    public interface SplashVideoCallback {
        void onSkip();

        void onSurfaceDestroyed(SplashAdVideoController controller, SurfaceHolder holder);

        void onTouch(SplashAdVideoController controller, View view, MotionEvent event);

        void onSurfaceChanged(SplashAdVideoController controller, SurfaceHolder holder, int format, int width, int height);

        void onSurfaceCreated(SplashAdVideoController controller, SurfaceHolder holder);
    }
}
