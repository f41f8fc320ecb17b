/*
 * Shows one BlockUserBean in a list row through the data-binding cycle. setItem and invalidateAll
 * mark dirtyFlags under the binding's lock and call requestRebind, which has ViewDataBinding
 * schedule executeBindings. That pass reads and clears the flags in one locked step, then writes
 * the three text views and starts the avatar load. The constructor ends with invalidateAll so that
 * the first pass is not skipped as clean.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.bytedance.buzzvideo.setting.impl.R;
import com.bytedance.common.bean.BlockUserBean;

/**
 * Binding of setting_block_user_item: one blocked user's avatar, name, description and follower
 * count, all from the item variable.
 */
public class BlockUserItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView blockItemAvatarIv;
    @NonNull
    public final TextView blockItemNameTv;
    @NonNull
    public final TextView blockItemDescriptionTv;
    @NonNull
    public final TextView blockItemFollowingCountTv;

    @Nullable
    public BlockUserBean mItem;

    /**
     * Bit 1 marks a new item, bit 2 a full rebind.
     */
    private long dirtyFlags = -1L;

    /**
     * The 0 passed to super means no observable fields are tracked, which is why onFieldChange can
     * return false. setRootTag lets DataBindingUtil.getBinding find this binding from root.
     */
    public BlockUserItemBinding(@Nullable Object bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        blockItemAvatarIv = root.findViewById(R.id.blockItemAvatarIv);
        blockItemNameTv = root.findViewById(R.id.blockItemNameTv);
        blockItemDescriptionTv = root.findViewById(R.id.blockItemDescriptionTv);
        blockItemFollowingCountTv = root.findViewById(R.id.blockItemFollowingCountTv);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static BlockUserItemBinding bindDefault(@NonNull View view) {
        return new BlockUserItemBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    public void setItem(@Nullable BlockUserBean item) {
        this.mItem = item;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public BlockUserBean getItem() {
        return mItem;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, so the caller knows the variable is not part of this layout.
        if (BR.item == variableId) {
            setItem((BlockUserBean) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        BlockUserBean item = mItem;
        // A null item leaves the row as it is.
        if (flags == 0 || item == null) {
            return;
        }
        blockItemNameTv.setText(item.getName());
        blockItemDescriptionTv.setText(item.getDescription());
        blockItemFollowingCountTv.setText(String.valueOf(item.getFollowersCount()));
        // into replaces any earlier load still pending on this ImageView, so a reused row does not
        // show the previous user's avatar.
        Glide.with(blockItemAvatarIv).load(item.getAvatarUrl()).circleCrop().into(blockItemAvatarIv);
    }
}
