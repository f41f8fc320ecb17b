/*
 * Binds a detail screen's like, dislike and two share buttons to a model's LiveData values and
 * sends their clicks to a view contract. Setters and LiveData change callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * object's lock, reads only the values whose bits are set and pushes them into the views. Bits 1,
 * 2, 4, 8 and 16 track the five observed LiveData fields (local ids 0 to 4), 32 the model, 64 the
 * view and 128 a full refresh; higher bits are added inside executeBindings to choose between
 * share-channel data and fallback text.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bytedance.buzzvideo.data.widget.BuzzCheckableImageButton;
import com.bytedance.buzzvideo.detail.impl.R;
import com.bytedance.buzzvideo.detail.impl.generated.callback.OnClickListener;
import com.bytedance.buzzvideo.detail.impl.ui.video.contract.DetailContract;
import com.bytedance.common.widget.CheckableImageButton;

import java.util.List;

public class DetailContentBindingImpl extends DetailContentBindingBase2 implements OnClickListener.Listener {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 128 before any
     * binding runs.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Click callbacks built in the constructor; the number given to each is matched against
     * sourceId in _internalCallbackOnClick: mCallback4 uses 1 (like), mCallback3 uses 2 (message
     * share) and mCallback2 uses 3 (line share).
     */
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;
    /**
     * Created on the first binding pass that has a view, then reused and pointed at the current
     * view on each later pass.
     */
    public DislikeClickListener mViewOnClickDislikeAndroidViewViewOnClickListener;

    @Override // com.bytedance.buzzvideo.detail.impl.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int sourceId, View view) {
        boolean hasView = false;
        switch (sourceId) {
            case 1:
                DetailContract.Content.IView iView2 = this.view;
                if (iView2 != null) {
                    hasView = true;
                }
                if (hasView) {
                    iView2.onClickLike("click_button");
                    return;
                }
                return;
            case 2:
                DetailContract.Content.IView iView3 = this.view;
                if (iView3 != null) {
                    hasView = true;
                }
                if (hasView) {
                    // The 0 matches the list index whose icon and name executeBindings puts on the
                    // message button, as the 1 below matches the line button.
                    iView3.onClickShareByMessage(0);
                }
                return;
            case 3:
                DetailContract.Content.IView iView4 = this.view;
                if (iView4 != null) {
                    hasView = true;
                }
                if (hasView) {
                    iView4.onClickShareByLine(1);
                }
                return;
            default:
                return;
        }
    }

    public DetailContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 9 views into the array whose indexes the next
        // constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public DetailContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The 5 matches the five local field ids, 0 to 4, handled in onFieldChange.
        super(bindingComponent, root, 5, (BuzzCheckableImageButton) views[3], (CheckedTextView) views[4], (BuzzCheckableImageButton) views[1], (CheckedTextView) views[2], (CheckableImageButton) views[7], (TextView) views[8], (CheckableImageButton) views[5], (TextView) views[6]);
        // Clears the tags mapBindings used to locate each view.
        this.dislikeButton.setTag(null);
        this.dislikeCountText2.setTag(null);
        this.likeButton.setTag(null);
        this.likeCountButton.setTag(null);
        this.shareLineButton.setTag(null);
        this.shareLineText.setTag(null);
        this.shareMessageButton.setTag(null);
        this.shareMessageText.setTag(null);
        this.mboundView0 = (ConstraintLayout) views[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        this.mCallback4 = new OnClickListener(this, 1);
        this.mCallback2 = new OnClickListener(this, 3);
        this.mCallback3 = new OnClickListener(this, 2);
        // Sets bit 128 so the first executeBindings applies every value and attaches the click
        // callbacks.
        invalidateAll();
    }

    @Override
    public void setModel(@Nullable DetailContract.Content.IModel model) {
        // The field is stored before bit 32 is set, so the rebind it requests reads the new model.
        this.model = model;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setView(@Nullable DetailContract.Content.IView iView) {
        this.view = iView;
        synchronized (this) {
            // Bit 64 only affects the dislike click listener, through the 192 mask in
            // executeBindings.
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 128 rather than ORing it in; every mask tested against the incoming flags in
            // executeBindings includes 128, so this one bit makes all of them pass.
            this.mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDisliked((MutableLiveData) object, fieldId);
            case 1:
                return onChangeLiked((MutableLiveData) object, fieldId);
            case 2:
                return onChangeLikeCount((MutableLiveData) object, fieldId);
            case 3:
                return onChangeDislikeCount((MutableLiveData) object, fieldId);
            case 4:
                return onChangeShareResources((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each onChange method reacts only to a whole-value change (BR._all) and sets its own bit:
     * disliked 1, liked 2, like count 4, dislike count 8, share resources 16.
     */
    public final boolean onChangeDisliked(MutableLiveData<Boolean> inDisliked, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeLiked(MutableLiveData<Boolean> inLiked, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeLikeCount(MutableLiveData<Integer> inLikeCount, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeDislikeCount(MutableLiveData<Integer> inDislikeCount, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeShareResources(MutableLiveData<List<ShareChannelResource>> inShareResources, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.model == variableId) {
            setModel((DetailContract.Content.IModel) variable);
        } else if (BR.view != variableId) {
            return false;
        } else {
            setView((DetailContract.Content.IView) variable);
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        // The bits are read and cleared together under the lock, so a change arriving during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DetailContract.Content.IModel iModel = this.model;
        DetailContract.Content.IView iView = this.view;
        Drawable share3 = null;
        boolean disliked;
        boolean liked;
        String likeCountText;
        String dislikeCountText;
        List<ShareChannelResource> value;
        boolean share1;
        boolean share4;
        // 191 is 128|32|16|8|4|2|1, so a change to the view alone (bit 64) skips every model read.
        if ((dirtyFlags & 191) != 0) {
            // 161 is 128|32|1: a full refresh, a new model or a disliked change; registering under
            // id 0 replaces whatever LiveData was observed there before.
            if ((dirtyFlags & 161) != 0) {
                LiveData<Boolean> isDisliked = iModel != null ? iModel.isDisliked() : null;
                updateLiveDataRegistration(0, isDisliked);
                // A null model, null LiveData or null value all unbox to false; the counts below
                // unbox to 0 the same way.
                disliked = ViewDataBinding.safeUnbox(isDisliked != null ? isDisliked.getValue() : null);
            } else {
                disliked = false;
            }
            if ((dirtyFlags & 162) != 0) {
                LiveData<Boolean> isLiked = iModel != null ? iModel.isLiked() : null;
                updateLiveDataRegistration(1, isLiked);
                liked = ViewDataBinding.safeUnbox(isLiked != null ? isLiked.getValue() : null);
            } else {
                liked = false;
            }
            if ((dirtyFlags & 164) != 0) {
                LiveData<Integer> likeCount = iModel != null ? iModel.getLikeCount() : null;
                updateLiveDataRegistration(2, likeCount);
                likeCountText = NumberFormatter.format(ViewDataBinding.safeUnbox(likeCount != null ? likeCount.getValue() : null));
            } else {
                likeCountText = null;
            }
            if ((dirtyFlags & 168) != 0) {
                LiveData<Integer> dislikeCount = iModel != null ? iModel.getDislikeCount() : null;
                updateLiveDataRegistration(3, dislikeCount);
                dislikeCountText = NumberFormatter.format(ViewDataBinding.safeUnbox(dislikeCount != null ? dislikeCount.getValue() : null));
            } else {
                dislikeCountText = null;
            }
            // 176 is 128|32|16: a full refresh, a new model or a change to the share list.
            long shareFlags = dirtyFlags & 176;
            if (shareFlags != 0) {
                LiveData<List<ShareChannelResource>> liveData = iModel != null ? iModel.getShareResources() : null;
                updateLiveDataRegistration(4, liveData);
                value = liveData != null ? liveData.getValue() : null;
                int size = value != null ? value.size() : 0;
                // share1 means at least one channel and share4 at least two; a one-item list gives
                // share1 true and share4 false.
                share1 = size > 0;
                share4 = size > 1;
                if (shareFlags != 0) {
                    // 512 and 32768 ask for the first channel's icon and name; 256 and 16384 mark
                    // the fallback.
                    if (share1) {
                        dirtyFlags = dirtyFlags | 512 | 32768;
                    } else {
                        dirtyFlags = dirtyFlags | 256 | 16384;
                    }
                }
                if ((dirtyFlags & 176) != 0) {
                    // 2048 and 8192 ask for the second channel's icon and name, 1024 and 4096 the
                    // fallback; a one-item list ends with 512|32768|1024|4096, so only the
                    // first-channel block below runs.
                    if (share4) {
                        dirtyFlags = dirtyFlags | 2048 | 8192;
                    } else {
                        dirtyFlags = dirtyFlags | 1024 | 4096;
                    }
                }
            } else {
                value = null;
                share1 = false;
                share4 = false;
            }
        } else {
            value = null;
            likeCountText = null;
            dislikeCountText = null;
            disliked = false;
            liked = false;
            share1 = false;
            share4 = false;
        }
        long viewFlags = dirtyFlags & 192;
        DislikeClickListener dislikeListener;
        // The dislike listener is built only when the view bit or bit 128 is set and a view
        // exists.
        if (viewFlags != 0 && iView != null) {
            DislikeClickListener dislikeClickListener = this.mViewOnClickDislikeAndroidViewViewOnClickListener;
            if (dislikeClickListener == null) {
                dislikeClickListener = new DislikeClickListener();
                this.mViewOnClickDislikeAndroidViewViewOnClickListener = dislikeClickListener;
            }
            dislikeListener = dislikeClickListener.withView(iView);
        } else {
            dislikeListener = null;
        }
        // second share channel feeds the line button, first one the message button
        String secondLabel;
        Drawable secondIcon;
        // 10240 is 8192|2048, bits set only when the list has at least two entries, so get(1)
        // always has an element to read.
        if ((dirtyFlags & 10240) != 0) {
            ShareChannelResource shareChannelResource = value != null ? value.get(1) : null;
            secondLabel = (dirtyFlags & 8192) != 0 && shareChannelResource != null ? shareChannelResource.getName() : null;
            secondIcon = (dirtyFlags & 2048) != 0 && shareChannelResource != null ? shareChannelResource.getIcon() : null;
        } else {
            secondIcon = null;
            secondLabel = null;
        }
        String firstLabel;
        Drawable share2;
        // 33280 is 32768|512, set only when the list is non-empty, so get(0) is in range.
        if ((dirtyFlags & 33280) != 0) {
            ShareChannelResource shareChannelResource2 = value != null ? value.get(0) : null;
            firstLabel = (dirtyFlags & 32768) != 0 && shareChannelResource2 != null ? shareChannelResource2.getName() : null;
            share2 = (dirtyFlags & 512) != 0 && shareChannelResource2 != null ? shareChannelResource2.getIcon() : null;
        } else {
            share2 = null;
            firstLabel = null;
        }
        long shareBindFlags = dirtyFlags & 176;
        String share_b;
        String string;
        if (shareBindFlags != 0) {
            // With no channels the message button gets no background and its label falls back to
            // the share string resource.
            if (!share1) {
                share2 = null;
            }
            if (share4) {
                // share3 stays null from its declaration unless a second channel exists; with
                // fewer than two the line label also falls back to the share string.
                share3 = secondIcon;
            }
            share_b = secondLabel;
            if (!share4) {
                share_b = this.shareLineText.getResources().getString(R.string.share);
            }
            string = !share1 ? this.shareMessageText.getResources().getString(R.string.share) : firstLabel;
        } else {
            share3 = null;
            share2 = null;
            string = null;
            share_b = null;
        }
        // The dislike listener is reset only when the view changed or on a full refresh; a null
        // view leaves it null.
        if (viewFlags != 0) {
            this.dislikeButton.setOnClickListener(dislikeListener);
        }
        if ((dirtyFlags & 161) != 0) {
            this.dislikeButton.setChecked(disliked);
            this.dislikeCountText2.setChecked(disliked);
        }
        if ((dirtyFlags & 168) != 0) {
            TextViewBindingAdapter.setText(this.dislikeCountText2, dislikeCountText);
        }
        // Bit 128 is set only by invalidateAll, so the like and share callbacks are attached once
        // per full refresh.
        if ((dirtyFlags & 128) != 0) {
            this.likeButton.setOnClickListener(this.mCallback4);
            this.shareLineButton.setOnClickListener(this.mCallback2);
            this.shareMessageButton.setOnClickListener(this.mCallback3);
        }
        if ((dirtyFlags & 162) != 0) {
            this.likeButton.setChecked(liked);
            this.likeCountButton.setChecked(liked);
        }
        if ((dirtyFlags & 164) != 0) {
            TextViewBindingAdapter.setText(this.likeCountButton, likeCountText);
        }
        // With an empty list both buttons get null backgrounds and both labels read the share
        // string; with two channels they show channel 1 on the line button and channel 0 on the
        // message button.
        if (shareBindFlags != 0) {
            ViewBindingAdapter.setBackground(this.shareLineButton, share3);
            TextViewBindingAdapter.setText(this.shareLineText, share_b);
            ViewBindingAdapter.setBackground(this.shareMessageButton, share2);
            TextViewBindingAdapter.setText(this.shareMessageText, string);
        }
    }

    public static class DislikeClickListener implements View.OnClickListener {
        public DetailContract.Content.IView value;

        /**
         * Returns null for a null view, so a caller can pass the result straight to
         * setOnClickListener.
         */
        public DislikeClickListener withView(DetailContract.Content.IView value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View arg0) {
            this.value.onClickDislike(arg0);
        }
    }
}
