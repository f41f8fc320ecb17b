/*
 * Feeds a list of followed users to data-bound item views. Each item is built once from a
 * SourceBean and gives the layout plain display fields plus two ObservableBooleans, one for follow
 * state and one for whether the user is the signed-in account. A change to the follow observable
 * is copied back into the bean's subscribed flag, so the bean keeps the latest state. Each view
 * holder binds its current item and offers two click handlers: one sends a follow or unfollow
 * request through the action service, and the other opens the user's profile page through the
 * profile service.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Checkable;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.bytedance.buzzvideo.account.api.AccountApi;
import com.bytedance.buzzvideo.action.api.ActionApi;
import com.bytedance.buzzvideo.action.api.item.IFollowUserItem;
import com.bytedance.buzzvideo.home.impl.R;
import com.bytedance.buzzvideo.profile.api.ProfileApi;
import com.bytedance.common.bean.SourceBean;
import com.bytedance.common.bean.UserAuthInfo;
import com.bytedance.common.bean.base.Unique;
import com.bytedance.common.util.ObservableChangedCallback;
import com.bytedance.i18n.claymore.ClaymoreServiceLoader;

public final class SubscribeListAdapter extends BaseFeedAdapter2<SubscribeListAdapter.SubscribeUserItem, SubscribeListAdapter.SubscribeViewHolder> {
    public SubscribeListAdapter() {
        // Every item uses this single layout resource.
        super(R.layout.home_subscribe_list_item);
    }

    @Override
    public SubscribeViewHolder createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new SubscribeViewHolder(view);
    }

    public static final class SubscribeViewHolder extends BindableViewHolder<SubscribeUserItem> {
        public final SubscribeListItemBinding binding;

        public SubscribeViewHolder(View view) {
            super(view);
            SubscribeListItemBinding bind = SubscribeListItemBinding.bind(view);
            // Observable fields in the binding need a lifecycle owner to update the view; the view
            // tree's owner comes first and the hosting activity is the fallback.
            LifecycleOwner lifecycleOwner = ViewTreeLifecycleOwner.get(view);
            if (lifecycleOwner == null) {
                lifecycleOwner = ViewUtilsKt.findActivity(view);
            }
            bind.setLifecycleOwner(lifecycleOwner);
            // Gives the layout this holder as its subscribeState variable, so the layout can reach
            // toggleFollow and openProfile.
            bind.setSubscribeState(this);
            this.binding = bind;
        }

        @Override
        public void onBindData() {
            binding.setSubscribeItem(getItem());
            // Applies the new item at once rather than on the next frame, so a reused view does
            // not briefly show the previous user.
            binding.executePendingBindings();
        }

        public final void toggleFollow(View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            // The clicked view must be Checkable or the cast throws; the requested state is the
            // opposite of what it shows, so a checked view sends an unfollow.
            boolean follow = !((Checkable) view).isChecked();
            ActionApi actionApi = ClaymoreServiceLoader.loadService(ActionApi.class);
            // The follow request carries the subscribe page, the item id and a lighter user object
            // built from the bean; the activity passed in may be null.
            FollowAction followAction = new FollowAction(ViewUtilsKt.findActivity(view), follow, ActionPage.SUBSCRIBE_PAGE, getItem().getId(), getItem().getSourceBean().toUserLiteBean());
            Activity activity = ViewUtilsKt.findActivity(view);
            // With no activity, the params carry a null intent.
            ActionParams actionParams = new ActionParams(new FeedActionParams(activity != null ? activity.getIntent() : null), null);
            // Labels where the follow came from, so it can be told apart from follows made on
            // other screens.
            actionParams.setPosition("subscribe_list_item");
            actionApi.followUser(followAction, actionParams, null);
        }

        public final void openProfile(View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            // A tap that counts as a double click is ignored, so fast repeated taps do not open
            // the profile twice.
            if (!ViewUtilsKt.isDoubleClick(view)) {
                ProfileApi profileApi = ClaymoreServiceLoader.loadService(ProfileApi.class);
                View itemView = this.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                Context context = itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                // Uses the item view's context and passes the user id with fixed source labels,
                // leaving every optional argument null or zero.
                profileApi.startProfilePage(context, getItem().getUserId(), "subscribe_tab_following_detail_list", "video", null, null, null, null, null, null, null, null, null, 0);
            }
        }
    }

    public static final class SubscribeUserItem implements Unique, IFollowUserItem {
        public final String avatarUrl;
        public final ObservableBoolean followingState;
        public final String name;
        public final ObservableBoolean selfState;
        public final SourceBean sourceBean;
        public final String subtitle;
        public final String userAuthName;
        public final long userId;

        public SubscribeUserItem(SourceBean bean) {
            Intrinsics.checkNotNullParameter(bean, "bean");
            this.sourceBean = bean;
            this.avatarUrl = bean.getIconUrl();
            UserAuthInfo userAuthInfo = bean.getUserAuthInfo();
            // The auth name is null when the bean carries no auth info.
            this.userAuthName = userAuthInfo != null ? userAuthInfo.getAuthType() : null;
            this.name = bean.getSourceName();
            this.subtitle = bean.getDescription();
            this.userId = bean.getId();
            // The account API supplies this observable from the user id; isSelf returns it.
            this.selfState = AccountApi.Companion.observeLoginState(getUserId());
            // The item starts as followed only when the bean's flag is exactly 1.
            final ObservableBoolean observableBoolean = new ObservableBoolean(bean.getHasSubscribed() == 1);
            // Each change to the follow observable writes 1 or 0 back to the bean, so a later read
            // of the bean shows the latest follow state.
            ObservableExtensionsKt.callback(observableBoolean, new ObservableChangedCallback() {

                @Override
                public void onPropertyChanged(Object obj) {
                    onChanged((Boolean) obj);
                }

                public final void onChanged(boolean subscribed) {
                    SubscribeUserItem.this.getSourceBean().setHasSubscribed(subscribed ? 1 : 0);
                }
            });
            this.followingState = observableBoolean;
        }

        public final SourceBean getSourceBean() {
            return this.sourceBean;
        }

        public final String getSubtitle() {
            return this.subtitle;
        }

        public final String getUserAuthName() {
            return this.userAuthName;
        }

        public final String getAvatarUrl() {
            return this.avatarUrl;
        }

        public final String getName() {
            return this.name;
        }

        @Override
        public long getUserId() {
            return this.userId;
        }

        @Override
        public long getId() {
            // Reads the id from the bean on every call, while userId keeps the value copied when
            // the item was built.
            return this.sourceBean.getId();
        }

        @Override
        public ObservableBoolean isFollowing() {
            return this.followingState;
        }

        @Override
        public ObservableBoolean isSelf() {
            return this.selfState;
        }
    }
}
