/*
 * Binds a feed item model to a layout of eleven views: a root frame, a cover image, several text
 * views, a play icon, and a check box inside a layout. Setters and observable-field callbacks only
 * OR bits into mDirtyFlags and request a rebind. Later, executeBindings takes and clears those
 * bits under the lock, recomputes the values each bit affects, and writes them into the views. The
 * check box binds both ways: checkedListener writes user toggles back into item.isChecked(). Bit
 * 0x200 stands for a full rebind and is part of every mask, so a full pass refreshes every view.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.emoji.widget.EmojiAppCompatTextView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bytedance.article.common.impression.ImpressionFrameLayout;
import com.bytedance.buzzvideo.feed.impl.R;
import com.google.android.material.imageview.ShapeableImageView;

public class ItemBinding extends ItemBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray SPARSE_INCLUDE_IDS = null;
    // views
    @NonNull
    public final ImpressionFrameLayout mboundView0;
    @NonNull
    public final TextView mboundView5;
    // listeners
    public ClickHandler mClickCallbackOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    public InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.isChecked
            //         is item.isChecked().setValue(boolean checkedVal)
            boolean checkedVal = checkBox.isChecked();
            // item
            LeftCoverFeedItem.LeftCoverItemModel item = mItem;
            // item != null
            boolean ItemJavaLangObjectNull = false;
            // item.isChecked()
            MutableLiveData<Boolean> itemIsChecked = null;
            // item != null
            ItemJavaLangObjectNull = (item) != (null);
            // With no item, or no isChecked LiveData, the toggle is dropped and stored nowhere.
            if (ItemJavaLangObjectNull) {
                itemIsChecked = item.isChecked();
                if (itemIsChecked != null) {
                    itemIsChecked.setValue(((boolean) (checkedVal)));
                }
            }
        }
    };

    // 0x1 item.isCheckVisible, 0x2 item.isChecked, 0x4 item.commentCount, 0x8 item.isCheckVisible (animated),
    // 0x20 item, 0x40 playable, 0x80 clickCallback, 0x100 maxLines, 0x200 invalidate all
    public long mDirtyFlags = -1L;

    /**
     * Eleven views are mapped from the layout; bindings[0] is the root frame and bindings[5] is
     * the extra text view.
     */
    public ItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, SPARSE_INCLUDE_IDS));
    }

    public ItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields this binding can register, matching local ids 0 to
        // 3 in onFieldChange.
        super(bindingComponent, root, 4
                , (CheckBox) bindings[1], (TextView) bindings[10], (ConstraintLayout) bindings[2]
                , (ShapeableImageView) bindings[3], (EmojiAppCompatTextView) bindings[7], (TextView) bindings[9]
                , (TextView) bindings[8], (EmojiAppCompatTextView) bindings[6], (ImageView) bindings[4]
                );
        // The tags that mapBindings used to find each view are cleared once the view is held in a
        // field.
        this.checkBox.setTag(null);
        this.commentCountView.setTag(null);
        this.checkLayout.setTag(null);
        this.coverView.setTag(null);
        this.authorNameView.setTag(null);
        this.commentTotalView.setTag(null);
        this.timeView.setTag(null);
        this.titleView.setTag(null);
        this.playIconView.setTag(null);
        this.mboundView0 = (ImpressionFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so every view gets its first values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x200 already satisfies every mask in
                // executeBindings and other bits would add nothing.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on BR ids. An unknown id returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.progress == variableId) {
            setProgress((Float) variable);
        }
        else if (BR.item == variableId) {
            setItem((LeftCoverFeedItem.LeftCoverItemModel) variable);
        }
        else if (BR.playable == variableId) {
            setPlayable((Boolean) variable);
        }
        else if (BR.clickCallback == variableId) {
            setClickCallback((LeftCoverFeedItem.LeftCoverViewHolder) variable);
        }
        else if (BR.maxLines == variableId) {
            setMaxLinesValue((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts a progress value but stores nothing and sets no bit, so it never causes a rebind.
     */
    @Override
    public void setProgress(@Nullable Float Progress) {
    }
    @Override
    public void setItem(@Nullable LeftCoverFeedItem.LeftCoverItemModel Item) {
        // Every setter keeps this order: store the value, OR its bit under the lock, notify
        // property observers, then request a rebind. Bits accumulate until executeBindings clears
        // them.
        this.mItem = Item;
        synchronized(this) {
            // 0x20 is part of the masks 0x22f, 0x220, 0x221, 0x222, 0x224 and 0x228, so a new item
            // refreshes every item-derived view and re-registers its observed fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setPlayable(@Nullable Boolean Playable) {
        this.mPlayable = Playable;
        synchronized(this) {
            // 0x40 affects only the visibility of authorNameView.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.playable);
        super.requestRebind();
    }
    @Override
    public void setClickCallback(@Nullable LeftCoverFeedItem.LeftCoverViewHolder ClickCallback) {
        this.mClickCallback = ClickCallback;
        synchronized(this) {
            // 0x80 affects only the root's click listener.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.clickCallback);
        super.requestRebind();
    }
    @Override
    public void setMaxLinesValue(@Nullable Integer MaxLinesValue) {
        this.mMaxLinesValue = MaxLinesValue;
        synchronized(this) {
            // 0x100 affects only the max line count of titleView.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.maxLines);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps registration ids from executeBindings to handlers. Ids 0 and 3 both observe
        // item.isCheckVisible, 1 observes item.isChecked and 2 observes item.getCommentCount().
        // Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemCheckVisible((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeItemChecked((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeItemCommentCount((ObservableInt) object, fieldId);
            case 3 :
                return onChangeItemAnimateCheckVisible((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemCheckVisible(MutableLiveData<Boolean> ItemCheckVisible, int fieldId) {
        // Only the whole-object change id marks the binding dirty. Returning true tells the
        // library a rebind is needed; the other three handlers follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemChecked(MutableLiveData<Boolean> ItemChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemCommentCount(ObservableInt ItemCommentCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemAnimateCheckVisible(MutableLiveData<Boolean> ItemAnimateCheckVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x8 drives the animated visibility of the check box and its layout, apart
                    // from the plain visibility bit 0x1.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // marks bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LeftCoverFeedItem.LeftCoverItemModel item = mItem;
        Boolean playable = mPlayable;
        LeftCoverFeedItem.LeftCoverViewHolder clickCallback = mClickCallback;
        Integer maxLinesValue = mMaxLinesValue;
        boolean itemIsLiveInt0 = false;
        Drawable playIconDrawable = null;
        String commentTotalText = null;
        boolean commentTotalVisible = false;
        String itemGetCoverUrl = null;
        String itemGetTitle = null;
        String itemAuthorName = null;
        String passTimeText = null;
        String itemGetViewCountText = null;
        boolean itemCheckVisibleValue = false;
        boolean itemCheckedValue = false;
        boolean animatedCheckVisibleValue = false;
        boolean itemAnimateCheckVisible = false;
        boolean commentCountVisible = false;
        String commentCountText = null;
        // 0x22f combines the item bit, the full rebind and the four observable-field bits; each of
        // them needs the item's fields.
        if ((dirtyFlags & 0x22fL) != 0) {
            // Plain item getters are read only when the item itself changed or on a full rebind,
            // since they are not observed.
            if ((dirtyFlags & 0x220L) != 0) {
                boolean itemIsLive = false;
                int itemGetCommentTotalIntValue = 0;
                long itemGetTimestampLongValue = 0;
                // With a null item the defaults stay: not live, a comment total of zero, timestamp
                // 0 and null strings.
                if (item != null) {
                    // read item.isLive
                    itemIsLive = item.isLive();
                    // read item.getCoverUrl
                    itemGetCoverUrl = item.getCoverUrl();
                    // read item.getCommentTotal
                    itemGetCommentTotalIntValue = item.getCommentTotal();
                    // read item.getTitle
                    itemGetTitle = item.getTitle();
                    // read item.getAuthorName
                    itemAuthorName = item.getAuthorName();
                    // read item.getTimestamp
                    itemGetTimestampLongValue = item.getTimestamp();
                    // read item.getViewCountText
                    itemGetViewCountText = item.getViewCountText();
                }
                if((dirtyFlags & 0x220L) != 0) {
                    if(itemIsLive) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read !item.isLive
                itemIsLiveInt0 = !itemIsLive;
                // read AppCompatResources.getDrawable(playIconView.getContext(), item.isLive() ? R.drawable.feed_gif_ic : R.drawable.feed_play_ic)
                playIconDrawable = AppCompatResources.getDrawable(this.playIconView.getContext(), itemIsLive ? R.drawable.feed_gif_ic : R.drawable.feed_play_ic);
                // read NumberFormatter.INSTANCE.formatCount(item.getCommentTotal())
                commentTotalText = NumberFormatter.INSTANCE.formatCount(itemGetCommentTotalIntValue);
                // read item.getCommentTotal() != 0
                commentTotalVisible = (itemGetCommentTotalIntValue) != (0);
                // read TimeAgoFormatter.INSTANCE.formatTimeAgo(item.getTimestamp())
                passTimeText = TimeAgoFormatter.INSTANCE.formatTimeAgo(itemGetTimestampLongValue);
            }
            // Registration id 0 observes item.isCheckVisible, so later value changes arrive as bit
            // 0x1 without a new item. A null item removes the registration.
            if ((dirtyFlags & 0x221L) != 0) {
                // read item.isCheckVisible
                LiveData<Boolean> itemCheckVisible = null;
                if (item != null) {
                    itemCheckVisible = item.isCheckVisible();
                }
                updateLiveDataRegistration(0, itemCheckVisible);
                // read ViewDataBinding.safeUnbox(item.isCheckVisible.getValue)
                itemCheckVisibleValue = ViewDataBinding.safeUnbox(itemCheckVisible != null ? itemCheckVisible.getValue() : null);
            }
            // Id 1 observes item.isChecked. A null LiveData value unboxes to false, which leaves
            // the box unchecked.
            if ((dirtyFlags & 0x222L) != 0) {
                // read item.isChecked
                LiveData<Boolean> itemChecked = null;
                if (item != null) {
                    itemChecked = item.isChecked();
                }
                updateLiveDataRegistration(1, itemChecked);
                // read ViewDataBinding.safeUnbox(item.isChecked.getValue)
                itemCheckedValue = ViewDataBinding.safeUnbox(itemChecked != null ? itemChecked.getValue() : null);
            }
            // The same isCheckVisible LiveData is observed again under id 3. Each change therefore
            // sets both 0x1 and 0x8, and the box gets both a plain and an animated visibility
            // update.
            if ((dirtyFlags & 0x228L) != 0) {
                LiveData<Boolean> itemCheckVisible = null;
                if (item != null) {
                    // read item.getAnimateSetCheckVisibility
                    itemAnimateCheckVisible = item.getAnimateSetCheckVisibility();
                    // read item.isCheckVisible
                    itemCheckVisible = item.isCheckVisible();
                }
                updateLiveDataRegistration(3, itemCheckVisible);
                // read ViewDataBinding.safeUnbox(item.isCheckVisible.getValue)
                animatedCheckVisibleValue = ViewDataBinding.safeUnbox(itemCheckVisible != null ? itemCheckVisible.getValue() : null);
            }
            // Unlike getCommentTotal, the comment count is an ObservableInt registered under id 2,
            // so its changes update commentCountView without a new item. For example, a count of 0
            // makes commentCountVisible false.
            if ((dirtyFlags & 0x224L) != 0) {
                // read item.getCommentCount
                ObservableInt itemCommentCount = null;
                if (item != null) {
                    itemCommentCount = item.getCommentCount();
                }
                updateRegistration(2, itemCommentCount);
                // read item.getCommentCount().get
                int itemGetCommentCountIntValue = 0;
                if (itemCommentCount != null) {
                    itemGetCommentCountIntValue = itemCommentCount.get();
                }
                // read (item.getCommentCount().get()) != (0)
                commentCountVisible = (itemGetCommentCountIntValue) != (0);
                // read NumberFormatter.INSTANCE.formatCount(item.getCommentCount().get)
                commentCountText = NumberFormatter.INSTANCE.formatCount(itemGetCommentCountIntValue);
            }
        }
        // read !ViewDataBinding.safeUnbox(playable)
        boolean androidxDatabindingViewDataBindingSafeUnboxJavaLangObjectBooleanTrueBooleanFalsePlayable = false;
        // A null playable unboxes to false, so the value passed on is true; a playable of true
        // passes false.
        if ((dirtyFlags & 0x240L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxJavaLangObjectBooleanTrueBooleanFalsePlayable = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(playable)));
        }
        ClickHandler clickHandler = null;
        // With a null clickCallback this block is skipped and clickHandler stays null, so the
        // root's click listener is cleared further down.
        if ((dirtyFlags & 0x280L) != 0 && clickCallback != null) {
            ClickHandler handler = mClickCallbackOnClickAndroidViewViewOnClickListener;
            // One handler is created lazily and then pointed at each new view holder, so a rebind
            // does not allocate a new listener.
            if (handler == null) {
                handler = new ClickHandler();
                mClickCallbackOnClickAndroidViewViewOnClickListener = handler;
            }
            clickHandler = handler.setViewHolder(clickCallback);
        }
        int maxLines = 0;
        // A null maxLinesValue unboxes to 0 and is applied as setMaxLines(0).
        if ((dirtyFlags & 0x300L) != 0) {
            maxLines = ViewDataBinding.safeUnbox(maxLinesValue);
        }
        // Views are written only for the bits set. For example, after onChangeItemChecked sets
        // 0x2, only the checked state is applied again.
        if ((dirtyFlags & 0x222L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, itemCheckedValue);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            this.checkBox.setVisibility(VisibilityUtils.toVisibility(itemCheckVisibleValue));
        }
        if ((dirtyFlags & 0x228L) != 0) {
            AnimationUtils2.animateVisibility(this.checkBox, animatedCheckVisibleValue, itemAnimateCheckVisible);
            AnimationUtils2.animateVisibility(this.checkLayout, animatedCheckVisibleValue, itemAnimateCheckVisible);
        }
        // The inverse listener is attached only on a full rebind, which invalidateAll in the
        // constructor triggers.
        if ((dirtyFlags & 0x200L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkedListener);
        }
        if ((dirtyFlags & 0x224L) != 0) {
            TextViewBindingAdapter.setText(this.commentCountView, commentCountText);
            this.commentCountView.setVisibility(VisibilityUtils.toVisibility(commentCountVisible));
        }
        // The play icon is feed_gif_ic for live items and feed_play_ic otherwise. The visibility
        // input of mboundView5 is the negated isLive flag, so it is true only for items that are
        // not live.
        if ((dirtyFlags & 0x220L) != 0) {
            ImageBinder2.loadImage(this.coverView, itemGetCoverUrl, null, null, false, false, true, null, 0, 0.0F, false, false, null, 0, 0);
            TextViewBindingAdapter.setText(this.authorNameView, itemAuthorName);
            TextViewBindingAdapter.setText(this.commentTotalView, commentTotalText);
            this.commentTotalView.setVisibility(VisibilityUtils.toVisibility(commentTotalVisible));
            TextViewBindingAdapter.setText(this.timeView, passTimeText);
            TextViewBindingAdapter.setText(this.titleView, itemGetTitle);
            ImageBinder2.setImageDrawable(this.playIconView, playIconDrawable);
            TextViewBindingAdapter.setText(this.mboundView5, itemGetViewCountText);
            this.mboundView5.setVisibility(VisibilityUtils.toVisibility(itemIsLiveInt0));
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.authorNameView.setVisibility(VisibilityUtils.toVisibility(androidxDatabindingViewDataBindingSafeUnboxJavaLangObjectBooleanTrueBooleanFalsePlayable));
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.titleView.setMaxLines(maxLines);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.mboundView0.setOnClickListener(clickHandler);
        }
    }

    /**
     * A reusable click listener that forwards each click to the view holder it currently points
     * at.
     */
    public static class ClickHandler implements View.OnClickListener {
        public LeftCoverFeedItem.LeftCoverViewHolder value;

        // returns null when there is no view holder, so no listener gets set
        public ClickHandler setViewHolder(LeftCoverFeedItem.LeftCoverViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // In executeBindings the handler is installed only after setViewHolder received a
            // non-null holder, so value is set when a click arrives.
            this.value.handleClick(view);
        }
    }
}
