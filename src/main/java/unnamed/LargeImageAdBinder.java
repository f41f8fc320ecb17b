/*
 * Binds a feed row that shows a large ad as either an embedded video or a static image, chosen on
 * each bind by whether the ad data carries video info. The adapter creates one view holder per
 * inflated layout and gives every holder the same live data, onto which a holder posts its item
 * once the more-menu action completes. Each holder binds its layout and adds a video view into the
 * video container once, at construction. Every bind then sets visibility, sizing, click tracking
 * and playback. While a video ad is bound, changes to the item's focus state drive playback
 * through a property-changed callback, and size and click handling are forwarded to two delegate
 * objects.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.Observable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.bytedance.buzzvideo.ad.api.AdApi;
import com.bytedance.buzzvideo.feed.impl.R;
import com.bytedance.buzzvideo.feed.impl.single.binder.ad.delegate.IAdAction;
import com.bytedance.buzzvideo.feed.impl.single.binder.ad.delegate.IAdResize;
import com.bytedance.buzzvideo.video.api.contract.IVastInfo;
import com.bytedance.buzzvideo.video.api.contract.VideoContract;
import com.bytedance.common.bean.ad.AdData;
import com.bytedance.common.bean.ad.AdFeedBean;
import com.bytedance.common.bean.base.Unique;
import com.bytedance.i18n.claymore.ClaymoreServiceLoader;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LargeImageAdBinder extends AdFeedAdapter<LargeImageAdBinder.LargeImageAdItem, LargeImageAdBinder.LargeImageAdViewHolder> {

    /**
     * Shared by every holder this adapter creates; a holder posts its bound item here from the
     * completion callback of the more-menu click.
     */
    public final MutableLiveData<Unique> reportedSubmitLiveData;

    public LargeImageAdBinder(MutableLiveData<Unique> reportedSubmitLiveData) {
        super(R.layout.feed_ad_image_large_item);
        Intrinsics.checkNotNullParameter(reportedSubmitLiveData, "reportedSubmitLiveData");
        this.reportedSubmitLiveData = reportedSubmitLiveData;
    }

    @Override
    public LargeImageAdViewHolder createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new LargeImageAdViewHolder(view, reportedSubmitLiveData);
    }

    /**
     * Item model for this layout: a video-capable ad model whose cover shape is built once per
     * item, with the corner radius converted from dp to pixels at construction.
     */
    public static class LargeImageAdItem extends AdVideoLargeBinder.AdVideoLargeModel {

        public final ShapeAppearanceModel videoCoverShape;

        public final int videoCoverCornerStyle;

        /**
         * Unlike the cover fields this one is mutable; it is read and written only through the
         * title getter and setter overrides below.
         */
        public boolean videoShowTitle;

        public LargeImageAdItem(AdFeedBean adFeedBean, Map<String, Object> eventParams) {
            super(adFeedBean, eventParams);
            Intrinsics.checkNotNullParameter(adFeedBean, "adFeedBean");
            Intrinsics.checkNotNullParameter(eventParams, "eventParams");
            // The radius is converted with the display density when the item is created, so the
            // cover shape holds pixels, not dp.
            float dp = 6.0F;
            videoCoverCornerStyle = R.style.CommonShapeRounded_6dp;
            ShapeAppearanceModel shapeAppearanceModel = new ShapeAppearanceModel()
                    .withCornerSize(DensityUtils.dpToPx(dp));
            Intrinsics.checkNotNullExpressionValue(
                    shapeAppearanceModel,
                    "ShapeAppearanceModel().w\u2026x(6F).toFloat()\n        )");
            videoCoverShape = shapeAppearanceModel;
        }

        @Override
        public int getVideoCoverCornerStyle() {
            return videoCoverCornerStyle;
        }

        @Override
        public ShapeAppearanceModel getVideoCoverShape() {
            return videoCoverShape;
        }

        @Override
        public boolean getVideoShowTitle() {
            return videoShowTitle;
        }

        @Override
        public void setVideoShowTitle(boolean showTitle) {
            videoShowTitle = showTitle;
        }
    }

    /**
     * Holds one ad row. It serves as the layout's action handler and implements the action and
     * resize interfaces by forwarding to the size and action delegates.
     */
    public static final class LargeImageAdViewHolder extends BindableViewHolder<LargeImageAdItem>
            implements IAdAction, IAdResize {

        public final AdSizeDelegate sizeDelegate;
        public final AdActionDelegate actionDelegate = new AdActionDelegate();
        public final AdItemBinding binding;

        public final MutableLiveData<Unique> reportedSubmitLiveData;

        /**
         * Created once per holder inside the video container and reused across binds; each bind
         * only swaps its model.
         */
        public final VideoContract.IView<VideoContract.IAdVideoModel> videoView;

        /**
         * Registered on the item's focus observable only while a video ad is bound; on any change
         * it reads the current focus state itself and ignores propertyId.
         */
        public final Observable.OnPropertyChangedCallback focusChangedCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                Intrinsics.checkNotNullParameter(sender, "sender");
                applyFocusState(getItem().getFocused().get());
            }
        };

        public LargeImageAdViewHolder(View v, MutableLiveData<Unique> reportedSubmitLiveData) {
            super(v);
            Intrinsics.checkNotNullParameter(v, "v");
            Intrinsics.checkNotNullParameter(reportedSubmitLiveData, "reportedSubmitLiveData");
            sizeDelegate = new AdSizeDelegate(v);
            this.reportedSubmitLiveData = reportedSubmitLiveData;

            AdItemBinding binding = AdItemBinding.bind(v);
            // Prefers the lifecycle owner attached to the view tree and falls back to the activity
            // found from the view when the tree has none, so the binding always gets an owner to
            // observe with.
            LifecycleOwner lifecycleOwner = ViewTreeLifecycleOwner.get(v);
            if (lifecycleOwner == null) {
                lifecycleOwner = ViewUtilsKt.findActivity(v);
            }
            binding.setLifecycleOwner(lifecycleOwner);
            binding.setActionHandler(this);

            VideoContract.IView.Factory factory = ClaymoreServiceLoader.loadService(VideoContract.IView.Factory.class);
            FrameLayout adVideoContainerLyt = binding.adVideoContainerLyt;
            Intrinsics.checkNotNullExpressionValue(adVideoContainerLyt, "adVideoContainerLyt");
            // The video view is added into the container here, once, with both optional arguments
            // null.
            videoView = factory.addAdVideoView(adVideoContainerLyt, null, null);

            this.binding = binding;
        }

        private void applyFocusState(FocusState e) {
            updateVideoState(e);
        }

        /**
         * Only FOCUSED_WITH_VIDEO_PLAY starts playback, from position 0; every other state does
         * nothing here.
         */
        public final void updateVideoState(FocusState e) {
            if (e == FocusState.FOCUSED_WITH_VIDEO_PLAY) {
                videoView.play(0);
            }
        }

        @Override
        public void onBindData() {
            // A VAST ad whose data could not be parsed is collapsed and hidden.
            if (getItem().isVastAd() && !getItem().parseVastSuccess()) {
                View itemView = this.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                ViewUtilsKt.setHeight(itemView, 0, true);
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                itemView.setVisibility(View.GONE);
                return;
            }

            // Height and visibility are restored on every normal bind, because a recycled holder
            // may have been collapsed by the branch above for an earlier VAST item.
            View itemView = this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            ViewUtilsKt.setHeight(itemView, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            itemView.setVisibility(View.VISIBLE);

            AdFeedBean adFeedBean = getItem().getBean();
            AdItemBinding binding = this.binding;
            // The size and click delegates are refreshed for this item before the layout binding
            // runs; the click delegate gets the VAST click-tracking URLs, or null when the item
            // has no VAST info.
            updateViewSize(binding.adView, adFeedBean);
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            Context context = itemView.getContext();
            String eventTag = getItem().getEventTag();
            IVastInfo vastInfo = getItem().getVastInfo();
            updateActionDelegate(context, adFeedBean, eventTag, vastInfo == null ? null : vastInfo.getClickTrackUrl());
            binding.setModel(getItem());
            binding.setActionHandler(this);
            // Applies the model right away instead of on the next frame, so the visibility changes
            // below act on a layout that already shows this item.
            binding.executePendingBindings();

            AdData adData = adFeedBean.getAdData();
            // The video path is taken only when ad data exists and its video info is non-null; an
            // ad with ad data but no video info takes the image path.
            if ((adData != null ? adData.getVideoInfo() : null) != null) {
                videoView.setModel(getItem());
                videoView.doPreload();

                View adVideoContainerLyt = this.binding.adVideoContainerLyt;
                Intrinsics.checkNotNullExpressionValue(adVideoContainerLyt, "binding.adVideoContainerLyt");
                adVideoContainerLyt.setVisibility(View.VISIBLE);
                View adContentImage = this.binding.adContentImage;
                Intrinsics.checkNotNullExpressionValue(adContentImage, "binding.adContentImage");
                adContentImage.setVisibility(View.GONE);

                // The current focus is applied once right away, because the callback fires only on
                // later changes; an item that is already focused starts playing without waiting.
                registerObserver(getItem().getFocused(), focusChangedCallback);
                updateVideoState(getItem().getFocused().get());
            } else {
                View adVideoContainerLyt = this.binding.adVideoContainerLyt;
                Intrinsics.checkNotNullExpressionValue(adVideoContainerLyt, "binding.adVideoContainerLyt");
                adVideoContainerLyt.setVisibility(View.GONE);
                View adContentImage = this.binding.adContentImage;
                Intrinsics.checkNotNullExpressionValue(adContentImage, "binding.adContentImage");
                adContentImage.setVisibility(View.VISIBLE);

                // Detaches the callback so focus changes on this item cannot start playback while
                // the image is shown.
                getItem().getFocused().removeOnPropertyChangedCallback(focusChangedCallback);
            }

            // A show is reported on every bind that is not collapsed, with one event code when the
            // item's tag equals "feed_ad" and the other code for any other tag.
            AdEventReporter.instance.reportShow(
                    Intrinsics.areEqual(getItem().getEventTag(), "feed_ad")
                            ? "001"
                            : "003",
                    getItem().getBean(),
                    getItem().getEventParams());
        }

        /**
         * Runs the interface's default ad-choice handling first, then sends one tracking request
         * per ad-choice URL in the VAST info; items without VAST info or with a null URL list send
         * nothing.
         */
        @Override
        public void onClickAdChoice(View v) {
            Intrinsics.checkNotNullParameter(v, "v");
            IAdAction.DefaultImpls.onClickAdChoice(this, v);
            IVastInfo vastInfo = getItem().getVastInfo();
            if (vastInfo != null) {
                Iterable<String> adChoiceClickTrackUrl = vastInfo.getAdChoiceClickTrackUrl();
                if (adChoiceClickTrackUrl != null) {
                    for (String clickTrackUrl : adChoiceClickTrackUrl) {
                        AdTrackerUtil adTrackerUtil = AdTrackerUtil.INSTANCE;
                        AdFeedBean adModel = getItem().getBean();
                        adTrackerUtil.sendRequest(adModel, clickTrackUrl, null);
                    }
                }
            }
        }

        /**
         * Hands the more-menu click to the ad service with the VAST close-tracking URLs, or null
         * when there is no VAST info. Whenever the completion callback runs, it ignores the
         * success flag and reason, releases the video view and posts the item.
         */
        @Override
        public void onClickMore(View v) {
            Intrinsics.checkNotNullParameter(v, "v");

            AdApi adApi = ClaymoreServiceLoader.loadService(AdApi.class);
            View itemView = this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            Context context = itemView.getContext();
            AdFeedBean adModel = getItem().getBean();
            IVastInfo vastInfo = getItem().getVastInfo();
            final String eventTag = getItem().getEventTag();
            // The item is captured now, so the callback posts the item that was clicked even if
            // the holder is rebound before the callback fires.
            final LargeImageAdItem item = getItem();
            adApi.handleAdMoreClick(
                    context,
                    adModel,
                    vastInfo == null ? null : vastInfo.getCloseTrackUrl(),
                    eventTag,
                    true,
                    (isSuccess, reportEvent, reason) -> {
                        videoView.release();
                        // postValue, unlike setValue, may be called off the main thread and
                        // delivers the value on it.
                        reportedSubmitLiveData.postValue(item);
                        return Unit.INSTANCE;
                    }
            );
        }

        @Override
        public void onClickElement(String refer) {
            Intrinsics.checkNotNullParameter(refer, "refer");
            // Forwarded to the action delegate, which was last updated from onBindData with this
            // item's context, bean, tag and click URLs.
            actionDelegate.onClickElement(refer);
        }

        @Override
        public void updateActionDelegate(Context context, AdFeedBean adFeedBean, String eventTag, List<String> clickTrackUrl) {
            actionDelegate.updateActionDelegate(context, adFeedBean, eventTag, clickTrackUrl);
        }

        @Override
        public void updateViewSize(View view, AdFeedBean adFeedBean) {
            sizeDelegate.updateViewSize(view, adFeedBean);
        }
    }
}
