/*
 * Binds a bottom bar of comment input, comment icon with count, favor toggle, quick share icon and
 * share icon to a model, a presenter and a favored flag. Setters and LiveData change callbacks
 * only set bits in dirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits and updates just the views whose inputs changed. The model's four LiveData values are
 * observed through slots 0 to 3, which are re-registered on each pass that reads them, and
 * onFieldChange maps each slot back to its dirty bit. Clicks go through five reusable listener
 * objects that forward to the presenter.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bytedance.buzzvideo.detail.impl.R;
import com.bytedance.buzzvideo.detail.impl.ui.video.contract.DetailContract;
import com.bytedance.common.widget.CheckableImageButton;

public class DetailVideoBottomBarBinding extends BottomBarBindingBase {

    /**
     * No included layouts are declared, so mapBindings maps only the views of this layout itself.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null means no extra views are looked up by id beyond those mapBindings finds.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = null;

    /**
     * The five listener fields are created lazily in executeBindings and then kept, so a new
     * presenter only replaces their target instead of allocating new listeners.
     */
    public CommentInputListener commentInputListener;

    public ShareListener shareListener;

    public CommentIconListener commentIconListener;

    public FavorListener favorListener;

    public QuickShareListener quickShareListener;

    /**
     * Bit set of pending work: 0x1, 0x2, 0x4 and 0x8 are the model's favored, ban-comment,
     * comment-count and share-resource LiveData (slots 0 to 3); 0x10 is model, 0x20 favored, 0x40
     * presenter and 0x80 everything. Bits 0x100 to 0x2000 are derived and set only inside
     * executeBindings. The -1 start is replaced by 0x80 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    public DetailVideoBottomBarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the number of views mapBindings collects into the array handed to the other
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                includes, viewsWithIds));
    }
    public DetailVideoBottomBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 tells the base class how many observed LiveData slots (ids 0 to 3) to reserve; the
        // array entries are cast to the view fields in the order the base constructor expects.
        super(bindingComponent, root, 4
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[3], (TextView) bindings[1]
                , (ImageView) bindings[2], (CheckableImageButton) bindings[4]
                , (ImageView) bindings[6], (ImageView) bindings[5]
        );
        // Tags served to locate views during mapping; clearing them frees the views' tags, and
        // setRootTag then links the root back to this binding.
        this.rootLayout.setTag(null);
        this.commentCountText.setTag(null);
        this.commentInputText.setTag(null);
        this.commentIcon.setTag(null);
        this.favorButton.setTag(null);
        this.quickShareIcon.setTag(null);
        this.shareIcon.setTag(null);
        setRootTag(root);
        // Forces a full first bind so every view gets its initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings, so the next pass refreshes
                // all views; assigning instead of OR-ing is enough because it implies every other
                // bit.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, derived ones included, means executeBindings still has work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was ignored.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.bytedance.buzzvideo.detail.impl.ui.video.contract.DetailContract.BottomBar.IModel) variable);
        }
        else if (BR.favored == variableId) {
            setFavored((Boolean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.bytedance.buzzvideo.detail.impl.ui.video.contract.DetailContract.BottomBar.IView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFavored(@Nullable Boolean favored) {
        // Each setter stores the value, marks its own bit under the same lock executeBindings
        // takes, notifies property observers and schedules a rebind; the views change only when
        // executeBindings runs.
        this.favored = favored;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.favored);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable DetailContract.BottomBar.IModel model) {
        this.model = model;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable DetailContract.BottomBar.IView presenter) {
        this.presenter = presenter;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so
        // these case numbers must match those slots and the dirty bits 0x1, 0x2, 0x4 and 0x8.
        switch (localFieldId) {
            case 0 :
                return onFavoredChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onBanCommentChanged((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onCommentCountChanged((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onShareStateChanged((MutableLiveData<ShareChannelResource>) object, fieldId);
        }
        return false;
    }
    public final boolean onFavoredChanged(MutableLiveData<Boolean> Model, int fieldId) {
        // A LiveData change arrives as BR._all and marks slot 0 dirty; returning true lets the
        // base class schedule a rebind, and any other field id is ignored. The three methods below
        // do the same for slots 1 to 3.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBanCommentChanged(LiveData<Boolean> Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCommentCountChanged(MutableLiveData<Integer> Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShareStateChanged(MutableLiveData<ShareChannelResource> Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change arriving mid-pass sets fresh
        // bits and triggers a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DetailContract.BottomBar.IModel model = this.model;
        Boolean favored = this.favored;
        DetailContract.BottomBar.IView presenter = this.presenter;
        String noCountText = null;
        boolean modelFavoredValue;
        Boolean iModelIsBanCommentValue;
        boolean commentAllowed;
        Drawable commentDrawable;
        boolean commentEnabled;
        Integer iModelCommentCountValue;
        boolean commentCountOver999;
        boolean hasComments;
        Drawable shareDrawable;
        LiveData<Boolean> iModelIsBanComment;
        // 0x9f covers the model, the four LiveData slots and a full invalidate; every read of the
        // model sits under it, and values not read fall back to null or false.
        if ((dirtyFlags & 0x9fL) != 0) {
            if ((dirtyFlags & 0x91L) != 0) {
                // Re-registering on each read keeps slot 0 observing the current model's LiveData;
                // a null model passes null, which drops the old observer, and safeUnbox turns a
                // null value into false.
                LiveData iModelFavored = (model != null) ? model.isFavored() : null;
                updateLiveDataRegistration(0, iModelFavored);
                modelFavoredValue = ViewDataBinding.safeUnbox(iModelFavored != null ? (Boolean) iModelFavored.getValue() : null);
            } else {
                modelFavoredValue = false;
            }
            long banCommentFlags = dirtyFlags & 0x92L;
            if (banCommentFlags != 0) {
                iModelIsBanComment = (model != null) ? model.isBanComment() : null;
                updateLiveDataRegistration(1, iModelIsBanComment);
                iModelIsBanCommentValue = iModelIsBanComment != null ? iModelIsBanComment.getValue() : null;
                boolean banned = ViewDataBinding.safeUnbox(iModelIsBanCommentValue);
                if (banCommentFlags != 0) {
                    // The derived bits 0x2000 (banned) and 0x1000 (allowed) record which branch
                    // this pass took.
                    if (banned) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                commentAllowed = !banned;
                // Example: isBanComment true gives the ban drawable and disables both the input
                // text and the icon below; false or null gives the normal drawable and enables
                // them.
                commentDrawable = banned
                        ? AppCompatResources.getDrawable(commentIcon.getContext(), R.drawable.detail_comment_ban_ic)
                        : AppCompatResources.getDrawable(commentIcon.getContext(), R.drawable.detail_comment_ic);
                commentEnabled = ViewDataBinding.safeUnbox(Boolean.valueOf(commentAllowed));
            } else {
                iModelIsBanComment = null;
                commentDrawable = null;
                iModelIsBanCommentValue = null;
                commentEnabled = false;
                commentAllowed = false;
            }
            if ((dirtyFlags & 0x96L) != 0) {
                LiveData iModelCommentCount = (model != null) ? model.getCommentCount() : null;
                updateLiveDataRegistration(2, iModelCommentCount);
                iModelCommentCountValue = iModelCommentCount != null ? (Integer) iModelCommentCount.getValue() : null;
                // A null count unboxes to 0.
                int commentCount = ViewDataBinding.safeUnbox(iModelCommentCountValue);
                long cappedTextFlags = dirtyFlags & 0x94L;
                if (cappedTextFlags != 0) {
                    // Example: 1500 sets 0x200 and later shows "999+", while 42 sets 0x100 and
                    // shows "42".
                    commentCountOver999 = commentCount > 999;
                    // 0x200 selects the capped "999+" text, 0x100 the plain count text
                    if (cappedTextFlags != 0) {
                        if (commentCountOver999) {
                            dirtyFlags |= 0x200L;
                        } else {
                            dirtyFlags |= 0x100L;
                        }
                    }
                } else {
                    commentCountOver999 = false;
                }
                // A count of 0 never sets 0x800, so the count view stays hidden whatever the ban
                // state is.
                hasComments = commentCount > 0;
                // 0x800 means the count may be shown, which then also depends on the ban state
                if ((dirtyFlags & 0x96L) != 0) {
                    if (hasComments) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            } else {
                iModelCommentCountValue = null;
                hasComments = false;
                commentCountOver999 = false;
            }
            if ((dirtyFlags & 0x98L) != 0) {
                // Only the share resource's icon is used; a null model, LiveData or value leaves
                // the quick share icon with no drawable.
                LiveData iModelShareResources0 = (model != null) ? model.getShareResource() : null;
                updateLiveDataRegistration(3, iModelShareResources0);
                ShareChannelResource iModelShareResources0Value = iModelShareResources0 != null
                        ? (ShareChannelResource) iModelShareResources0.getValue() : null;
                shareDrawable = iModelShareResources0Value != null ? iModelShareResources0Value.getIcon() : null;
            } else {
                shareDrawable = null;
            }
        } else {
            shareDrawable = null;
            iModelIsBanComment = null;
            iModelCommentCountValue = null;
            commentDrawable = null;
            iModelIsBanCommentValue = null;
            modelFavoredValue = false;
            hasComments = false;
            commentEnabled = false;
            commentCountOver999 = false;
            commentAllowed = false;
        }
        boolean shareStateValueVisibility;
        // Quick share visibility follows the favored variable, not the model's favored LiveData; a
        // null favored unboxes to false.
        if ((dirtyFlags & 0xa0L) != 0) {
            shareStateValueVisibility = ViewDataBinding.safeUnbox(favored);
        } else {
            shareStateValueVisibility = false;
        }
        CommentIconListener commentIconClick;
        FavorListener favorClick;
        QuickShareListener quickShareClick;
        CommentInputListener commentInputClick;
        ShareListener shareClick;
        // Listeners are rebuilt only on a presenter change or full invalidate; a null presenter
        // leaves all five null, so the views lose their click handlers.
        if ((dirtyFlags & 0xc0L) != 0 && presenter != null) {
            ShareListener shareListener = this.shareListener;
            if (shareListener == null) {
                shareListener = new ShareListener();
                this.shareListener = shareListener;
            }
            shareClick = shareListener.setValue(presenter);
            FavorListener favorListener = this.favorListener;
            if (favorListener == null) {
                favorListener = new FavorListener();
                this.favorListener = favorListener;
            }
            favorClick = favorListener.setValue(presenter);
            CommentIconListener commentIconListener = this.commentIconListener;
            if (commentIconListener == null) {
                commentIconListener = new CommentIconListener();
                this.commentIconListener = commentIconListener;
            }
            commentIconClick = commentIconListener.setValue(presenter);
            CommentInputListener commentInputListener = this.commentInputListener;
            if (commentInputListener == null) {
                commentInputListener = new CommentInputListener();
                this.commentInputListener = commentInputListener;
            }
            commentInputClick = commentInputListener.setValue(presenter);
            QuickShareListener quickShareListener = this.quickShareListener;
            if (quickShareListener == null) {
                quickShareListener = new QuickShareListener();
                this.quickShareListener = quickShareListener;
            }
            quickShareClick = quickShareListener.setValue(presenter);
        } else {
            favorClick = null;
            commentInputClick = null;
            commentIconClick = null;
            shareClick = null;
            quickShareClick = null;
        }
        // With a positive count, the ban state is read again here because a count-only change
        // (0x4) skips the ban block above and leaves commentAllowed false; this restores the real
        // value so the count can still be shown.
        if ((dirtyFlags & 0x800L) != 0) {
            if (model != null) {
                iModelIsBanComment = model.isBanComment();
            }
            updateLiveDataRegistration(1, iModelIsBanComment);
            // If the LiveData is null, the value read earlier is used, and a missing value counts
            // as not banned.
            boolean bannedNow = ViewDataBinding.safeUnbox(iModelIsBanComment != null ? iModelIsBanComment.getValue() : iModelIsBanCommentValue);
            if ((dirtyFlags & 0x92L) != 0) {
                if (bannedNow) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            commentAllowed = !bannedNow;
        }
        // The plain text is built only when 0x100 chose it, for example 42 becomes "42"; otherwise
        // it stays null and either the "999+" branch or no update applies.
        String stringValueOfICommentCount = (dirtyFlags & 0x100L) != 0 ? "" + iModelCommentCountValue : null;
        long countTextFlags = dirtyFlags & 0x94L;
        String iStringValueOfICommentCount10Or999Plus = countTextFlags != 0
                ? commentCountOver999 ? "999+" : stringValueOfICommentCount : noCountText;
        long countVisibilityFlags = dirtyFlags & 0x96L;
        // The count shows only when its inputs changed, it is above zero and comments are allowed;
        // for example 5 comments while banned hides it.
        boolean showCommentCount = countVisibilityFlags != 0 && hasComments ? commentAllowed : false;
        if (countTextFlags != 0) {
            TextViewBindingAdapter.setText(this.commentCountText, iStringValueOfICommentCount10Or999Plus);
        }
        if (countVisibilityFlags != 0) {
            this.commentCountText.setVisibility(VisibilityUtils.toVisibility(showCommentCount));
        }
        // Enabled state and drawable both depend on the ban slot, so they update together whenever
        // the ban state or the model changes.
        if ((dirtyFlags & 0x92L) != 0) {
            BindingAdapters.setEnabled(this.commentInputText, commentEnabled);
            BindingAdapters.setEnabled(this.commentIcon, commentEnabled);
            ImageViewBindingAdapter.setImageDrawable(this.commentIcon, commentDrawable);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.commentInputText.setOnClickListener(commentInputClick);
            this.commentIcon.setOnClickListener(commentIconClick);
            this.favorButton.setOnClickListener(favorClick);
            this.quickShareIcon.setOnClickListener(quickShareClick);
            this.shareIcon.setOnClickListener(shareClick);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // Checked state comes from slot 0 and is false when the model, its LiveData or the
            // value is null.
            this.favorButton.setChecked(modelFavoredValue);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.quickShareIcon.setVisibility(VisibilityUtils.toVisibility(shareStateValueVisibility));
        }
        if ((dirtyFlags & 0x98L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.quickShareIcon, shareDrawable);
        }
    }

    /**
     * Each listener holds the presenter and forwards its click to one presenter method; setValue
     * returns null for a null presenter so the view's listener gets cleared, and because onClick
     * dereferences value it is attached only while value is non-null.
     */
    public static class CommentInputListener implements android.view.View.OnClickListener{
        public com.bytedance.buzzvideo.detail.impl.ui.video.contract.DetailContract.BottomBar.IView value;
        public CommentInputListener setValue(com.bytedance.buzzvideo.detail.impl.ui.video.contract.DetailContract.BottomBar.IView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCommentInput(arg0);
        }
    }
    /**
     * Forwards share clicks to onClickShare, with the same reuse and null rules as
     * CommentInputListener.
     */
    public static class ShareListener implements android.view.View.OnClickListener{
        public com.bytedance.buzzvideo.detail.impl.ui.video.contract.DetailContract.BottomBar.IView value;
        public ShareListener setValue(com.bytedance.buzzvideo.detail.impl.ui.video.contract.DetailContract.BottomBar.IView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickShare(arg0);
        }
    }
    /**
     * Forwards comment icon clicks to onClickCommentIcon, with the same reuse and null rules.
     */
    public static class CommentIconListener implements android.view.View.OnClickListener{
        public com.bytedance.buzzvideo.detail.impl.ui.video.contract.DetailContract.BottomBar.IView value;
        public CommentIconListener setValue(com.bytedance.buzzvideo.detail.impl.ui.video.contract.DetailContract.BottomBar.IView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCommentIcon(arg0);
        }
    }
    /**
     * Forwards favor button clicks to onClickFavor, with the same reuse and null rules.
     */
    public static class FavorListener implements android.view.View.OnClickListener{
        public com.bytedance.buzzvideo.detail.impl.ui.video.contract.DetailContract.BottomBar.IView value;
        public FavorListener setValue(com.bytedance.buzzvideo.detail.impl.ui.video.contract.DetailContract.BottomBar.IView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickFavor(arg0);
        }
    }
    /**
     * Forwards quick share clicks to onClickQuickShare, with the same reuse and null rules.
     */
    public static class QuickShareListener implements android.view.View.OnClickListener{
        public com.bytedance.buzzvideo.detail.impl.ui.video.contract.DetailContract.BottomBar.IView value;
        public QuickShareListener setValue(com.bytedance.buzzvideo.detail.impl.ui.video.contract.DetailContract.BottomBar.IView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickQuickShare(arg0);
        }
    }

}
