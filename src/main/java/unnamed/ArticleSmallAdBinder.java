/*
 * Shows a small article-style ad row in a feed list and routes its clicks and show reports. The
 * adapter builds one view holder per row view and gives each holder the same LiveData. On each
 * bind, the holder refreshes its action delegate, pushes the item into the data-binding layout
 * with itself as the click target, and reports a show event. Ad-choice and element clicks are
 * passed to the delegate. A "more" click goes to the ad service, and its completion callback posts
 * the row's item to the shared LiveData.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.bytedance.buzzvideo.ad.api.AdApi;
import com.bytedance.buzzvideo.feed.impl.R;
import com.bytedance.buzzvideo.feed.impl.single.binder.ad.delegate.IAdAction;
import com.bytedance.buzzvideo.video.api.contract.IVastInfo;
import com.bytedance.common.bean.ad.AdFeedBean;
import com.bytedance.common.bean.base.Unique;
import com.bytedance.i18n.claymore.ClaymoreServiceLoader;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function3;

public final class ArticleSmallAdBinder extends AdFeedAdapter<ArticleSmallAdBinder.AdFeedItem, ArticleSmallAdBinder.ArticleSmallAdViewHolder> {
    /**
     * One LiveData instance shared by every holder this adapter creates. A holder posts its
     * current item here once the ad service finishes handling a "more" click.
     */
    public final MutableLiveData<Unique> reportedSubmitLiveData;

    public ArticleSmallAdBinder(final MutableLiveData<Unique> reportedSubmitLiveData) {
        super(R.layout.feed_ad_article_small);
        Intrinsics.checkNotNullParameter(reportedSubmitLiveData, "reportedSubmitLiveData");
        this.reportedSubmitLiveData = reportedSubmitLiveData;
    }

    @Override
    public ArticleSmallAdBinder.ArticleSmallAdViewHolder createViewHolder(final View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Every holder gets the same LiveData, so one observer sees submissions from any row.
        return new ArticleSmallAdBinder.ArticleSmallAdViewHolder(view, reportedSubmitLiveData);
    }

    /**
     * Adds only null checks on top of the parent model. These checks run after the super
     * constructor has already returned.
     */
    public static class AdFeedItem extends AdVideoLargeBinder.AdVideoLargeModel {
        public AdFeedItem(AdFeedBean adFeedBean, Map<String, Object> eventParams) {
            super(adFeedBean, eventParams);
            Intrinsics.checkNotNullParameter(adFeedBean, "adFeedBean");
            Intrinsics.checkNotNullParameter(eventParams, "eventParams");
        }
    }

    public static final class ArticleSmallAdViewHolder extends BindableViewHolder<ArticleSmallAdBinder.AdFeedItem> implements IAdAction {
        public final AdArticleBinding binding;
        public final MutableLiveData<Unique> reportedSubmitLiveData;
        /**
         * Created once per holder and reconfigured on each bind, so it always acts on the item
         * last bound.
         */
        public final AdActionDelegate actionDelegate;

        public ArticleSmallAdViewHolder(final View v, final MutableLiveData<Unique> reportedSubmitLiveData) {
            super(v);
            Intrinsics.checkNotNullParameter(v, "v");
            Intrinsics.checkNotNullParameter(reportedSubmitLiveData, "reportedSubmitLiveData");
            actionDelegate = new AdActionDelegate();
            this.reportedSubmitLiveData = reportedSubmitLiveData;
            final AdArticleBinding binding = AdArticleBinding.bind(v);
            // Makes the activity that hosts the view the lifecycle owner. LiveData used in the
            // layout then updates while that activity is active.
            binding.setLifecycleOwner(ViewUtilsKt.findActivity(v));
            this.binding = binding;
        }

        /**
         * Static accessor that the anonymous callback in onClickMore uses to reach the holder's
         * LiveData.
         */
        public static final MutableLiveData getReportedSubmitLiveData(final ArticleSmallAdViewHolder holder) {
            return holder.reportedSubmitLiveData;
        }

        @Override
        public void onBindData() {
            final View itemView = this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            // The delegate is refreshed before the layout is bound, so clicks on the new row act
            // on the new bean and event tag. The list argument is always null here.
            this.updateActionDelegate(itemView.getContext(), this.getItem().getBean(), this.getItem().getEventTag(), null);
            AdArticleBinding binding = this.binding;
            binding.setModel(this.getItem());
            binding.setAction(this);
            // Applies the bindings now instead of on the next frame, so a recycled row never shows
            // the previous item.
            binding.executePendingBindings();
            final AdEventReporter instance = AdEventReporter.instance;
            final String eventTag = this.getItem().getEventTag();
            String moduleName;
            // The module name comes from the event tag. For example, "feed_ad" gives "001", and
            // any other tag, null included, gives "003".
            if (Intrinsics.areEqual(eventTag, "feed_ad")) {
                moduleName = "001";
            }
            else {
                moduleName = "003";
            }
            // This runs on every bind, so a row that is bound again reports another show.
            instance.reportShow(moduleName, this.getItem().getBean(), this.getItem().getEventParams());
        }

        @Override
        public void onClickMore(final View v) {
            Intrinsics.checkNotNullParameter(v, "v");
            final AdApi api = ClaymoreServiceLoader.loadService(AdApi.class);
            final View itemView = this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            final Context context = itemView.getContext();
            final AdFeedBean bean = this.getItem().getBean();
            final IVastInfo vastInfo = this.getItem().getVastInfo();
            // Close-tracking URLs are taken from the VAST info when it exists. Otherwise null is
            // passed.
            List<String> closeTrackUrl;
            if (vastInfo != null) {
                closeTrackUrl = vastInfo.getCloseTrackUrl();
            }
            else {
                closeTrackUrl = null;
            }
            api.handleAdMoreClick(
                context,
                bean,
                closeTrackUrl,
                this.getItem().getEventTag(),
                true,
                new Function3<Boolean, Integer, String, Unit>() {
                    @Override
                    public Unit invoke(final Boolean result, final Integer code, final String message) {
                        // The result, code and message are ignored. postValue can be called from
                        // any thread and notifies observers on the main thread. getItem() is read
                        // when the callback runs, not when the click happened.
                        ArticleSmallAdBinder.ArticleSmallAdViewHolder.getReportedSubmitLiveData(ArticleSmallAdViewHolder.this).postValue(ArticleSmallAdViewHolder.this.getItem());
                        return Unit.INSTANCE;
                    }
                }
            );
        }

        @Override
        public void onClickAdChoice(final View v) {
            Intrinsics.checkNotNullParameter(v, "v");
            this.actionDelegate.onClickAdChoice(v);
        }

        @Override
        public void onClickElement(final String refer) {
            Intrinsics.checkNotNullParameter(refer, "refer");
            this.actionDelegate.onClickElement(refer);
        }

        /**
         * The IAdAction click methods above simply forward to the delegate, which holds the
         * context, bean and tag set here.
         */
        @Override
        public void updateActionDelegate(final Context context, final AdFeedBean adFeedBean, final String s, final List<String> list) {
            this.actionDelegate.updateActionDelegate(context, adFeedBean, s, list);
        }
    }
}
