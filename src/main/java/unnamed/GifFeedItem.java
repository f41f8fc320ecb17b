/*
 * Shows one GIF post in a feed list, with like, dislike, comment, share and "more" controls.
 * GifFeedItemData turns a FeedBean into observable counters and flags, and writes each change back
 * to the bean and the database. GifFeedViewHolder binds that data to FeedGifItemBinding and builds
 * a fresh GIF view from a service-loaded factory on every bind. It preloads that view and plays it
 * once the item's focus state becomes FOCUSED_WITH_VIDEO_PLAY. Click handlers report analytics
 * events and pass work to ActionApi, DetailApi and ShareApi, and the share entrance experiment
 * setting decides which buttons and panel items appear.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.MapsKt;

import kotlin.TuplesKt;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.OneShotPreDrawListener;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.bytedance.buzzvideo.action.api.ActionApi;
import com.bytedance.buzzvideo.action.api.item.ICommentItem;
import com.bytedance.buzzvideo.action.api.item.IDislikeItem;
import com.bytedance.buzzvideo.action.api.item.IFavorItem;
import com.bytedance.buzzvideo.action.api.item.IFocusableItem;
import com.bytedance.buzzvideo.action.api.item.ILikeItem;
import com.bytedance.buzzvideo.detail.api.DetailApi;
import com.bytedance.buzzvideo.feed.impl.R;
import com.bytedance.buzzvideo.setting.api.SettingApi;
import com.bytedance.buzzvideo.share.api.ShareApi;
import com.bytedance.buzzvideo.share.api.bean.IShareBean;
import com.bytedance.buzzvideo.share.api.callback.ShareOnClickCustomItemListener;
import com.bytedance.buzzvideo.share.api.item.ISharePanelCustomItem;
import com.bytedance.buzzvideo.video.api.VideoApi;
import com.bytedance.buzzvideo.video.api.contract.VideoContract;
import com.bytedance.common.bean.FeedBean;
import com.bytedance.common.bean.VideoBean;
import com.bytedance.common.util.ObservableChangedCallback;
import com.bytedance.i18n.claymore.ClaymoreServiceLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * Adapter for GIF feed rows: it gives the superclass the row layout and creates one
 * GifFeedViewHolder per inflated view.
 */
public final class GifFeedItem extends ImpressionAwareAdapter2<GifFeedItem.GifFeedItemData, GifFeedItem.GifFeedViewHolder> {

    public GifFeedItem() {
        super(R.layout.feed_gif_item);
    }

    @Override
    public GifFeedItem.GifFeedViewHolder createViewHolder(View view) {
        return new GifFeedItem.GifFeedViewHolder(view);
    }

    /**
     * Per-item model shared by the adapter and the action interfaces. Initial counts and flags are
     * copied from the FeedBean, whose user flags are ints where exactly 1 means set. The GIF model
     * getters at the end all delegate to gifData.
     */
    public static final class GifFeedItemData extends BaseFeedItem implements ICommentItem, ILikeItem, IDislikeItem, IFocusableItem, IFavorItem, VideoContract.IGifModel {
        /**
         * Supplies the GIF url, cover, thumbnail, group id, video bean and event params map, built
         * from the bean and the feed's event params.
         */
        public final GifFeedItemWrapper gifData;
        public final FeedItemEventParams reportParams;
        public final FeedBean feedBean;
        public final String title;
        public final ObservableInt likeCount;
        public final ObservableInt commentCount;
        public final ObservableBoolean liked;
        public final ObservableBoolean disliked;
        public final ObservableInt dislikeCount;
        public final ObservableBoolean favored;
        /**
         * Holds the item's focus state; the view holder starts playback only when it becomes
         * FOCUSED_WITH_VIDEO_PLAY.
         */
        public final ObservableField<FocusState> focused;

