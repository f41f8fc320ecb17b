/*
 * Binds an ad model and an action handler to a feed ad item layout through Android data binding.
 * Setters record dirty bits in mDirtyFlags and request a rebind. executeBindings later snapshots
 * and clears those bits, updates only the views whose inputs changed, and then flushes the three
 * included bindings (two dividers and the feed item binding). Clicks on the root and the video
 * layout reach _internalCallbackOnClick through two numbered callbacks. The ad choice icon uses
 * one reusable AdChoiceClickListener tied to the current handler.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.article.common.impression.ImpressionFrameLayout;
import com.bytedance.buzzvideo.feed.impl.R;
import com.bytedance.buzzvideo.feed.impl.generated.callback.OnClickListener;
import com.bytedance.buzzvideo.feed.impl.single.binder.ad.delegate.IAdAction;
import com.bytedance.common.applog.impression.ImpressionConstraintLayout;

public class FeedAdItemBinding extends AbstractFeedAdItemBinding implements OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts INCLUDES;
  @Nullable
  public static final SparseIntArray VIEW_MAPPINGS;
  static {
    // The root (index 0) includes three layouts whose bindings fill slots 4, 5 and 6 of the 8-slot
    // bindings array: a divider, the ad bottom bar and a second divider.
    INCLUDES =
        new ViewDataBinding.IncludedLayouts(8);
    INCLUDES.setIncludes(0,
        new String[]{"buzz_ad_divider", "feed_ad_bottom_bar",
            "buzz_ad_divider"},
        new int[]{4, 5, 6},
        new int[]{
            com.bytedance.buzzvideo.data.R.layout.buzz_ad_divider,
            R.layout.feed_ad_bottom_bar,
            com.bytedance.buzzvideo.data.R.layout.buzz_ad_divider
        });
    // Maps the logo layout's view id to slot 7, so mapBindings places it in the array even though
    // it carries no binding tag.
    VIEW_MAPPINGS = new SparseIntArray();
    VIEW_MAPPINGS.put(R.id.feedAdLogoLyt, 7);
  }


  // views
  @NonNull
  public final ImpressionConstraintLayout rootLayout;
  @NonNull
  public final ImageView adChoiceIcon;
  // listeners
  @Nullable
  public final View.OnClickListener otherClickListener;
  @Nullable
  public final View.OnClickListener videoClickListener;
  public FeedAdItemBinding.AdChoiceClickListener adChoiceListener;
  @Nullable
  public final BaseBinding4 topDividerBinding;
  @Nullable
  public final BaseBinding4 bottomDividerBinding;

  /**
   * Bits as used below: 0x1 a feed item binding field change, 0x2 the ad model, 0x4 the action
   * handler, 0x8 full invalidation. Mask 0xa fires on a model change or invalidation, and mask 0xc
   * on a handler change or invalidation. Reads and writes are guarded by this.
   */
  public long mDirtyFlags = -1L;


  public FeedAdItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and fills an 8-slot array indexed as in INCLUDES and
    // VIEW_MAPPINGS. The second constructor reads views from that array by index.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_MAPPINGS));
  }

  public FeedAdItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The third argument is the local field count. Its one field, id 0, is the feed item binding,
    // handled in onFieldChange.
    super(bindingComponent, root, 1
              , (FrameLayout) bindings[1]
              , (FeedItemBinding2) bindings[5]
              , (ImpressionFrameLayout) bindings[2]
              , (FrameLayout) bindings[7]
              );
    // Each bound view's tag is cleared once binding has found it; the root instead gets the
    // binding itself through setRootTag.
    this.videoLayout.setTag(null);
    setContainedBinding(this.feedItemBinding);
    this.adChoiceLayout.setTag(null);
    this.topDividerBinding = (BaseBinding4) bindings[4];
    setContainedBinding(this.topDividerBinding);
    this.rootLayout = (ImpressionConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.bottomDividerBinding = (BaseBinding4) bindings[6];
    setContainedBinding(this.bottomDividerBinding);
    this.adChoiceIcon = (ImageView) bindings[3];
    this.adChoiceIcon.setTag(null);
    setRootTag(root);
    // listeners
    otherClickListener = new OnClickListener(this, 1);
    videoClickListener = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The flags are replaced, not ORed. Bit 8 alone passes every mask in executeBindings, so all
      // views refresh. The included bindings are invalidated as well, because executeBindings
      // flushes them afterwards.
      mDirtyFlags = 8L;
    }
    topDividerBinding.invalidateAll();
    feedItemBinding.invalidateAll();
    bottomDividerBinding.invalidateAll();
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The binding is pending if it has any bit of its own set, or otherwise if any of the three
      // included bindings is pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (topDividerBinding.hasPendingBindings()) {
      return true;
    }
    if (feedItemBinding.hasPendingBindings()) {
      return true;
    }
    if (bottomDividerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Any other variable id leaves variableSet false, telling the caller this binding did not
      // take the variable.
      if (BR.adModel == variableId) {
        setAdItem((AdVideoLargeBinder.AdVideoLargeModel) variable);
      }
      else if (BR.adAction == variableId) {
        setAdActionHandler((IAdAction) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setAdItem(@Nullable AdVideoLargeBinder.AdVideoLargeModel AdItem) {
    this.adItem = AdItem;
    synchronized(this) {
      // Bit 0x2 makes the next executeBindings re-read every model property and refresh
      // visibilities, the icon image and the feed item binding.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.adModel);
    super.requestRebind();
  }
  @Override
  public void setAdActionHandler(@Nullable IAdAction AdActionHandler) {
    this.adActionHandler = AdActionHandler;
    synchronized(this) {
      // Bit 0x4 refreshes only the ad choice listener and the handler passed to the feed item
      // binding.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.adAction);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onAdItemChanged((FeedItemBinding2) object, fieldId);
    }
    return false;
  }
  public final boolean onAdItemChanged(FeedItemBinding2 AdItem, int fieldId) {
    // Only a whole-object change (BR._all) marks the binding dirty. Changes to a specific field id
    // return false and are ignored here.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The included bindings are given the same lifecycle owner, so their LiveData observers follow
    // the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    topDividerBinding.setLifecycleOwner(lifecycleOwner);
    feedItemBinding.setLifecycleOwner(lifecycleOwner);
    bottomDividerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshotting and zeroing the flags under the lock means a setter running during this pass
    // sets fresh bits for the next pass instead of having them cleared.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String adAdChoiceUrl = null;
    int adChoiceVisibility = 0;
    // The model and handler are read once into locals, so this whole pass uses one consistent
    // value even if a setter runs meanwhile.
    AdVideoLargeBinder.AdVideoLargeModel AdItem = this.adItem;
    boolean adShowBottomDivider = false;
    int bottomDividerVisibility = 0;
    IAdAction AdActionHandler = this.adActionHandler;
    boolean adShowAdChoice = false;
    boolean adShowTopDivider = false;
    int topDividerVisibility = 0;
    FeedAdItemBinding.AdChoiceClickListener adChoiceClickListener = null;

    // With a null model every flag reads false and the URL null, so the ad choice area and both
    // dividers become GONE. Example: showAdChoice true with both divider flags false shows only
    // the ad choice area.
    if ((dirtyFlags & 0xaL) != 0) {


      // read ad.showAdChoice
      adShowAdChoice = AdItem != null ? AdItem.getShowAdChoice() : false;
      // read ad.showTopDivider
      adShowTopDivider = AdItem != null ? AdItem.getShowTopDivider() : false;
      // read ad.adChoiceUrl
      adAdChoiceUrl = AdItem != null ? AdItem.getAdChoiceUrl() : null;
      // read ad.showBottomDivider
      adShowBottomDivider = AdItem != null ? AdItem.getShowBottomDivider() : false;
      if((dirtyFlags & 0xaL) != 0) {
        if(adShowAdChoice) {
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
      }
      if((dirtyFlags & 0xaL) != 0) {
        if(adShowTopDivider) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
      if((dirtyFlags & 0xaL) != 0) {
        if(adShowBottomDivider) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }


      // read ad.showAdChoice ? VISIBLE : GONE
      adChoiceVisibility = adShowAdChoice ? View.VISIBLE : View.GONE;
      // read ad.showTopDivider ? VISIBLE : GONE
      topDividerVisibility = adShowTopDivider ? View.VISIBLE : View.GONE;
      // read ad.showBottomDivider ? VISIBLE : GONE
      bottomDividerVisibility = adShowBottomDivider ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // lazily create the ad choice listener when an action handler is set
        adChoiceClickListener = AdActionHandler != null ? (((adChoiceListener == null) ? (adChoiceListener = new FeedAdItemBinding.AdChoiceClickListener()) : adChoiceListener).bindAdAction(AdActionHandler)) : null;
    }

    // The two click listeners are final, so they are attached only when invalidateAll has run.
    if ((dirtyFlags & 0x8L) != 0) {
      this.videoLayout.setOnClickListener(videoClickListener);
      this.rootLayout.setOnClickListener(otherClickListener);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      this.feedItemBinding.setFeedItem(AdItem);
      this.adChoiceLayout.setVisibility(adChoiceVisibility);
      this.topDividerBinding.getRoot().setVisibility(topDividerVisibility);
      this.bottomDividerBinding.getRoot().setVisibility(bottomDividerVisibility);
      // Loads the ad choice URL into the icon through ImageBinder2, passing the feed_ad_choice_ic
      // drawable alongside and fixed values for the other arguments.
      ImageBinder2.bindImage(this.adChoiceIcon, adAdChoiceUrl, null, null, false, false, false, AppCompatResources.getDrawable(this.adChoiceIcon.getContext(), R.drawable.feed_ad_choice_ic), 0, 0.0F, false, false, null, 0, 0);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.feedItemBinding.setAdAction(AdActionHandler);
      this.adChoiceIcon.setOnClickListener(adChoiceClickListener);
    }
    // The included bindings execute after this one, so the model and handler just pushed into
    // feedItemBinding take effect in the same pass.
    ViewDataBinding.executeBindingsOn(this.topDividerBinding);
    ViewDataBinding.executeBindingsOn(this.feedItemBinding);
    ViewDataBinding.executeBindingsOn(this.bottomDividerBinding);
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        boolean adActionHandlerJavaLangObjectNull = false;

        IAdAction adActionHandler = this.adActionHandler;

        adActionHandlerJavaLangObjectNull = (adActionHandler) != (null);
        // When no handler is set, the click is simply ignored.
        if (adActionHandlerJavaLangObjectNull) {



          adActionHandler.onClickElement("video");
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        boolean adActionHandlerJavaLangObjectNull = false;

        IAdAction adActionHandler = this.adActionHandler;

        adActionHandlerJavaLangObjectNull = (adActionHandler) != (null);
        if (adActionHandlerJavaLangObjectNull) {



          adActionHandler.onClickElement("other");
        }
        break;
      }
    }
  }
    /**
     * One instance is kept in adChoiceListener and reused across rebinds. It always forwards to
     * the most recently bound handler.
     */
    public static class AdChoiceClickListener implements View.OnClickListener {
        public IAdAction value;
        public AdChoiceClickListener bindAdAction(IAdAction value)  {
            this.value = value;
            // A null handler yields null, so the icon is left without a listener rather than one
            // holding a null value.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClickAdChoice(arg0);
        }
    }

}
