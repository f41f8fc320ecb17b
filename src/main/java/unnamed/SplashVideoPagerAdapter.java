/*
 * Supplies a two-page ViewPager in which each page is a full-size BDASplashVideoView driven by its
 * own SplashVideoController. instantiateItem builds the view, binds it to the controller for its
 * position, plays the video path taken from mCallback and registers sound control. destroyItem and
 * releaseControllers release the controllers and set their fields to null. Position 1 uses
 * firstController with the first video info, and every other position uses secondController with
 * the second.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.ss.android.ad.splash.core.video2.BDASplashVideoView;
import com.ss.android.ad.splash.core.video2.IBDASplashVideoController;
import com.ss.android.ad.splash.core.video2.IBDASplashVideoView;

import java.util.ArrayList;
import java.util.List;

public class SplashVideoPagerAdapter extends PagerAdapter {
    public Context context;
    public SplashVideoController firstController;
    public CachedItem mCallback;
    /**
     * Holds the views that are currently instantiated so updateSurfaceLayoutParams can reach them;
     * destroyItem removes entries again.
     */
    public List<IBDASplashVideoView> mVideoViews;
    /**
     * Makes onFirstPlay fire once per adapter, whichever page plays first.
     */
    public boolean mPlayedStart = false;
    public SplashVideoController secondController;

    /**
     * Static accessor used by the anonymous listener in instantiateItem; it reads the field at
     * call time, so it returns null once the second controller has been released.
     */
    public static SplashVideoController getSecondController(SplashVideoPagerAdapter splashVideoPagerAdapter) {
        return splashVideoPagerAdapter.secondController;
    }

    public SplashVideoPagerAdapter(Context context, @NonNull CachedItem cachedItem) {
        this.context = context;
        this.mCallback = cachedItem;
        this.mVideoViews = new ArrayList<>(2);
        this.firstController = new SplashVideoController();
        this.secondController = new SplashVideoController();
    }

    public IBDASplashVideoController getController(int position) {
        // Position 1 maps to firstController, and every other value, including 0, maps to
        // secondController; the result is null after that controller has been released.
        return position == 1 ? this.firstController : this.secondController;
    }

    /**
     * The null checks make repeated calls harmless and skip any controller that destroyItem has
     * already released.
     */
    public void releaseControllers() {
        SplashVideoController controller = this.firstController;
        if (controller != null) {
            controller.release();
            this.firstController = null;
        }
        SplashVideoController controller2 = this.secondController;
        if (controller2 != null) {
            controller2.release();
            this.secondController = null;
        }
    }

    public void updateSurfaceLayoutParams(ViewGroup.LayoutParams layoutParams) {
        for (IBDASplashVideoView videoView : this.mVideoViews) {
            videoView.setSurfaceLayoutParams(layoutParams);
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup viewGroup, int position, @NonNull Object object) {
        if (object instanceof View) {
            viewGroup.removeView((View) object);
        }
        if (object instanceof IBDASplashVideoView) {
            this.mVideoViews.remove(object);
        }
        // Releases only the controller for this page's position, using the same mapping as
        // getController.
        if (position == 1) {
            SplashVideoController controller = this.firstController;
            if (controller != null) {
                controller.release();
                this.firstController = null;
            }
        } else {
            SplashVideoController controller2 = this.secondController;
            if (controller2 != null) {
                controller2.release();
                this.secondController = null;
            }
        }
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup viewGroup, int position) {
        BDASplashVideoView videoView = new BDASplashVideoView(this.context);
        // -1 is MATCH_PARENT in both directions, so the video view fills the page.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
        videoView.setLayoutParams(layoutParams);
        viewGroup.addView(videoView);
        this.mVideoViews.add(videoView);
        IBDASplashVideoController controller;
        SplashVideoInfo adInfo;
        if (position == 1) {
            this.firstController.bindVideoView(videoView);
            controller = this.firstController;
            adInfo = this.mCallback.getFirstVideoInfo();
        } else {
            this.secondController.bindVideoView(videoView);
            controller = this.secondController;
            adInfo = this.mCallback.getSecondVideoInfo();
            // The second controller pauses as soon as its video starts rendering.
            this.secondController.setSplashVideoStatusListener(new SimpleSplashVideoStatusListener() {
                @Override
                public void onRenderStart() {
                    SplashVideoPagerAdapter.getSecondController(SplashVideoPagerAdapter.this).pause();
                }
            });
        }
        String videoPath = ScreenMetrics.getVideoPath(adInfo);
        // With no video path, the view is returned without playing and without registering sound
        // control.
        if (SplashStringUtils.isEmpty(videoPath)) {
            return videoView;
        }
        if (controller.play(videoPath, adInfo.getPlayConfig())) {
            if (!this.mPlayedStart) {
                SplashVideoEventManager.getInstance().onFirstPlay(this.mCallback, SplashAdSettings.getGlobalConfig());
                this.mPlayedStart = true;
            }
            // When page 0 starts playing, the second controller, which drives page 0, is muted.
            if (position == 0) {
                this.secondController.setMute(true);
            }
        }
        // This runs whether or not play succeeded, as long as a path was found.
        SplashVideoEventManager.getInstance().registerSoundControl(controller, this.mCallback.getSoundControl(), this.mCallback.getSoundConfig());
        return videoView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the view itself as the page key, so an identity comparison is
        // enough.
        return view == object;
    }
}
