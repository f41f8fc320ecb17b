/*
 * Binds an ad feed row to an AdItemData model and an IAdAction handler through the data binding
 * framework. Setters and LiveData change callbacks each set a bit in dirtyFlags and request a
 * rebind. executeBindings then takes a snapshot of those bits and updates only the views whose
 * inputs changed. It also registers the item's description and title LiveData, so their later
 * changes return through onFieldChange. Clicks on five views go through numbered OnClickListener
 * instances into _internalCallbackOnClick, which reports a named element to the current action,
 * while the more view uses its own reusable listener. An included divider binding is invalidated,
 * given the lifecycle owner and executed together with this binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bytedance.article.common.impression.ImpressionLinearLayout;
import com.bytedance.buzzvideo.data.widget.BuzzNoNestedScrollRecyclerView;
import com.bytedance.buzzvideo.data.widget.BuzzNormalUserAvatarView;
import com.bytedance.buzzvideo.feed.impl.R;
import com.bytedance.buzzvideo.feed.impl.generated.callback.OnClickListener;
import com.bytedance.buzzvideo.feed.impl.single.binder.ad.delegate.IAdAction;

public class AdFeedItemBinding extends AdFeedItemBindingBase implements OnClickListener.Listener {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES_LAYOUTS;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;
    @NonNull
    public final ImpressionLinearLayout rootLayout;

    @Nullable
    public final BaseBinding4 includedDividerBinding;

    @Nullable
    public final View.OnClickListener nameClickListener;

    @Nullable
    public final View.OnClickListener titleClickListener;
    @Nullable
    public final View.OnClickListener buttonClickListener;
    @Nullable
    public final View.OnClickListener photoClickListener;
    @Nullable
    public final View.OnClickListener otherClickListener;
    public AdMoreClickListener adMoreListener;
    public long dirtyFlags = -1;

    static {
        // There are eleven binding slots. The included divider takes slot 8, the two views without
        // binding tags take slots 9 and 10 through VIEW_ID_MAP, and the constructor casts the
        // remaining slots 0 to 7 to views.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        INCLUDES_LAYOUTS = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"buzz_ad_divider"}, new int[]{8}, new int[]{com.bytedance.buzzvideo.data.R.layout.buzz_ad_divider});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        sparseIntArray.put(R.id.adImageRv, 9);
        sparseIntArray.put(R.id.adCTALyt, 10);
    }

    public AdFeedItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, INCLUDES_LAYOUTS, VIEW_ID_MAP));
    }

    public AdFeedItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 2 passed to the base constructor is the number of observable local fields, matching
        // the two LiveData registration ids 0 and 1 used in executeBindings.
        super(dataBindingComponent, view, 2, (BuzzNormalUserAvatarView) objArr[3], (TextView) objArr[1], (LinearLayout) objArr[10], (TextView) objArr[5], (TextView) objArr[2], (BuzzNoNestedScrollRecyclerView) objArr[9], (TextView) objArr[7], (ImageView) objArr[4], (TextView) objArr[6]);
        this.adAvatarView.setTag(null);
        this.adTitleView.setTag(null);
        this.adButtonView.setTag(null);
        this.adDescriptionView.setTag(null);
        this.adLabelView.setTag(null);
        this.adMoreView.setTag(null);
        this.adSourceView.setTag(null);
        BaseBinding4 baseBinding4 = (BaseBinding4) objArr[8];
        this.includedDividerBinding = baseBinding4;
        setContainedBinding(baseBinding4);
        ImpressionLinearLayout impressionLinearLayout = (ImpressionLinearLayout) objArr[0];
        this.rootLayout = impressionLinearLayout;
        impressionLinearLayout.setTag(null);
        setRootTag(view);
        // Each listener carries the source id that _internalCallbackOnClick switches on: 5 for the
        // source view ("name"), 2 for the title, 4 for the button, 3 for the avatar ("photo") and
        // 1 for the root ("other").
        this.nameClickListener = new OnClickListener(this, 5);
        this.titleClickListener = new OnClickListener(this, 2);
        this.buttonClickListener = new OnClickListener(this, 4);
        this.photoClickListener = new OnClickListener(this, 3);
        this.otherClickListener = new OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings sets every view and attaches all
        // click listeners.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs because bit 16 alone matches every mask in
            // executeBindings (20, 21, 22, 23 and 24 all contain 16), which makes earlier
            // individual bits redundant.
            this.dirtyFlags = 16L;
        }
        this.includedDividerBinding.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included divider still needs to bind.
        return this.includedDividerBinding.hasPendingBindings();
    }

    public final boolean onChangeFirstLiveData(MutableLiveData<String> mutableLiveData, int fieldId) {
        // Only a change to the whole value (BR._all) sets bit 1, the description bit; any other
        // field id returns false, so no rebind is requested.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeSecondLiveData(MutableLiveData<String> mutableLiveData, int fieldId) {
        // Same rule as the description callback, but it sets bit 2, which executeBindings reads as
        // the title.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registration ids in executeBindings: 0 is the description
        // LiveData and 1 the title LiveData; any other id is ignored.
        if (localFieldId == 0) {
            return onChangeFirstLiveData((MutableLiveData) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeSecondLiveData((MutableLiveData) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the included divider, so both bindings observe LiveData under the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedDividerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object object) {
        // Returns false for any variable id other than adItem and adAction, telling the caller the
        // variable was not handled.
        if (BR.adItem == variableId) {
            setAdItem((AdItemModel.AdItemData) object);
        } else if (BR.adAction != variableId) {
            return false;
        } else {
            setAdAction((IAdAction) object);
        }
        return true;
    }

    @Override
    public void setAdItem(@Nullable AdItemModel.AdItemData adItemData) {
        // Bit 4 is tested through masks 20, 21, 22 and 23. It reloads the avatar, button, label,
        // source, divider visibility and both LiveData registrations.
        this.adItem = adItemData;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.adItem);
        super.requestRebind();
    }

    @Override // com.bytedance.buzzvideo.feed.impl.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The action is read at click time, so clicks after setAdAction reach the new handler even
        // before a rebind. Clicks while it is null do nothing, and unknown source ids are ignored.
        boolean hasAction = false;
        switch (sourceId) {
            case 1:
                IAdAction iAdAction = this.adAction;
                if (iAdAction != null) {
                    hasAction = true;
                }
                if (hasAction) {
                    this.adAction.onClickElement("other");
                    return;
                }
                return;
            case 2:
                IAdAction iAdAction2 = this.adAction;
                if (iAdAction2 != null) {
                    hasAction = true;
                }
                if (hasAction) {
                    this.adAction.onClickElement("title");
                    return;
                }
                return;
            case 3:
                IAdAction iAdAction3 = this.adAction;
                if (iAdAction3 != null) {
                    hasAction = true;
                }
                if (hasAction) {
                    this.adAction.onClickElement("photo");
                    return;
                }
                return;
            case 4:
                IAdAction iAdAction4 = this.adAction;
                if (iAdAction4 != null) {
                    hasAction = true;
                }
                if (hasAction) {
                    this.adAction.onClickElement("button");
                    return;
                }
                return;
            case 5:
                IAdAction iAdAction5 = this.adAction;
                if (iAdAction5 != null) {
                    hasAction = true;
                }
                if (hasAction) {
                    this.adAction.onClickElement("name");
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void setAdAction(@Nullable IAdAction iAdAction) {
        // Bit 8 is tested only through mask 24, which rebuilds the more view's listener. The five
        // numbered listeners read adAction directly and need no rebind.
        this.adAction = iAdAction;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.adAction);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are copied and cleared under the lock. A change that arrives while views are
            // being updated sets fresh bits and schedules another pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AdItemModel.AdItemData adItemData = this.adItem;
        IAdAction iAdAction = this.adAction;
        // Mask 24 is bits 8 and 16: the action changed, or everything was invalidated.
        long moreClickFlags = flags & 24;
        int dividerVisibility = 0;
        AdMoreClickListener moreClickListener = null;
        String description;
        String title;
        String advertiserIconUrl;
        String buttonText;
        String label;
        String source;
        // Mask 23 covers description, title, item and full invalidation. An action-only change
        // (flags 8) skips every item read, but each apply step below has its own mask, so the null
        // texts are never written.
        if ((flags & 23) != 0) {
            // Example: after setAdItem alone, flags is 4. This block, the description block (4 &
            // 21) and the title block (4 & 22) all run, while the click listeners (mask 16) and
            // the more listener (mask 24) are left untouched.
            long itemFlags = flags & 20;
            if (itemFlags != 0) {
                boolean showTopDivider;
                if (adItemData != null) {
                    advertiserIconUrl = adItemData.getAdvertiserIconUrl();
                    showTopDivider = adItemData.getShowTopDivider();
                    buttonText = adItemData.getButtonText();
                    label = adItemData.getLabel();
                    source = adItemData.getSource();
                } else {
                    advertiserIconUrl = null;
                    buttonText = null;
                    label = null;
                    source = null;
                    showTopDivider = false;
                }
                if (itemFlags != 0) {
                    if (showTopDivider) {
                        flags |= 64;
                    } else {
                        flags |= 32;
                    }
                }
                // 8 is View.GONE and 0 is View.VISIBLE, so the divider shows only when the item
                // asks for a top divider; a null item hides it.
                dividerVisibility = showTopDivider ? 0 : 8;
            } else {
                // When only a LiveData bit is set these values stay null, but mask 20 is then
                // clear too, so the views keep their current content.
                advertiserIconUrl = null;
                buttonText = null;
                label = null;
                source = null;
                dividerVisibility = 0;
            }
            // Mask 21 is description, item or full invalidation, so a title-only change (flags 2)
            // skips this block.
            if ((flags & 21) != 0) {
                LiveData<String> descriptionData;
                if (adItemData != null) {
                    descriptionData = adItemData.getDescription();
                } else {
                    descriptionData = null;
                }
                // Registration id 0 moves observation to the current item's description LiveData,
                // or drops it when there is none; its later changes arrive as onFieldChange with
                // local id 0.
                updateLiveDataRegistration(0, descriptionData);
                if (descriptionData != null) {
                    description = descriptionData.getValue();
                } else {
                    description = null;
                }
            } else {
                description = null;
            }
            if ((flags & 22) != 0) {
                LiveData<String> titleData;
                if (adItemData != null) {
                    titleData = adItemData.getTitleData();
                } else {
                    titleData = null;
                }
                // Registration id 1 does the same for the title, feeding onChangeSecondLiveData.
                updateLiveDataRegistration(1, titleData);
                if (titleData != null) {
                    title = titleData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
        } else {
            title = null;
            advertiserIconUrl = null;
            description = null;
            source = null;
            buttonText = null;
            label = null;
        }
        // One AdMoreClickListener is created lazily and reused, only pointed at the current
        // action. With a null action moreClickListener stays null, and the more view's listener is
        // cleared below.
        if (moreClickFlags != 0 && iAdAction != null) {
            AdMoreClickListener listener = this.adMoreListener;
            if (listener == null) {
                listener = new AdMoreClickListener();
                this.adMoreListener = listener;
            }
            moreClickListener = listener.withAdAction(iAdAction);
        }
        // The five numbered listeners never change after construction, so they are attached only
        // on full invalidation.
        if ((16 & flags) != 0) {
            this.adAvatarView.setOnClickListener(this.photoClickListener);
            this.adTitleView.setOnClickListener(this.titleClickListener);
            this.adButtonView.setOnClickListener(this.buttonClickListener);
            this.adSourceView.setOnClickListener(this.nameClickListener);
            this.rootLayout.setOnClickListener(this.otherClickListener);
        }
        if ((20 & flags) != 0) {
            this.adAvatarView.setAvatarUrl(advertiserIconUrl);
            TextViewBindingAdapter.setText(this.adButtonView, buttonText);
            TextViewBindingAdapter.setText(this.adLabelView, label);
            TextViewBindingAdapter.setText(this.adSourceView, source);
            this.includedDividerBinding.getRoot().setVisibility(dividerVisibility);
        }
        if ((flags & 22) != 0) {
            TextViewBindingAdapter.setText(this.adTitleView, title);
        }
        if ((flags & 21) != 0) {
            TextViewBindingAdapter.setText(this.adDescriptionView, description);
        }
        if (moreClickFlags != 0) {
            this.adMoreView.setOnClickListener(moreClickListener);
        }
        // Runs the divider's own pending bindings after its root visibility has been set above.
        executeBindingsOn(this.includedDividerBinding);
    }

    /**
     * Forwards clicks on the more view to the action's onClickMore, passing the clicked view.
     */
    public static class AdMoreClickListener implements View.OnClickListener {
        public IAdAction adAction;

        public AdMoreClickListener withAdAction(IAdAction iAdAction) {
            this.adAction = iAdAction;
            // Returning null for a null action lets executeBindings clear the view's listener
            // instead of attaching one with no action to call.
            return iAdAction == null ? null : this;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            this.adAction.onClickMore(view);
        }
    }
}
