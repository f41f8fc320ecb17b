// Stands in for the ad SDK's feed ad (the ad network is a host not rebuilt): the material's title,
// button text, image mode, cover and video length; no video view (the video engine is not rebuilt),
// so play and pause only tell the video listener; views registered for interaction report their
// clicks, and the ad is shown once registered.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;

import java.util.ArrayList;
import java.util.List;

public class FeedAdImpl implements TTFeedAd {
    public final Context context;
    public final AdMaterial material;
    public final int adType;
    public final AdSlot adSlot;
    public VideoAdListener videoAdListener;

    public FeedAdImpl(Context context, AdMaterial material, int adType, AdSlot adSlot) {
        this.context = context;
        this.material = material;
        this.adType = adType;
        this.adSlot = adSlot;
    }

    @Override
    public void setVideoAdListener(VideoAdListener listener) {
        this.videoAdListener = listener;
    }

    @Override
    public double getVideoDuration() {
        return material.getVideoInfo() != null ? material.getVideoInfo().duration : 0;
    }

    @Override
    public void play() {
        if (videoAdListener != null) {
            videoAdListener.onVideoAdStartPlay(this);
        }
    }

    @Override
    public void pause() {
        if (videoAdListener != null) {
            videoAdListener.onVideoAdPaused(this);
        }
    }

    @Override
    public View getAdView() {
        return null;
    }

    @Override
    public List<TTImage> getImageList() {
        List<TTImage> images = new ArrayList<>();
        AdMaterial.Image cover = material.getCoverMaterial();
        if (cover != null) {
            images.add(new TTImage(cover.height, cover.width, cover.url, getVideoDuration()));
        }
        return images;
    }

    @Override
    public int getImageMode() {
        return material.getImageMode();
    }

    @Override
    public String getTitle() {
        return material.title;
    }

    @Override
    public String getButtonText() {
        return material.buttonText;
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
            final AdInteractionListener listener) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> listener.onAdClicked(v, this));
        }
        if (creativeViews != null) {
            for (View view : creativeViews) {
                view.setOnClickListener(v -> listener.onAdCreativeClick(v, this));
            }
        }
        listener.onAdShow(this);
    }
}
