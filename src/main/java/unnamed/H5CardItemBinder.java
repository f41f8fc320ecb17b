/*
 * Feed adapter for H5 card entries. H5CardItem copies the h5 URL, open URL and image from a
 * FeedBean's H5 card, and H5CardViewHolder draws the image and routes clicks. Binding loads the
 * image, or the cover URL when there is no image, and hands a banner_show report to the activity
 * lifecycle helper. A click passes the item's open URL to the router with feed parameters
 * attached, then reports banner_click.
 */
package unnamed;

import kotlin.collections.MapsKt;

import kotlin.TuplesKt;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.buzzvideo.feed.impl.R;
import com.bytedance.buzzvideo.router.api.RouterApi;
import com.bytedance.common.bean.FeedBean;
import com.bytedance.common.bean.H5CardBean;
import com.bytedance.common.bean.ImageBean;
import com.bytedance.i18n.claymore.ClaymoreServiceLoader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;

/**
 * The base adapter is given R.layout.feed_h5_item, and each view is wrapped in an
 * H5CardViewHolder.
 */
public final class H5CardItemBinder extends BaseFeedAdapter2<H5CardItemBinder.H5CardItem, H5CardItemBinder.H5CardViewHolder> {
    public H5CardItemBinder() {
        super(R.layout.feed_h5_item);
    }

    @Override
    public H5CardViewHolder createViewHolder(View itemView) {
        Intrinsics.checkNotNullParameter(itemView, "view");
        return new H5CardViewHolder(itemView);
    }

    public static final class H5CardItem extends BaseFeedItem {
        public final String coverUrl;
        public final FeedBean feedBean;
        /**
         * May be null; onBindData then falls back to coverUrl.
         */
        public final ImageBean imageBean;
        public final String title;

        /**
         * The FeedBean must carry an H5 card: each of the three checkNotNull calls throws if
         * getH5Card returns null. coverUrl takes getH5Url and title takes getOpenUrl.
         */
        public H5CardItem(FeedBean feedBean, FeedParams feedParams) {
            super(feedBean, feedParams);
            Intrinsics.checkNotNullParameter(feedBean, "feedBean");
            Intrinsics.checkNotNullParameter(feedParams, "feedParams");
            this.feedBean = feedBean;
            H5CardBean h5CardBean = feedBean.getH5Card();
            Intrinsics.checkNotNull(h5CardBean);
            this.coverUrl = h5CardBean.getH5Url();
            H5CardBean h5CardBean2 = feedBean.getH5Card();
            Intrinsics.checkNotNull(h5CardBean2);
            this.title = h5CardBean2.getOpenUrl();
            H5CardBean h5CardBean3 = feedBean.getH5Card();
            Intrinsics.checkNotNull(h5CardBean3);
            this.imageBean = h5CardBean3.getImage();
        }

        public final ImageBean getImageBean() {
            return this.imageBean;
        }

        public final String getTitle() {
            return this.title;
        }

        @Override
        public String getCoverUrl() {
            return this.coverUrl;
        }
    }

    public static final class H5CardViewHolder extends BindableViewHolder<H5CardItem> {
        /**
         * Created once per holder in the constructor and reused for every item bound to it.
         */
        public final FeedH5ItemBinding binding;

        public H5CardViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            FeedH5ItemBinding binding = FeedH5ItemBinding.bind(view);
            Intrinsics.checkNotNullExpressionValue(binding, "FeedH5ItemBinding.bind(view)");
            this.binding = binding;
            // The listener is installed once per holder but calls getItem at click time, so it
            // acts on the item currently bound rather than the one present at creation.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    RouterApi routerApi = ClaymoreServiceLoader.loadService(RouterApi.class);
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    // Passed to handleUri as a Function1 over an Intent. It adds category_name and
                    // view_tab as event params, and adds source_category_name only when that value
                    // is non-null.
                    final class IntentParamsLambda extends Lambda implements Function1 {
                        public final void applyParams(Intent intent) {
                            Intrinsics.checkNotNullParameter(intent, "intent");
                            FeedParams feedParams = H5CardViewHolder.this.getItem().getFeedParams();
                            EventParamUtils.putEventParam(intent, "category_name", feedParams.getCategoryName());
                            EventParamUtils.putEventParam(intent, "view_tab", feedParams.getViewTab());
                            String sourceCategoryName = feedParams.getSourceCategoryName();
                            if (sourceCategoryName != null) {
                                intent.putExtra("source_category_name", sourceCategoryName);
                            }
                        }

                        @Override
                        public Object invoke(Object obj) {
                            applyParams((Intent) obj);
                            return Unit.INSTANCE;
                        }

                        public IntentParamsLambda() {
                            super(1);
                        }
                    }
                    // handleUri receives the value stored as title, which holds the card's open
                    // URL. A JSONException is rethrown as a RuntimeException.
                    try {
                        routerApi.handleUri(view.getContext(), H5CardViewHolder.this.getItem().getTitle(), new IntentParamsLambda());
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                    // Reported only after routing returns, so an exception from handleUri skips
                    // this event. The id and name come from the FeedBean, not from the H5 card.
                    new AnalyticsEvent("banner_click", MapsKt.mapOf(TuplesKt.to("position", "feed"), TuplesKt.to("banner_id", String.valueOf(H5CardViewHolder.this.getItem().getFeedBean().getId())), TuplesKt.to("banner_name", H5CardViewHolder.this.getItem().getFeedBean().getTitle())), null, null, null, 28, null).report();
                }
            });
        }

        @Override
        public void onBindData() {
            ImageView imageView = this.binding.imageView;
            ImageBean imageBean = getItem().getImageBean();
            if (imageBean != null) {
                ViewUtilsKt.loadImage(imageView, imageBean.getPreferredUrl(), null, null, false, false, false, null, 0, 0.0f, false, false, null, 0, 0, null, null);
                // The ratio is set only when both dimensions are non-zero; an image of 720x0, for
                // example, keeps the view's current size.
                if (!(imageBean.getWidth() == 0 || imageBean.getHeight() == 0)) {
                    ViewUtilsKt.applyDimensionRatio(imageView, imageBean.getAspectRatio());
                }
            } else {
                // Without an ImageBean the cover URL is loaded and no ratio is applied.
                ViewUtilsKt.loadImage(imageView, getItem().getCoverUrl(), null, null, false, false, false, null, 0, 0.0f, false, false, null, 0, 0, null, null);
            }
            View itemView = this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            AppCompatActivity activity = ViewUtilsKt.findActivity(itemView);
            // When findActivity returns null, no banner_show report is scheduled for this bind.
            if (activity != null) {
                final class BannerShowLambda extends Lambda implements Function0 {
                    @Override // kotlin.jvm.functions.Function0
                    public Object invoke() {
                        reportShow();
                        return Unit.INSTANCE;
                    }

                    public final void reportShow() {
                        new AnalyticsEvent("banner_show", MapsKt.mapOf(TuplesKt.to("position", "feed"), TuplesKt.to("banner_id", String.valueOf(H5CardViewHolder.this.getItem().getFeedBean().getId())), TuplesKt.to("banner_name", H5CardViewHolder.this.getItem().getFeedBean().getTitle())), null, null, null, 28, null).report();
                    }

                    public BannerShowLambda() {
                        super(0);
                    }
                }
                // The report goes to ActivityLifecycleHelper.runWhenResumed instead of being sent
                // immediately, and each bind schedules another one.
                ActivityLifecycleHelper.runWhenResumed(activity, new BannerShowLambda());
            }
        }
    }
}
