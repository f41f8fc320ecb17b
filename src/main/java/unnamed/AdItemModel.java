package unnamed;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.bytedance.buzzvideo.ad.api.AdApi;
import com.bytedance.buzzvideo.feed.impl.R;
import com.bytedance.buzzvideo.feed.impl.single.binder.ad.delegate.IAdAction;
import com.bytedance.buzzvideo.video.api.contract.IVastInfo;
import com.bytedance.common.bean.ad.AdData;
import com.bytedance.common.bean.ad.AdFeedBean;
import com.bytedance.common.bean.ad.CarouselData;
import com.bytedance.common.bean.base.Unique;
import com.bytedance.i18n.claymore.ClaymoreServiceLoader;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * Binds the article image carousel ad (display type 100004). A close from the more dialog posts
 * the item to the shared reportedSubmitLiveData.
 */
public final class AdItemModel extends AdFeedAdapter<AdItemModel.AdItemData, AdItemModel.AdItemViewHolder> {
    public final MutableLiveData<Unique> reportedSubmitLiveData;

    public AdItemModel(MutableLiveData<Unique> reportedSubmitLiveData) {
        super(R.layout.feed_ad_article_image_carousel_item);
        this.reportedSubmitLiveData = reportedSubmitLiveData;
    }

    @Override
    public AdItemViewHolder createViewHolder(View view) {
        return new AdItemViewHolder(view, reportedSubmitLiveData);
    }

    /**
     * The title starts as the first carousel entry's title, or the ad's title when that is null.
     */
    public static class AdItemData extends AdVideoLargeBinder.AdVideoLargeModel {
        public final MutableLiveData<String> titleData;
        public final MutableLiveData<String> description = new MutableLiveData<>();

        public AdItemData(AdFeedBean adFeedBean, Map<String, Object> eventParams) {
            super(adFeedBean, eventParams);
            AdData adData = adFeedBean.getAdData();
            List<CarouselData> carouselData = adData == null ? null : adData.getCarouselData();
            CarouselData first = carouselData == null ? null : kotlin.collections.CollectionsKt.firstOrNull(carouselData);
            String title = first == null ? null : first.getTitle();
            titleData = new MutableLiveData<>(title != null ? title : (adData == null ? null : adData.getTitle()));
        }

        public MutableLiveData<String> getTitleData() {
            return titleData;
        }

        public MutableLiveData<String> getDescription() {
            return description;
        }
    }

    public static final class AdItemViewHolder extends BindableViewHolder<AdItemData> implements IAdAction {
        public final AdFeedItemBindingBase binding;
        public final AdActionDelegate actionDelegate = new AdActionDelegate();
        public final MutableLiveData<Unique> reportedSubmitLiveData;

        public AdItemViewHolder(View view, MutableLiveData<Unique> reportedSubmitLiveData) {
            super(view);
            this.reportedSubmitLiveData = reportedSubmitLiveData;
            binding = AdFeedItemBindingBase.bind(view);
            LifecycleOwner owner = ViewTreeLifecycleOwner.get(view);
            binding.setLifecycleOwner(owner != null ? owner : ViewUtilsKt.findActivity(view));
        }

        @Override
        public void onBindData() {
            IVastInfo vastInfo = getItem().getVastInfo();
            updateActionDelegate(itemView.getContext(), getItem().getBean(), getItem().getEventTag(),
                    vastInfo == null ? null : vastInfo.getClickTrackUrl());
            binding.setAdItem(getItem());
            binding.setAdAction(this);
            binding.executePendingBindings();
            AdEventReporter.instance.reportShow(
                    "feed_ad".equals(getItem().getEventTag()) ? "001" : "003",
                    getItem().getBean(), getItem().getEventParams());
        }

        @Override
        public void onClickMore(View v) {
            IVastInfo vastInfo = getItem().getVastInfo();
            final AdItemData item = getItem();
            ClaymoreServiceLoader.loadService(AdApi.class).handleAdMoreClick(itemView.getContext(), getItem().getBean(),
                    vastInfo == null ? null : vastInfo.getCloseTrackUrl(), getItem().getEventTag(), true,
                    (isSubmit, dislikePosition, reason) -> {
                        reportedSubmitLiveData.postValue(item);
                        return Unit.INSTANCE;
                    });
        }

        @Override
        public void onClickAdChoice(View v) {
            actionDelegate.onClickAdChoice(v);
        }

        @Override
        public void onClickElement(String refer) {
            actionDelegate.onClickElement(refer);
        }

        @Override
        public void updateActionDelegate(Context context, AdFeedBean adFeedBean, String eventTag, List<String> vastAdClickTrackUrlList) {
            actionDelegate.updateActionDelegate(context, adFeedBean, eventTag, vastAdClickTrackUrlList);
        }
    }
}
