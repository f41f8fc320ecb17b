package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import com.bytedance.buzzvideo.data.widget.BuzzFollowButton;
import com.bytedance.buzzvideo.detail.impl.R;
import com.bytedance.buzzvideo.detail.impl.ui.video.contract.DetailContract;

/**
 * The binding of detail_video_user_info_bar: its follow button is checked while the viewer follows
 * the author (the detail state's authorIsFollowing), and a tap goes to the presenter's
 * onClickFollow. Bits of mDirtyFlags: 0x1 full rebind, 0x2 authorIsFollowing LiveData, 0x4
 * detailState, 0x8 presenter.
 */
public class DetailVideoUserInfoBarBinding extends DetailUserInfoBarBindingBase {

    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final BuzzFollowButton followButton;
    private DetailContract.UserInfo.IModel detailState;
    private DetailContract.UserInfo.IView presenter;

    public DetailVideoUserInfoBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private DetailVideoUserInfoBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        followButton = (BuzzFollowButton) bindings[1];
        followButton.setTag(null);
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
        if ((dirtyFlags & 0x9L) != 0) {
            followButton.setOnClickListener(view == null ? null : view::onClickFollow);
        }
    }
}
