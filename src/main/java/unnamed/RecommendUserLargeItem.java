/*
 * Adapter for a large feed cell that shows one recommended user together with two of that user's
 * media items. Each UserItemViewHolder gets the adapter's mediaEnabled flag and inflates a data
 * binding once. It passes itself to the layout through setUserStats, and on each bind it pushes a
 * FollowUserItem into the binding. FollowUserItem reads its display fields from a
 * SubscriptionRecommendBean a single time and exposes observables for follow state, self state and
 * per-item expansion. The holder's lifecycle hooks start and stop image loading on both
 * thumbnails. Its follow, detail and profile methods pass the work to services obtained from
 * ClaymoreServiceLoader.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.Checkable;

import androidx.core.view.OneShotPreDrawListener;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.bytedance.article.common.impression.ImpressionFrameLayout;
import com.bytedance.article.common.impression.OnImpressionListener;
import com.bytedance.buzzvideo.account.api.AccountApi;
import com.bytedance.buzzvideo.action.api.ActionApi;
import com.bytedance.buzzvideo.action.api.item.IFollowUserItem;
import com.bytedance.buzzvideo.detail.api.DetailApi;
import com.bytedance.buzzvideo.feed.impl.R;
import com.bytedance.buzzvideo.profile.api.ProfileApi;
import com.bytedance.common.bean.FeedBean;
import com.bytedance.common.bean.UserAuthInfo;
import com.bytedance.common.util.ObservableChangedCallback;
import com.bytedance.i18n.claymore.ClaymoreServiceLoader;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RecommendUserLargeItem extends BaseFeedAdapter2<RecommendUserLargeItem.FollowUserItem, RecommendUserLargeItem.UserItemViewHolder> {
    /**
     * Fixed at construction and given unchanged to every holder this adapter creates.
     */
    public final boolean mediaEnabled;

    public RecommendUserLargeItem(boolean mediaEnabled) {
        // The base adapter receives the layout resource that each holder's itemView is inflated
        // from.
        super(R.layout.feed_recommend_user_large_item);
        this.mediaEnabled = mediaEnabled;
    }

    @Override
    public UserItemViewHolder createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new UserItemViewHolder(view, this.mediaEnabled);
    }

    public static final class UserItemViewHolder extends BindableViewHolder<FollowUserItem> {
        public final FeedRecommendUserLargeItemBinding binding;
        public final boolean mediaEnabled;

        public UserItemViewHolder(View view, boolean mediaEnabled) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            this.mediaEnabled = mediaEnabled;
            // The binding is built once per holder and reused for every item bound later. Its
            // first lifecycle owner is the activity found from itemView. executePendingBindings
            // applies the initial variables at once rather than waiting for the next frame.
            FeedRecommendUserLargeItemBinding feedRecommendUserLargeItemBinding = FeedRecommendUserLargeItemBinding.inflate(this.itemView);
            feedRecommendUserLargeItemBinding.setUserStats(this);
            View view2 = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view2, "itemView");
            feedRecommendUserLargeItemBinding.setLifecycleOwner(ViewUtilsKt.findActivity(view2));
            feedRecommendUserLargeItemBinding.executePendingBindings();
            this.binding = feedRecommendUserLargeItemBinding;
        }

        @Override
        public void onStart() {
            // Restarts image requests on both thumbnails. onStop clears the same two views, so the
            // two methods must stay in step if a thumbnail is added or removed.
            ShapeableImageView shapeableImageView = this.binding.leftStat.thumbnailImage;
            Intrinsics.checkNotNullExpressionValue(shapeableImageView, "binding.userMediaLyt.userMediaIv");
            ViewUtilsKt.restartGlideRequest(shapeableImageView);
            ShapeableImageView shapeableImageView2 = this.binding.rightStat.thumbnailImage;
            Intrinsics.checkNotNullExpressionValue(shapeableImageView2, "binding.userMediaLyt2.userMediaIv");
            ViewUtilsKt.restartGlideRequest(shapeableImageView2);
        }

        @Override
        public void onStop() {
            ShapeableImageView shapeableImageView = this.binding.leftStat.thumbnailImage;
            Intrinsics.checkNotNullExpressionValue(shapeableImageView, "binding.userMediaLyt.userMediaIv");
            ViewUtilsKt.clearGlideRequest(shapeableImageView);
            ShapeableImageView shapeableImageView2 = this.binding.rightStat.thumbnailImage;
            Intrinsics.checkNotNullExpressionValue(shapeableImageView2, "binding.userMediaLyt2.userMediaIv");
            ViewUtilsKt.clearGlideRequest(shapeableImageView2);
        }

        @Override
        @SuppressLint({"NotifyDataSetChanged"})
        public void onBindData() {
            FeedRecommendUserLargeItemBinding feedRecommendUserLargeItemBinding = this.binding;
            // The new item is set before any other step so the pre-draw owner swap and the
            // impression bindings below all act on this item.
            feedRecommendUserLargeItemBinding.setUser(getItem());
            View view = this.itemView;
            // Once the view is about to draw, bind the view tree's lifecycle owner if it has one.
            OneShotPreDrawListener.add(view, () -> {
                // If the view tree has no owner when the view draws, the activity owner set in the
                // constructor stays in place.
                LifecycleOwner owner = ViewTreeLifecycleOwner.get(view);
                if (owner != null) {
                    this.binding.setLifecycleOwner(owner);
                }
            });
            // Bindings are flushed here, before impression tracking. That way, any visibility
            // driven by the binding is already current when bindImpressionTracking checks it.
            this.binding.executePendingBindings();
            ImpressionFrameLayout impressionFrameLayout = this.binding.leftStat.impressionLayout;
            Intrinsics.checkNotNullExpressionValue(impressionFrameLayout, "binding.userMediaLyt.userMediaInnerLyt");
            // The left layout tracks the first media item and the right layout tracks the second;
            // the two pairs must not be swapped.
            bindImpressionTracking(impressionFrameLayout, getItem().getFirstItem());
            ImpressionFrameLayout impressionFrameLayout2 = this.binding.rightStat.impressionLayout;
            Intrinsics.checkNotNullExpressionValue(impressionFrameLayout2, "binding.userMediaLyt2.userMediaInnerLyt");
            bindImpressionTracking(impressionFrameLayout2, getItem().getSecondItem());
        }

        /**
         * Registers the layout with the item's own impression group manager under that group. The
         * listener only logs, at verbose level, a text such as "onImpression:[SomeBean], 42 "
         * built from the bean's class name and the impression id.
         */
        public final void bindImpressionTracking(ImpressionFrameLayout impressionFrameLayout, final BaseFeedItem baseFeedItem) {
            // Hidden layouts and missing items get no impression binding.
            if ((impressionFrameLayout.getVisibility() == View.VISIBLE) && baseFeedItem != null) {
                baseFeedItem.getImpressionGroup().getImpressionManager().trackImpressionGroup(baseFeedItem.getImpressionGroup(), baseFeedItem, impressionFrameLayout, new OnImpressionListener() {
                    @Override
                    public final void onImpression(boolean z) {
                        AppLogger3.INSTANCE.logVerbose("OnImpression", new Function0<String>() {
                            @Override
                            public final String invoke() {
                                return "onImpression:[" + baseFeedItem.getFeedBean().getClass().getSimpleName() + "], " + baseFeedItem.getImpressionId() + ' ';
                            }
                        });
                    }
                }, true);
            }
        }

        public final boolean isMediaEnabled() {
            return this.mediaEnabled;
        }

        /**
         * The new state is the opposite of the view's current checked state: a checked view
         * (already following) sends an unfollow, and an unchecked one sends a follow. The view
         * must implement Checkable or the cast throws.
         */
        public final void onFollowToggled(View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            boolean follow = !((Checkable) view).isChecked();
            ActionApi actionApi = ClaymoreServiceLoader.loadService(ActionApi.class);
            // The follow target is the item id, and the author is converted to a lightweight user
            // bean for the action.
            FollowAction followAction = new FollowAction(ViewUtilsKt.findActivity(view), follow, ActionPage.SUBSCRIBE_PAGE, getItem().getId(), getItem().getBean().getAuthor().toUserLiteBean());
            // Event parameters come from the item's feed params. The position is then set so the
            // action is attributed to "subscribe_list_item".
            ActionParams actionParams = new ActionParams(new FeedActionParams(getItem().getFeedParams().getEventParams()), null);
            actionParams.setPosition("subscribe_list_item");
            actionApi.followUser(followAction, actionParams, null);
        }

        /**
         * Opens the detail page for the given bean. The view tab, category and enter-from values
         * come from the bound item's feed params, and the source is tagged "content_list".
         */
        public final void openDetailPage(FeedBean feedBean) {
            Intrinsics.checkNotNullParameter(feedBean, "bean");
            DetailApi detailApi = ClaymoreServiceLoader.loadService(DetailApi.class);
            View view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            detailApi.startDetailPage(context, feedBean.getItemId(), false, feedBean, getItem().getFeedParams().getViewTab(), getItem().getFeedParams().getCategoryName(), getItem().getFeedParams().getEnterFrom(), "content_list", null, 0L, 0L, null, null);
        }

        public final void openUserProfile(View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            // Repeated rapid taps are ignored, so only one profile page is opened per quick burst.
            if (!ViewUtilsKt.isDoubleClick(view)) {
                ProfileApi profileApi = ClaymoreServiceLoader.loadService(ProfileApi.class);
                View view2 = this.itemView;
                Intrinsics.checkNotNullExpressionValue(view2, "itemView");
                Context context = view2.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                // The profile is opened for the item's user id, with enter-from and category
                // values taken from the feed params.
                profileApi.startProfilePage(context, getItem().getUserId(), "subscribe_tab_following_detail_list", "video", null, null, null, null, null, null, getItem().getFeedParams().getEnterFrom(), getItem().getFeedParams().getCategoryName(), null, 0);
            }
        }
    }

    public RecommendUserLargeItem() {
        this(false);
    }

    /**
     * Default-args constructor: when bit 1 of mask is set, mediaEnabled is ignored and media is disabled.
     */
    public RecommendUserLargeItem(boolean mediaEnabled, int mask, DefaultConstructorMarker defaultArgsMarker) {
        this((mask & 1) != 0 ? false : mediaEnabled);
    }

    /**
     * Bound item for one cell. Display fields are copied from the bean's author once in the
     * constructor, so later changes to the author are not reflected in them. The exception is the
     * follow flag, which is written back to the author.
     */
    public static final class FollowUserItem extends UniqueBeanWrapper<SubscriptionRecommendBean> implements IFollowUserItem {
        public final String authDescription;
        public final SubscriptionRecommendBean recommendBean;
        public final String avatarUrl;
        public final List<FeedBean> feedBeans;
        public final FeedBeanItem firstItem;
        public final ObservableBoolean firstExpanded;
        public final ObservableBoolean followingObservable;
        public final FeedParams feedParams;
        public final FeedBeanItem secondItem;
        public final ObservableBoolean secondExpanded;
        public final ObservableBoolean selfObservable;
        public final String subtitle;
        public final long userId;
        public final String userName;

        public FollowUserItem(SubscriptionRecommendBean bean, FeedParams feedParams) {
            super(bean);
            Intrinsics.checkNotNullParameter(bean, "bean");
            Intrinsics.checkNotNullParameter(feedParams, "feedParams");
            this.recommendBean = bean;
            this.feedParams = feedParams;
            this.avatarUrl = getBean().getAuthor().getIconUrl();
            UserAuthInfo userAuthInfo = getBean().getAuthor().getUserAuthInfo();
            // authDescription is null when the author has no auth info.
            this.authDescription = userAuthInfo != null ? userAuthInfo.getAuthType() : null;
            this.userName = getBean().getAuthor().getSourceName();
            this.subtitle = getBean().getAuthor().getDescription();
            // userId is the bean's own id, not a field read from the author.
            this.userId = getBean().getId();
            // Built from this item's user id; isSelf exposes it to the layout.
            this.selfObservable = AccountApi.Companion.observeLoginState(getUserId());
            // Following starts as true only when hasSubscribed equals 1; any other value starts it
            // as false.
            ObservableBoolean observableBoolean = new ObservableBoolean(getBean().getAuthor().getHasSubscribed() == 1);
            // Keep the author's follow state in sync with the observable.
            ObservableExtensionsKt.callback(observableBoolean, new ObservableChangedCallback() {
                @Override
                public void onPropertyChanged(Object obj) {
                    setFollowing((Boolean) obj);
                }

                // Writes 1 or 0 back to the author, so the bean keeps up with follow toggles made
                // through the observable.
                public final void setFollowing(boolean following) {
                    FollowUserItem.this.getBean().getAuthor().setHasSubscribed(following ? 1 : 0);
                }
            });
            this.followingObservable = observableBoolean;
            this.feedBeans = getBean().getMedia_items();
            // media_items must hold at least two entries, or get(1) throws
            // IndexOutOfBoundsException. Entries after the second are reachable only through
            // feedBeans.
            this.firstItem = new FeedBeanItem(getBean().getMedia_items().get(0), feedParams);
            this.secondItem = new FeedBeanItem(getBean().getMedia_items().get(1), feedParams);
            // Each media item has its own expansion flag, and both start collapsed.
            this.firstExpanded = new ObservableBoolean(false);
            this.secondExpanded = new ObservableBoolean(false);
        }

        @Override
        public SubscriptionRecommendBean getBean() {
            return this.recommendBean;
        }

        public final String getAuthDescription() {
            return this.authDescription;
        }

        public final String getSubtitle() {
            return this.subtitle;
        }

        public final FeedParams getFeedParams() {
            return this.feedParams;
        }

        public final FeedBeanItem getFirstItem() {
            return this.firstItem;
        }

        public final FeedBeanItem getSecondItem() {
            return this.secondItem;
        }

        public final List<FeedBean> getFeedBeans() {
            return this.feedBeans;
        }

        public final String getAvatarUrl() {
            return this.avatarUrl;
        }

        public final String getName() {
            return this.userName;
        }

        @Override
        public long getUserId() {
            return this.userId;
        }

        public final ObservableBoolean getFirstExpanded() {
            return this.firstExpanded;
        }

        @Override
        public ObservableBoolean isFollowing() {
            return this.followingObservable;
        }

        @Override
        public ObservableBoolean isSelf() {
            return this.selfObservable;
        }

        public final ObservableBoolean getSecondExpanded() {
            return this.secondExpanded;
        }
    }
}
