/*
 * Binds small video feed ads to their layout through data binding and tracks how users act on
 * them. The binder hands one shared LiveData to every view holder it creates. On each bind, the
 * holder first refreshes its AdActionDelegate with the current item, then binds the item, then
 * reports a show event. Ad-choice and element clicks go to that delegate. A "more" click opens the
 * ad API's dialog, and when the user submits it, the item is posted to the shared LiveData so
 * observers can remove it from the feed.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.bytedance.buzzvideo.ad.api.AdApi;
import com.bytedance.buzzvideo.feed.impl.R;
import com.bytedance.buzzvideo.feed.impl.single.binder.ad.delegate.IAdAction;
import com.bytedance.common.bean.ad.AdFeedBean;
import com.bytedance.common.bean.base.Unique;
import com.bytedance.i18n.claymore.ClaymoreServiceLoader;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class FeedAdVideoSmallBinder extends AdFeedAdapter<FeedAdVideoSmallBinder.FeedAdVideoSmallItem, FeedAdVideoSmallBinder.FeedAdVideoSmallViewHolder> {

    /**
     * The same instance is given to every holder, so one observer sees submissions from every row
     * this binder creates.
     */
    public final MutableLiveData<Unique> reportedSubmitLiveData;

    public FeedAdVideoSmallBinder(MutableLiveData<Unique> reportedSubmitLiveData) {
        super(R.layout.feed_ad_video_small);
        this.reportedSubmitLiveData = reportedSubmitLiveData;
    }

    @Override
    public FeedAdVideoSmallViewHolder createViewHolder(View view) {
        // Each new holder gets the binder's LiveData rather than its own copy.
        return new FeedAdVideoSmallViewHolder(view, reportedSubmitLiveData);
    }

    /**
     * Adds no members, so it carries exactly the bean and event params of the large video model;
     * it only gives this binder its own item type.
     */
    public static class FeedAdVideoSmallItem extends AdVideoLargeBinder.AdVideoLargeModel {
        public FeedAdVideoSmallItem(AdFeedBean adFeedBean, Map<String, Object> eventParams) {
            super(adFeedBean, eventParams);
        }
    }

    public static final class FeedAdVideoSmallViewHolder extends BindableViewHolder<FeedAdVideoSmallItem> implements IAdAction {

        public final FeedAdBaseBinding binding;
        /**
         * Created once per holder and reused across rebinds; updateActionDelegate replaces its
         * data on every onBindData.
         */
        public final AdActionDelegate adActionDelegate = new AdActionDelegate();
        public final MutableLiveData<Unique> reportedSubmitLiveData;

        public FeedAdVideoSmallViewHolder(View view, MutableLiveData<Unique> reportedSubmitLiveData) {
            super(view);

            this.reportedSubmitLiveData = reportedSubmitLiveData;
            this.binding = FeedAdBaseBinding.bind(view);
            // The activity found from the view becomes the lifecycle owner so LiveData-backed
            // expressions in the layout can update.
            binding.setLifecycleOwner(ViewUtilsKt.findActivity(view));
        }

        @Override
        public void onBindData() {
            Context context = itemView.getContext();
            // Done before the binding sets this holder as the action handler, so any click after
            // binding uses this item's bean, tag and click-tracking URLs. An item with no VAST
            // info passes null URLs.
            updateActionDelegate(
                    context,
                    getItem().getBean(),
                    getItem().getEventTag(),
                    getItem().getVastInfo() == null ? null : getItem().getVastInfo().getClickTrackUrl()
            );
            binding.setAdItem(getItem());
            // The holder is the click target for the layout, and it forwards ad-choice and element
            // clicks to the delegate.
            binding.setAdAction(this);
            // Applies the new item now rather than on the next frame, so a recycled view does not
            // briefly show the previous item.
            binding.executePendingBindings();
            // The event code depends on the tag: "feed_ad" gives "001", and any other tag,
            // including null, gives "003"; Objects.equals avoids a null dereference.
            AdEventReporter.instance.reportShow(
                    Objects.equals(getItem().getEventTag(), "feed_ad") ?
                            "001" : "003", getItem().getBean(), getItem().getEventParams());
        }

        @Override
        public void onClickMore(View v) {
            AdApi adApi = ClaymoreServiceLoader.loadService(AdApi.class);
            Context context = itemView.getContext();
            // Captured now because the holder can be rebound before the dialog is submitted; the
            // callback posts this item, not whatever the holder shows later.
            final FeedAdVideoSmallItem item = getItem();
            // The dialog's three result arguments are ignored; only the fact of submission matters
            // here. Close-track URLs are null when the item has no VAST info.
            adApi.handleAdMoreClick(context, getItem().getBean(),
                    getItem().getVastInfo() == null ? null : getItem().getVastInfo().getCloseTrackUrl(),
                    getItem().getEventTag(), true,
                    (option_id, extra_text, reason_selections) -> {
                        // Posts the item the dialog was opened for so observers can drop it from
                        // the feed. postValue is allowed from any thread.
                        reportedSubmitLiveData.postValue(item);
                        // The callback is a Kotlin function type, so it must return Unit.
                        return Unit.INSTANCE;
                    });
        }

        @Override
        public void onClickAdChoice(View v) {
            adActionDelegate.onClickAdChoice(v);
        }

        @Override
        public void onClickElement(String refer) {
            adActionDelegate.onClickElement(refer);
        }

        @Override
        public void updateActionDelegate(Context context, AdFeedBean adFeedBean, String eventTag, List<String> urlInfos) {
            adActionDelegate.updateActionDelegate(context, adFeedBean, eventTag, urlInfos);
        }
    }
}
