package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import com.bytedance.buzzvideo.data.widget.BuzzFollowButton;
import com.bytedance.buzzvideo.data.widget.ShimmerVipBadgeView;
import com.bytedance.buzzvideo.detail.impl.R;
import com.bytedance.buzzvideo.detail.impl.ui.video.contract.DetailContract;
import com.bytedance.common.bean.UserAuthInfo;

/**
 * The binding of detail_video_user_info_bar: the author's avatar, name, badge, follower and post
 * counts (the detail state's LiveData), a tap on the avatar or name going to the presenter's
 * onClickUser; its follow button is checked while the viewer follows the author (the detail state's
 * authorIsFollowing), and a tap goes to the presenter's onClickFollow; it is hidden while the author is
 * the viewer (authorIsSelf). Bits of mDirtyFlags: 0x1 full rebind, 0x2 authorIsFollowing LiveData,
 * 0x4 detailState, 0x8 presenter, 0x10 the author's LiveData (local fields 1 to 5), 0x20 authorIsSelf
 * (local field 6).
 */
public class DetailVideoUserInfoBarBinding extends DetailUserInfoBarBindingBase {

    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final BuzzFollowButton followButton;
    private final ImageView avatarView;
    private final TextView nameView;
    private final ShimmerVipBadgeView badgeView;
    private final TextView followerCountView;
    private final TextView postCountView;
    private DetailContract.UserInfo.IModel detailState;
    private DetailContract.UserInfo.IView presenter;

    public DetailVideoUserInfoBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private DetailVideoUserInfoBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7);
        ((View) bindings[0]).setTag(null);
        followButton = (BuzzFollowButton) bindings[1];
        followButton.setTag(null);
        avatarView = (ImageView) bindings[2];
        avatarView.setTag(null);
        nameView = (TextView) bindings[3];
        nameView.setTag(null);
        badgeView = (ShimmerVipBadgeView) bindings[4];
        badgeView.setTag(null);
        followerCountView = (TextView) bindings[5];
        followerCountView.setTag(null);
        postCountView = (TextView) bindings[6];
        postCountView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setDetailState(@Nullable DetailContract.UserInfo.IModel detailState) {
        this.detailState = detailState;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setPresenter(@Nullable DetailContract.UserInfo.IView presenter) {
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (localFieldId == 6) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        if (localFieldId <= 5) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailContract.UserInfo.IView view = presenter;
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<Boolean> following = detailState != null ? detailState.getAuthorIsFollowing() : null;
            updateLiveDataRegistration(0, following);
            boolean followed = safeUnbox(following != null ? following.getValue() : null);
            followButton.setChecked(followed);
            followButton.setText(followed ? R.string.subscribe_following : R.string.subscribe_follow);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            DetailContract.UserInfo.IModel state = detailState;
            LiveData<String> avatarUrl = state != null ? state.getAuthorAvatarUrl() : null;
            LiveData<String> name = state != null ? state.getAuthorName() : null;
            LiveData<UserAuthInfo> authInfo = state != null ? state.getAuthorAuthInfo() : null;
            LiveData<Integer> followerCount = state != null ? state.getAuthorFollowerCount() : null;
            LiveData<Integer> postCount = state != null ? state.getAuthorPostCount() : null;
            updateLiveDataRegistration(1, avatarUrl);
            updateLiveDataRegistration(2, name);
            updateLiveDataRegistration(3, authInfo);
            updateLiveDataRegistration(4, followerCount);
            updateLiveDataRegistration(5, postCount);
            ImageBinder2.loadImage(avatarView, avatarUrl != null ? avatarUrl.getValue() : null, null, null, true, false, false, null, 0, 0f, false, false, null, 0, 0);
            nameView.setText(name != null ? name.getValue() : null);
            UserAuthInfo auth = authInfo != null ? authInfo.getValue() : null;
            badgeView.setUserAuthType(auth != null ? auth.getAuthType() : null);
            followerCountView.setText(followerCountView.getResources().getString(R.string.follower_count,
                    NumberFormatter.format(safeUnbox(followerCount != null ? followerCount.getValue() : null))));
            postCountView.setText(NumberFormatter.format(safeUnbox(postCount != null ? postCount.getValue() : null)));
        }
        if ((dirtyFlags & 0x25L) != 0) {
            LiveData<Boolean> self = detailState != null ? detailState.getAuthorIsSelf() : null;
            updateLiveDataRegistration(6, self);
            followButton.setVisibility(safeUnbox(self != null ? self.getValue() : null) ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            followButton.setOnClickListener(view == null ? null : view::onClickFollow);
            avatarView.setOnClickListener(view == null ? null : view::onClickUser);
            nameView.setOnClickListener(view == null ? null : view::onClickUser);
        }
    }
}
