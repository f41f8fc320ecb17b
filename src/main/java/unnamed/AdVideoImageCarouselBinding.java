/*
 * Binds an ad carousel item and an ad-action handler onto a card layout through the Android data
 * binding library's ViewDataBinding machinery. Setters and LiveData observers record what changed
 * as bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those
 * bits, then updates only the views whose inputs changed. Five numbered click listeners funnel
 * into _internalCallbackOnClick, which reports a fixed element name to the current IAdAction,
 * while the more button gets a separate reusable listener. An included divider binding is
 * invalidated, given the lifecycle owner and executed together with this one.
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
import com.bytedance.buzzvideo.feed.impl.single.binder.ad.AdVideoImageCarouselBinder;
import com.bytedance.buzzvideo.feed.impl.single.binder.ad.delegate.IAdAction;

public class AdVideoImageCarouselBinding extends AdVideoImageCarouselBaseBinding implements OnClickListener.Listener {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots in total; slot 8 holds the included divider layout, which is
        // attached under the root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"buzz_ad_divider"}, new int[] {8}, new int[] {com.bytedance.buzzvideo.data.R.layout.buzz_ad_divider});
        // These views are found by id rather than by tag: the image list lands in slot 9 and the
        // call-to-action row in slot 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adImageRv, 9);
        sViewsWithIds.put(R.id.adCTALyt, 10);
    }
    @Nullable
    public final View.OnClickListener mRootClickListener;
    @Nullable
    public final View.OnClickListener mTitleClickListener;
    @Nullable
    public final View.OnClickListener mButtonClickListener;
    @Nullable
    public final View.OnClickListener mPhotoClickListener;
    @Nullable
    public final View.OnClickListener mNameClickListener;
    /**
     * Created lazily by executeBindings and then reused across rebinds; only the handler it wraps
     * is swapped.
     */
    public AdVideoImageCarouselBinding.MoreClickListener mMoreClickListener;
    
    /**
     * Bits: 0x1 the counter LiveData changed, 0x2 the title2 LiveData changed, 0x4 item replaced,
     * 0x8 adAction replaced, 0x10 full rebind. It starts with all bits set until the constructor's
     * invalidateAll overwrites it.
     */
    public long mDirtyFlags = -1;
    /**
     * Binding of the included divider from slot 8; its root visibility follows
     * item.showTopDivider.
     */
    @Nullable
    public final BaseBinding4 mboundView81;
    @NonNull
    public final ImpressionLinearLayout mboundView0;
    
    public AdVideoImageCarouselBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public AdVideoImageCarouselBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two observed slots, 0 and 1, that onFieldChange handles.
        super(bindingComponent, root, 2
            , (BuzzNormalUserAvatarView) bindings[3]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (BuzzNoNestedScrollRecyclerView) bindings[9]
            , (TextView) bindings[7]
            , (ImageView) bindings[4]
            , (TextView) bindings[6]
            );
        // Tags are cleared once the views have been located from the bindings array.
        this.feedAdVideoAvatar.setTag(null);
        this.feedAdVideoContent.setTag(null);
        this.feedAdVideoCta.setTag(null);
        this.feedAdVideoFrom.setTag(null);
        this.feedAdVideoPost.setTag(null);
        this.feedAdVideoMoreBtn.setTag(null);
        this.feedAdVideoUsername.setTag(null);
        this.mboundView81 = (BaseBinding4) bindings[8];
        // Registers the include as a child binding, so its pending work is tracked with this
        // binding's.
        setContainedBinding(this.mboundView81);
        this.mboundView0 = (ImpressionLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        this.mTitleClickListener = new OnClickListener(this, 2);
        // The id selects the case in _internalCallbackOnClick: 4 is the call-to-action button, and
        // the same scheme gives 1 root, 2 content, 3 avatar and 5 username.
        this.mButtonClickListener = new OnClickListener(this, 4);
        this.mNameClickListener = new OnClickListener(this, 5);
        this.mPhotoClickListener = new OnClickListener(this, 3);
        this.mRootClickListener = new OnClickListener(this, 1);
        // Runs last, so the first rebind sees every view and listener already set up.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone makes every block in executeBindings run, so
                // the other bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        // The included divider is invalidated too, so its views are rebound in the same pass.
        mboundView81.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if either this binding or the included divider still has unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView81.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids leave the binding untouched and return false, so the caller can
        // tell the variable does not belong here.
        if (BR.item == variableId) {
            setItem((AdVideoImageCarouselBinder.AdCarouselItem) variable);
        }
        else if (BR.adAction == variableId) {
            setAdAction((IAdAction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable AdVideoImageCarouselBinder.AdCarouselItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x4 triggers every item-dependent block; the fixed listeners (0x10) and the more
            // button (0x8) are left as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setAdAction(@Nullable IAdAction AdAction) {
        this.mAdAction = AdAction;
        synchronized(this) {
            // 0x8 only refreshes the more button's listener; the five numbered listeners read
            // mAdAction at click time, so they need no rebind.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adAction);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include receives the same owner, so its LiveData observers follow the same
        // lifecycle.
        mboundView81.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds item.counter and slot 1 holds item.title2, as registered in
        // executeBindings; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleData((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeSourceData((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleData(MutableLiveData<String> TitleData, int fieldId) {
        // Only a whole-object notification (BR._all) marks the counter text dirty with 0x1; any
        // other field id is reported as unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSourceData(MutableLiveData<String> SourceData, int fieldId) {
        // Same rule for slot 1: only BR._all sets 0x2, which refreshes the content text from
        // item.title2.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving mid-pass set fresh bits and
            // schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String androidAdCarouselItemLabel = null;
        String adCarouselItemAdvertiserIconUrl = null;
        String itemButtonText = null;
        String adCarouselItemSource = null;
        String adCarouselItemCounterGetValue = null;
        String adCarouselItemTitle2GetValue = null;
        AdVideoImageCarouselBinder.AdCarouselItem item = this.mItem;
        IAdAction adAction = this.mAdAction;
        int adCarouselItemShowTopDividerViewVISIBLEViewGONE = 0;
        AdVideoImageCarouselBinding.MoreClickListener androidViewViewOnClickListenerAdActionJavaLangObjectNull = null;

        // 0x17 covers every source the item blocks read: counter, title2, item and full rebind.
        // Example: a lone setItem gives 0x4, which passes 0x14, 0x15 and 0x16 but not 0x18, so the
        // item views refresh while the listeners and the more button stay.
        if ((dirtyFlags & 0x17L) != 0) {

                if ((dirtyFlags & 0x14L) != 0) {
                    boolean itemShowTopDivider = false;
                    // With a null item all of these stay null and the divider resolves to GONE.
                    if (item != null) {
                        // read item.advertiserIconUrl
                        adCarouselItemAdvertiserIconUrl = item.getAdvertiserIconUrl();
                        // read item.showTopDivider
                        itemShowTopDivider = item.getShowTopDivider();
                        // read item.buttonText
                        itemButtonText = item.getButtonText();
                        // read item.label
                        androidAdCarouselItemLabel = item.getLabel();
                        // read item.source
                        adCarouselItemSource = item.getSource();
                    }
                    if((dirtyFlags & 0x14L) != 0) {
                        if(itemShowTopDivider) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                        // read item.showTopDivider ? View.VISIBLE : View.GONE
                        adCarouselItemShowTopDividerViewVISIBLEViewGONE = ((itemShowTopDivider) ? (View.VISIBLE) : (View.GONE));
                }


                // Example: a counter update sets only 0x1, so this is the only item block that
                // runs and only feedAdVideoFrom is rewritten.
                if ((dirtyFlags & 0x15L) != 0) {
                        LiveData itemCounter = null;

                        if (item != null) {
                            // read item.counter
                            itemCounter = item.getCounter();
                        }

                        // Re-points observer slot 0 at the current counter, so replacing the item
                        // moves observation to the new item's LiveData.
                        updateLiveDataRegistration(0, itemCounter);

                        // The value is cast to String, so the counter LiveData must hold text.
                        if (itemCounter != null) {
                            // read item.counter.getValue()
                            adCarouselItemCounterGetValue = (String) itemCounter.getValue();
                        }
                }


                if ((dirtyFlags & 0x16L) != 0) {
                        LiveData itemTitle2 = null;

                        if (item != null) {
                            // read item.title2
                            itemTitle2 = item.getTitle2();
                        }

                        // Slot 1 follows item.title2 in the same way that slot 0 follows the
                        // counter.
                        updateLiveDataRegistration(1, itemTitle2);

                        if (itemTitle2 != null) {
                            // read item.title2.getValue()
                            adCarouselItemTitle2GetValue = (String) itemTitle2.getValue();
                        }
                }
        }
            // With a null adAction the listener variable stays null, so the more button's click
            // listener is removed further down.
            if ((dirtyFlags & 0x18L) != 0) {

                    // setValue returns the shared listener itself for a non-null handler, so one
                    // instance serves every rebind.
                    if (adAction != null) {
                        // read adAction::onClickMore
                        androidViewViewOnClickListenerAdActionJavaLangObjectNull = ((mMoreClickListener == null) ? (mMoreClickListener = new AdVideoImageCarouselBinding.MoreClickListener()) : mMoreClickListener).setValue(adAction);
                    }
            }
            // The five fixed listeners never change, so they are attached only on a full rebind.
            if ((dirtyFlags & 0x10L) != 0) {
                this.feedAdVideoAvatar.setOnClickListener(mPhotoClickListener);
                this.feedAdVideoContent.setOnClickListener(mTitleClickListener);
                this.feedAdVideoCta.setOnClickListener(mButtonClickListener);
                this.feedAdVideoUsername.setOnClickListener(mNameClickListener);
                this.mboundView0.setOnClickListener(mRootClickListener);
            }
            if ((dirtyFlags & 0x14L) != 0) {
                this.feedAdVideoAvatar.setAvatarUrl(adCarouselItemAdvertiserIconUrl);
                TextViewBindingAdapter.setText(this.feedAdVideoCta, itemButtonText);
                TextViewBindingAdapter.setText(this.feedAdVideoPost, androidAdCarouselItemLabel);
                TextViewBindingAdapter.setText(this.feedAdVideoUsername, adCarouselItemSource);
                // The divider is shown or hidden through its root view; its contents are not
                // touched here.
                this.mboundView81.getRoot().setVisibility(adCarouselItemShowTopDividerViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x16L) != 0) {
                TextViewBindingAdapter.setText(this.feedAdVideoContent, adCarouselItemTitle2GetValue);
            }
            if ((dirtyFlags & 0x15L) != 0) {
                TextViewBindingAdapter.setText(this.feedAdVideoFrom, adCarouselItemCounterGetValue);
            }
            if ((dirtyFlags & 0x18L) != 0) {
                this.feedAdVideoMoreBtn.setOnClickListener(androidViewViewOnClickListenerAdActionJavaLangObjectNull);
            }
            // Runs the included divider's pending bindings after this binding's own views are
            // updated.
            executeBindingsOn(mboundView81);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // adAction != null
        boolean adActionJavaLangObjectNull = false;
        // adAction
        IAdAction adAction = this.mAdAction;



        // Each id maps to a fixed element name passed to onClickElement; a click that arrives
        // while no handler is set is dropped.
        switch(sourceId) {
            case 2: {
                // adAction != null
                adActionJavaLangObjectNull = (adAction) != (null);
                if (adActionJavaLangObjectNull) {



                    adAction.onClickElement(("title"));
                }
                break;
            }
            case 4: {
                // adAction != null
                adActionJavaLangObjectNull = (adAction) != (null);
                if (adActionJavaLangObjectNull) {



                    adAction.onClickElement(("button"));
                }
                break;
            }
            case 5: {
                // adAction != null
                adActionJavaLangObjectNull = (adAction) != (null);
                if (adActionJavaLangObjectNull) {



                    adAction.onClickElement(("name"));
                }
                break;
            }
            case 3: {
                // adAction != null
                adActionJavaLangObjectNull = (adAction) != (null);
                if (adActionJavaLangObjectNull) {



                    adAction.onClickElement(("photo"));
                }
                break;
            }
            case 1: {
                // adAction != null
                adActionJavaLangObjectNull = (adAction) != (null);
                if (adActionJavaLangObjectNull) {



                    adAction.onClickElement(("other"));
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class MoreClickListener implements View.OnClickListener{
        /**
         * Handler called on click; the listener is installed on a view only while this is
         * non-null.
         */
        public IAdAction value;
        public MoreClickListener setValue(IAdAction value) {
            this.value = value;
            // Returns null for a null handler, so the caller clears the view's listener rather
            // than installing this one.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickMore(arg0); 
        }
    }
}