        public GifFeedItemData(FeedBean feedBean, FeedParams feedParams) {
            super(feedBean, feedParams);
            this.gifData = new GifFeedItemWrapper(feedBean, feedParams.getEventParams());
            this.feedBean = feedBean;
            this.title = feedBean.getTitle();
            this.likeCount = new ObservableInt(feedBean.getLikeCount());
            this.commentCount = new ObservableInt(feedBean.getCommentCount());
            // Only a stored value of exactly 1 counts as liked, so 0, 2 or -1 all give false; the
            // same rule applies to disliked and favored below.
            this.liked = new ObservableBoolean(feedBean.getUserLiked() == 1);
            this.disliked = new ObservableBoolean(feedBean.getUserDisliked() == 1);
            this.dislikeCount = new ObservableInt(feedBean.getDislikeCount());
            this.favored = new ObservableBoolean(feedBean.getUserFavored() == 1);
            // Every new item starts unfocused, so nothing plays until focus is set through the
            // IFocusableItem methods.
            this.focused = new ObservableField<>(FocusState.NONE_FOCUSED);
            // Built after super() so that getBean() from BaseFeedItem is available; the same
            // instance is returned by every getReportParams() call.
            this.reportParams = new FeedItemEventParams(feedParams, getBean());
            // Each change is written back to the feed bean and persisted.
            ObservableCallbacksKt.bindIntCallback(getCommentCount(), new ObservableChangedCallback() {
                // Stores the new count in the bean and then persists the bean, so a rebuilt item
                // reads the updated count.
                public final void onCommentCountChanged(int count) {
                    GifFeedItemData.this.getBean().setCommentCount(count);
                    DbUtilKtKt.updateDB(GifFeedItemData.this.getBean());
                }

                @Override
                public void onPropertyChanged(Object value) {
                    // The bound callback delivers the new value boxed, so it is read through
                    // Number before use.
                    onCommentCountChanged(((Number) value).intValue());
                }
            });
            ObservableCallbacksKt.bindBooleanCallback(isLiked(), new ObservableChangedCallback() {
                public final void onLikedChanged(boolean liked) {
                    // Written back as 1 or 0, matching the == 1 test used when the flag was first
                    // read in the constructor.
                    GifFeedItemData.this.getBean().setUserLiked(liked ? 1 : 0);
                    DbUtilKtKt.updateDB(GifFeedItemData.this.getBean());
                }

                @Override
                public void onPropertyChanged(Object value) {
                    onLikedChanged((Boolean) value);
                }
            });
            // Same write-back and persist pattern for the like count.
            ObservableCallbacksKt.bindIntCallback(getLikeCount(), new ObservableChangedCallback() {
                public final void onLikeCountChanged(int count) {
                    GifFeedItemData.this.getBean().setLikeCount(count);
                    DbUtilKtKt.updateDB(GifFeedItemData.this.getBean());
                }

                @Override
                public void onPropertyChanged(Object value) {
                    onLikeCountChanged(((Number) value).intValue());
                }
            });
            // Dislike flag follows the same 1/0 encoding as the liked flag.
            ObservableCallbacksKt.bindBooleanCallback(isDisliked(), new ObservableChangedCallback() {
                public final void onDislikedChanged(boolean disliked) {
                    GifFeedItemData.this.getBean().setUserDisliked(disliked ? 1 : 0);
                    DbUtilKtKt.updateDB(GifFeedItemData.this.getBean());
                }

                @Override
                public void onPropertyChanged(Object value) {
                    onDislikedChanged((Boolean) value);
                }
            });
            // Dislike count is written back and persisted like the other counters.
            ObservableCallbacksKt.bindIntCallback(getDislikeCount(), new ObservableChangedCallback() {
                public final void onDislikeCountChanged(int count) {
                    GifFeedItemData.this.getBean().setDislikeCount(count);
                    DbUtilKtKt.updateDB(GifFeedItemData.this.getBean());
                }

                @Override
                public void onPropertyChanged(Object value) {
                    onDislikeCountChanged(((Number) value).intValue());
                }
            });
            // Favored flag is the last of the six bound observables; the focus field has no
            // write-back.
            ObservableCallbacksKt.bindBooleanCallback(isFavored(), new ObservableChangedCallback() {
                public final void onFavoredChanged(boolean favored) {
                    GifFeedItemData.this.getBean().setUserFavored(favored ? 1 : 0);
                    DbUtilKtKt.updateDB(GifFeedItemData.this.getBean());
                }

                @Override
                public void onPropertyChanged(Object value) {
                    onFavoredChanged((Boolean) value);
                }
            });
        }

        public final FeedItemEventParams getReportParams() {
            return this.reportParams;
        }

        public final FeedBean getFeedBean() {
            return this.feedBean;
        }

        public final String getTitle() {
            return this.title;
        }

        @Override
        public ObservableInt getLikeCount() {
            return this.likeCount;
        }

        @Override
        public ObservableInt getCommentCount() {
            return this.commentCount;
        }

        @Override
        public ObservableBoolean isLiked() {
            return this.liked;
        }

        @Override
        public ObservableBoolean isDisliked() {
            return this.disliked;
        }

        @Override
        public ObservableInt getDislikeCount() {
            return this.dislikeCount;
        }

        @Override
        public ObservableBoolean isFavored() {
            return this.favored;
        }

        @Override
        public ObservableField<FocusState> getFocused() {
            return this.focused;
        }

        /**
         * The five focus methods forward to the default implementations in IFocusableItem without
         * adding behaviour.
         */
        @Override
        public void focusAndPlay() {
            IFocusableItem.super.focusAndPlay();
        }

        @Override
        public void focus() {
            IFocusableItem.super.focus();
        }

        @Override
        public void unfocus() {
            IFocusableItem.super.unfocus();
        }

        @Override
        public void focusToPlay() {
            IFocusableItem.super.focusToPlay();
        }

        @Override
        public void actionOnFocus() {
            IFocusableItem.super.actionOnFocus();
        }

        /**
         * The GIF model methods below return gifData's values, so the GIF view reads from the
         * wrapper, not from the fields above.
         */
        @Override
        public Map<String, Object> getEventParamsMap() {
            return this.gifData.getEventParamsMap();
        }

        @Override
        public String getGifUrl() {
            return this.gifData.getGifUrl();
        }

        @Override
        public String getCoverUrl() {
            return this.gifData.getCoverUrl();
        }

        @Override
        public long getGroupId() {
            return this.gifData.getGroupId();
        }

        @Override
        public String getCoverThumbnail() {
            return this.gifData.getCoverThumbnail();
        }

        @Override
        public VideoBean getVideoBean() {
            return this.gifData.getVideoBean();
        }
    }

    /**
     * Binds one GifFeedItemData to the row's views and handles its clicks; the same holder is
     * reused for different items.
     */
    public static final class GifFeedViewHolder extends BindableViewHolder<GifFeedItem.GifFeedItemData> {
        public final FeedGifItemBinding binding;
        /**
         * GIF view created by the latest onBindData; null until the first bind.
         */
        public VideoContract.IView<VideoContract.IGifModel> currentView;

        /**
         * Besides clearing observers, cancels the preload started in onBindData; the null check
         * covers a holder that was never bound.
         */
        @Override
        public void clearObservers() {
            super.clearObservers();
            VideoContract.IView<VideoContract.IGifModel> iView = this.currentView;
            if (iView != null) {
                iView.cancelPreload();
            }
        }

        /**
         * Sets up the binding once per holder. Button visibility is fixed here from the experiment
         * value. 0 is View.VISIBLE and 8 is View.GONE. With value 2 share shows and dislike hides,
         * with 1 both hide, and any other value shows only dislike.
         */
        public GifFeedViewHolder(View view) {
            super(view);
            FeedGifItemBinding itemBinding = FeedGifItemBinding.bind(view);
            // ViewTreeLifecycleOwner.get searches the view and its parents, so it can return null
            // for a view not yet attached; the hosting activity is then used as the owner.
            LifecycleOwner lifecycleOwner = ViewTreeLifecycleOwner.get(this.itemView);
            if (lifecycleOwner == null) {
                View itemView = this.itemView;
                lifecycleOwner = ViewUtilsKt.findActivity(itemView);
            }
            itemBinding.setLifecycleOwner(lifecycleOwner);
            itemBinding.setHandler(this);
            View dislikeView = itemBinding.dislikeView;
            dislikeView.setVisibility(this.shouldShowDislike() ? 0 : 8);
            View shareView = itemBinding.shareView;
            shareView.setVisibility(this.shouldShowShare() ? 0 : 8);
            this.binding = itemBinding;
        }

        @Override
        public void onBindData() {
            // Clears like and dislike view state left over from the item this holder showed
            // before.
            this.binding.likeView.resetState();
            this.binding.dislikeView.resetState();
            this.binding.setViewModel(getItem());
            this.binding.setHandler(this);
            // The owner is looked up again at bind time because the view may now be attached and
            // have a view-tree owner.
            LifecycleOwner lifecycleOwner = ViewTreeLifecycleOwner.get(this.itemView);
            if (lifecycleOwner == null) {
                View itemView = this.itemView;
                lifecycleOwner = ViewUtilsKt.findActivity(itemView);
            }
            this.binding.setLifecycleOwner(lifecycleOwner);
            // Removes the previous item's GIF view; without this each bind would stack another
            // view in the container.
            this.binding.gifContainer.removeAllViews();
            VideoContract.IView.Factory factory = ClaymoreServiceLoader.loadService(VideoContract.IView.Factory.class);
            FrameLayout frameLayout = this.binding.gifContainer;
            // The factory adds a new GIF view to the container and returns it; it is kept so
            // clearObservers and playIfFocused can reach it.
            VideoContract.IView<VideoContract.IGifModel> gifView = factory.addGifView(frameLayout);
            this.currentView = gifView;
            gifView.setModel(getItem());
            // Preloading starts as soon as the model is set; clearObservers cancels it.
            gifView.doPreload();
            // OneShotPreDrawListener runs the task once, just before the next draw of itemView,
            // then removes itself.
            OneShotPreDrawListener.add(this.itemView, new PreDrawAttachTask(this.itemView, this));
            // The immediate check covers an item that is already focused when bound; the observer
            // below covers later focus changes.
            playIfFocused(getItem().getFocused().get());
            registerObserver(getItem().getFocused(), new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int i) {
                    GifFeedViewHolder gifFeedViewHolder = GifFeedViewHolder.this;
                    gifFeedViewHolder.playIfFocused(gifFeedViewHolder.getItem().getFocused().get());
                }
            });
            // Applies pending binding changes now rather than on the next frame, so a reused row
            // does not briefly show the old item.
            this.binding.executePendingBindings();
        }

        /**
         * Share button shows only when the experiment value is 2.
         */
        public final boolean shouldShowShare() {
            return getShareEntranceExp() == 2;
        }

        /**
         * Dislike is hidden for experiment values 1 and 2 and shown for every other value,
         * including 0.
         */
        public final boolean shouldShowDislike() {
            int shareEntranceExp = getShareEntranceExp();
            return (shareEntranceExp == 1 || shareEntranceExp == 2) ? false : true;
        }

        /**
         * Reads the setting through the service loader on every call; the value is not cached in
         * the holder.
         */
        public final int getShareEntranceExp() {
            return ClaymoreServiceLoader.loadService(SettingApi.class).getFeedSetting().getFeedAddShareEntranceExp();
        }

        /**
         * The play event is reported before the null check, so it is sent even when no GIF view
         * exists yet; other focus states do nothing.
         */
        public final void playIfFocused(FocusState focusState) {
            if (focusState == FocusState.FOCUSED_WITH_VIDEO_PLAY) {
                VideoEventReporter.Companion.getInstance().reportGifPlay(getItem().getEventParamsMap());
                VideoContract.IView<VideoContract.IGifModel> iView = this.currentView;
                if (iView != null) {
                    iView.play(0);
                }
            }
        }

        /**
         * Whatever MotionEvent arrives is handled as a click on the author, and true is returned
         * to mark the event consumed.
         */
        public final boolean onTouch(MotionEvent motionEvent) {
            View itemView = this.itemView;
            onClickAuthor(itemView);
            return true;
        }

        /**
         * Ignores a repeated click. Otherwise it reports a group_click event with position
         * author_icon and records the click through ActionApi. It then opens the detail page with
         * false as the third argument and posts a FEED_TO_DETAIL fullscreen event. Null article
         * class and subclass are sent as empty strings.
         */
        public final void onClickAuthor(View view) {
            if (ViewUtilsKt.isDoubleClick(view)) {
                return;
            }
            String articleClass = getItem().getBean().getArticleClass();
            String articleSubClass = getItem().getBean().getArticleSubClass();
            Map eventParams = MapsKt.mapOf(
                    TuplesKt.to("enter_from", getItem().getFeedParams().getEnterFrom()),
                    TuplesKt.to("view_tab", getItem().getFeedParams().getViewTab()),
                    TuplesKt.to("category_name", getItem().getFeedParams().getCategoryName()),
                    TuplesKt.to("group_id", String.valueOf(getItem().getBean().getGroupId())),
                    TuplesKt.to("item_id", String.valueOf(getItem().getBean().getItemId())),
                    TuplesKt.to("media_id", String.valueOf(getItem().getBean().getMediaId())),
                    TuplesKt.to("impr_id", getItem().getBean().getImpressionId()),
                    TuplesKt.to("article_class", articleClass == null ? "" : articleClass),
                    TuplesKt.to("article_sub_class", articleSubClass != null ? articleSubClass : ""),
                    TuplesKt.to("position", "author_icon"));
            new AnalyticsEvent("group_click", eventParams, null, null, null, 28, null).report();
            ClaymoreServiceLoader.loadService(ActionApi.class).collectEvent("group_click", getItem().getBean().getGroupId());
            DetailApi detailApi = ClaymoreServiceLoader.loadService(DetailApi.class);
            Context context = this.itemView.getContext();
            // Uses itemView's context; onClickComment differs by passing true here, using the
            // clicked view's context and position comment_icon.
            detailApi.startDetailPage(context, getItem().getBean().getGroupId(), false, getItem().getBean(), getItem().getFeedParams().getViewTab(), getItem().getFeedParams().getCategoryName(), getItem().getFeedParams().getEnterFrom(), "author_icon", null, 0L, 0L, null, null);
            EventBus.getDefault().post(new VideoApi.FullscreenEvent(VideoApi.FullscreenEvent.EventType.FEED_TO_DETAIL, getItem().getGroupId(), null));
        }

        /**
         * When the item is already liked it only plays the like animation and leaves the like
         * state unchanged. When it is not liked it calls toggleLike, which then likes it. So a
         * liked item cannot be unliked through this method.
         */
        public final void toggleLikeState() {
            if (getItem().isLiked().get()) {
                hideVideoContainer();
            } else {
                toggleLike();
            }
        }

        /**
         * Requests the opposite of the current like state. Example: liked false gives like true,
         * so the animation plays and a like action is sent. Liked true gives like false, which
         * sends an unlike with no animation. The current disliked flag travels with the action.
         */
        public final void toggleLike() {
            boolean like = !getItem().isLiked().get();
            if (like) {
                hideVideoContainer();
            }
            ActionApi actionApi = ClaymoreServiceLoader.loadService(ActionApi.class);
            View itemView = this.itemView;
            AppCompatActivity activity = ViewUtilsKt.findActivity(itemView);
            ActionSource actionType = ActionSource.FOLLOW_FEED;
            // The action targets a one-element list holding this item's id.
            List ids = ArrayUtilsKt.singletonList(getItem().getId());
            boolean disliked = getItem().isDisliked().get();
            LikeArticleAction action = new LikeArticleAction(activity, like, actionType, ids, disliked);
            ActionStats stats = new ActionStats(getItem().getReportParams(), "click_button");
            stats.setPosition("channel");
            // The like state itself is not changed here; it changes only if ActionApi updates the
            // item's observables.
            actionApi.likeArticle(action, stats, null);
        }

        /**
         * Requests the opposite of the current dislike state and passes the current liked flag
         * with the action. It has no double-click guard, unlike onClickAuthor and onClickComment.
         */
        public final void onClickDislike(View view) {
            boolean dislike = !getItem().isDisliked().get();
            ActionApi actionApi = ClaymoreServiceLoader.loadService(ActionApi.class);
            AppCompatActivity activity = ViewUtilsKt.findActivity(view);
            List ids = ArrayUtilsKt.singletonList(getItem().getId());
            ActionSource source = ActionSource.FOLLOW_FEED;
            boolean liked = getItem().isLiked().get();
            DislikeArticleAction action = new DislikeArticleAction(activity, dislike, source, ids, liked);
            FeedActionParams params = new FeedActionParams(getItem().getReportParams());
            params.setPosition("channel");
            actionApi.dislikeArticle(action, params);
        }

        /**
         * Same flow as onClickAuthor, but it opens the detail page with true as the third argument
         * and reports position comment_icon.
         */
        public final void onClickComment(View view) {
            if (ViewUtilsKt.isDoubleClick(view)) {
                return;
            }
            String articleClass = getItem().getBean().getArticleClass();
            String articleSubClass = getItem().getBean().getArticleSubClass();
            Map eventParams = MapsKt.mapOf(
                    TuplesKt.to("enter_from", getItem().getFeedParams().getEnterFrom()),
                    TuplesKt.to("view_tab", getItem().getFeedParams().getViewTab()),
                    TuplesKt.to("category_name", getItem().getFeedParams().getCategoryName()),
                    TuplesKt.to("group_id", String.valueOf(getItem().getBean().getGroupId())),
                    TuplesKt.to("item_id", String.valueOf(getItem().getBean().getItemId())),
                    TuplesKt.to("media_id", String.valueOf(getItem().getBean().getMediaId())),
                    TuplesKt.to("impr_id", getItem().getBean().getImpressionId()),
                    TuplesKt.to("article_class", articleClass == null ? "" : articleClass),
                    TuplesKt.to("article_sub_class", articleSubClass != null ? articleSubClass : ""),
                    TuplesKt.to("position", "comment_icon"));
            new AnalyticsEvent("group_click", eventParams, null, null, null, 28, null).report();
            ClaymoreServiceLoader.loadService(ActionApi.class).collectEvent("group_click", getItem().getBean().getGroupId());
            DetailApi detailApi = ClaymoreServiceLoader.loadService(DetailApi.class);
            Context context = view.getContext();
            detailApi.startDetailPage(context, getItem().getBean().getGroupId(), true, getItem().getBean(), getItem().getFeedParams().getViewTab(), getItem().getFeedParams().getCategoryName(), getItem().getFeedParams().getEnterFrom(), "comment_icon", null, 0L, 0L, null, null);
            EventBus.getDefault().post(new VideoApi.FullscreenEvent(VideoApi.FullscreenEvent.EventType.FEED_TO_DETAIL, getItem().getGroupId(), null));
        }

        /**
         * Reports an rt_navigation event, then shows the share panel with two rows of custom
         * items. The first row always holds share content, more panel and report. The second row
         * depends on the experiment value: 0 gives like and share, 1 gives like, share and
         * dislike, 2 gives dislike only, and any other value gives an empty row.
         */
        public final void onClickMore(final View view) {
            Integer notFullscreen = 0;
            String articleClass = getItem().getBean().getArticleClass();
            String articleSubClass = getItem().getBean().getArticleSubClass();
            Map eventParams = MapsKt.mapOf(
                    TuplesKt.to("view_tab", getItem().getFeedParams().getViewTab()),
                    TuplesKt.to("category_name", getItem().getFeedParams().getCategoryName()),
                    TuplesKt.to("enter_from", getItem().getFeedParams().getEnterFrom()),
                    TuplesKt.to("impr_id", getItem().getBean().getImpressionId()),
                    TuplesKt.to("group_id", String.valueOf(getItem().getBean().getGroupId())),
                    TuplesKt.to("item_id", String.valueOf(getItem().getBean().getItemId())),
                    TuplesKt.to("media_id", String.valueOf(getItem().getBean().getMediaId())),
                    TuplesKt.to("article_class", articleClass == null ? "" : articleClass),
                    TuplesKt.to("article_sub_class", articleSubClass != null ? articleSubClass : ""),
                    TuplesKt.to("position", "channel"),
                    TuplesKt.to("is_fullscreen", notFullscreen));
            new AnalyticsEvent("rt_navigation", eventParams, null, null, null, 28, null).report();
            int shareEntranceExp = getShareEntranceExp();
            ShareApi shareApi = ClaymoreServiceLoader.loadService(ShareApi.class);
            AppCompatActivity activity = ViewUtilsKt.findActivity(view);
            // Throws NullPointerException when the clicked view is not in an AppCompatActivity,
            // before any panel item is built.
            Objects.requireNonNull(activity);
            IShareBean shareBean = FeedShareBeanKt.asShareBean(getItem().getBean());
            SharePosition panelType = SharePosition.CHANNEL_BAR;
            // The panel's own share entrance is left out unless the experiment value is 2, the
            // same rule as the share button.
            boolean withoutShareEntrance = !shouldShowShare();

            ISharePanelCustomItem[] panelItems = new ISharePanelCustomItem[3];
            FeedBean feedItemBean = getItem().getBean();
            ActionSource feedItemType = ActionSource.GIF_FEED;
            FeedItemEventParams feedItemParams = getItem().getReportParams();
            // This changes the object held in the item's reportParams field, so channel_bar stays
            // set on it for later users of getReportParams.
            feedItemParams.setPosition("channel_bar");
            panelItems[0] = new ShareContentItem(feedItemBean, feedItemType, feedItemParams);
            View itemView = this.itemView;
            AppCompatActivity itemActivity = ViewUtilsKt.findActivity(itemView);
            MorePanelType entrance = MorePanelType.MORE_PANEL;
            FeedBean actionBean = getItem().getBean();
            MorePanelParams panelAction = new MorePanelParams(itemActivity, true, entrance, actionBean);
            FeedItemEventParams actionReportParams = getItem().getReportParams();
            MorePanelStats panelActionParams = new MorePanelStats(actionReportParams, "");
            panelActionParams.setPosition("channel_bar");
            panelItems[1] = new MorePanelItem(panelAction, panelActionParams);
            FeedBean reportBean = getItem().getBean();
            // Runs only when the report item is tapped. It builds a report action for this group
            // id and bean, with report params made from the activity's intent, position
            // channel_bar and fullscreen 0.
            ShareOnClickCustomItemListener reportListener = new ShareOnClickCustomItemListener() {
                @Override
                public final void onClickCustomPanelItem(View clickedView, SharePanelItem2 sharePanelItem) {
                    ActionApi actionApi = ClaymoreServiceLoader.loadService(ActionApi.class);
                    AppCompatActivity reportActivity = ViewUtilsKt.findActivity(view);
                    long groupId = GifFeedViewHolder.this.getItem().getBean().getGroupId();
                    ActionType2 actionType = ActionType2.NONE;
                    FeedBean bean = GifFeedViewHolder.this.getItem().getBean();
                    ReportArticleAction action = new ReportArticleAction(reportActivity, false, actionType, groupId, bean);
                    Context context = view.getContext();
                    Intent activityIntent = ContextExtKt.getActivityIntentOf(context);
                    FeedBean feedBean = GifFeedViewHolder.this.getItem().getFeedBean();
                    FeedParams feedParams = GifFeedViewHolder.this.getItem().getFeedParams();
                    ActionReportParams reportParams = new ActionReportParams(activityIntent, null, feedBean);
                    reportParams.setPosition("channel_bar");
                    reportParams.setFullscreen(0);
                    actionApi.reportArticle(action, reportParams, null);
                }
            };
            panelItems[2] = new ReportPanelItem(reportBean, reportListener);

            // Two rows: the fixed three-item row and the experiment-dependent row.
            List[] panelRows = new List[2];
            panelRows[0] = CollectionsKt.listOf(panelItems);
            // The share entrance experiment decides which items go into the second row.
            List extraItems;
            if (shareEntranceExp == 0) {
                ISharePanelCustomItem[] items = new ISharePanelCustomItem[2];
                items[0] = new LikeShareItem(getItem().getBean(), null);
                items[1] = new ShareCustomItem(getItem().getBean());
                extraItems = CollectionsKt.listOf(items);
            } else if (shareEntranceExp == 1) {
                ISharePanelCustomItem[] items = new ISharePanelCustomItem[3];
                items[0] = new LikeShareItem(getItem().getBean(), null);
                items[1] = new ShareCustomItem(getItem().getBean());
                FeedBean feedBean = getItem().getFeedBean();
                FeedItemEventParams params = getItem().getReportParams();
                items[2] = new DislikePanelItem(feedBean, params, null, 4, null);
                extraItems = CollectionsKt.listOf(items);
            } else if (shareEntranceExp == 2) {
                ISharePanelCustomItem[] items = new ISharePanelCustomItem[1];
                FeedBean feedBean = getItem().getFeedBean();
                FeedItemEventParams params = getItem().getReportParams();
                items[0] = new DislikePanelItem(feedBean, params, null, 4, null);
                extraItems = CollectionsKt.listOf(items);
            } else {
                extraItems = new ArrayList<>();
            }
            panelRows[1] = extraItems;
            List panels = CollectionsKt.listOf(panelRows);
            // toMutableMap makes a new map, so adding is_video_end does not touch the map returned
            // by gifData.
            Map shareParams = MapsKt.toMutableMap(getItem().getEventParamsMap());
            shareParams.put("is_video_end", notFullscreen);
            shareApi.showPanel(activity, shareBean, panelType, withoutShareEntrance, null, panels, shareParams, null, null);
        }

        /**
         * Does nothing on a repeated click, while the shared click throttle is active, or when no
         * activity is found. Otherwise it reports rt_share and shows one row with like and share
         * items. It keeps the panel's share entrance, since false is passed, and wraps the
         * activity's ShareDialogManager in the dialog callback.
         */
        public final void onClickShare(View view) {
            if (ViewUtilsKt.isDoubleClick(view) || FeedVideoBinder.ViewHolder.Companion.clickThrottle()) {
                return;
            }
            AppCompatActivity activity = ViewUtilsKt.findActivity(view);
            if (activity != null) {
                ShareDialogManager shareDialogManager = ShareDialogManager.Companion.from(activity);
                new AnalyticsEvent("rt_share", MapsKt.mapOf(TuplesKt.to("category_name", getItem().getFeedParams().getCategoryName()), TuplesKt.to("impr_id", getItem().getBean().getImpressionId()), TuplesKt.to("group_id", String.valueOf(getItem().getBean().getGroupId())), TuplesKt.to("media_id", String.valueOf(getItem().getBean().getMediaId())), TuplesKt.to("position", "channel_bar")), null, null, null, 28, null).report();
                ShareApi shareApi = ClaymoreServiceLoader.loadService(ShareApi.class);
                IShareBean shareBean = FeedShareBeanKt.asShareBean(getItem().getBean());
                SharePosition panelType = SharePosition.CHANNEL_BAR;
                List panels = CollectionsKt.listOf(CollectionsKt.listOf(new LikeShareItem(getItem().getBean(), null), new ShareCustomItem(getItem().getBean())));
                Map shareParams = MapsKt.toMutableMap(getItem().getEventParamsMap());
                shareParams.put("is_video_end", 0);
                shareApi.showPanel(activity, shareBean, panelType, false, null, panels, shareParams, null, new ShareDialogCallback(shareDialogManager));
            }
        }

        /**
         * Starts the like animation over the container. This class never restores the
         * container itself.
         */
        public final void hideVideoContainer() {
            // Called by toggleLikeState and toggleLike.
            FrameLayout frameLayout = this.binding.gifContainer;
            LikeAnimationsKt.playLikeAnimation(frameLayout);
        }
    }
}
