/*
 * Binds a view model to a settings screen that has four mapped views. Indices 0 and 1 (the root
 * and an image view) are held here, and indices 2 and 3 go to the base class. Work waiting to be
 * done is kept in a dirty-flag bitmask. Setting the view model or calling invalidateAll sets a
 * flag and requests a rebind. executeBindings reads and clears the flags under the object's lock,
 * then gives the image view a reusable click listener that forwards clicks to the view model's
 * onClickBack.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.profile.impl.R;

public class ProfileSettingBinding extends ProfileSettingBindingBase {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The values are slots in the array that mapBindings fills; slots 2 and 3 are cast to
    // FrameLayout and Switch and handed to the base constructor.
    sViewsWithIds.put(R.id.profileSettingLyt, 2);
    sViewsWithIds.put(R.id.settingShowCommentListInHomepage, 3);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  // variables
  public ClickHandler clickHandler;

  public ProfileSettingBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 4 must exceed the highest slot used (3), or mapBindings leaves no room for the
    // last view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ProfileSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[2]
        , (Switch) bindings[3]
        );
    // Slots 0 and 1 have no id entries in sViewsWithIds, so they come from the layout's own tagged
    // views; their tags are cleared once they are captured.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.imageView = (ImageView) bindings[1];
    this.imageView.setTag(null);
    setRootTag(root);
    // Schedules a first binding pass, so the click listener is applied even before any view model
    // is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending view-model flag is replaced by the invalidate-all
        // flag; both fall inside the 0x3 mask that executeBindings checks.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only the viewModel id is accepted; any other id returns false and changes nothing.
      if (BR.viewModel == variableId) {
        setViewModel((ProfileSettingViewModel) variable);
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ProfileSettingViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // ORed so that an invalidate-all flag already pending is kept.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Copying and clearing under the lock means a change made after this point sets a fresh flag
      // and triggers another pass instead of being lost.
      this.dirtyFlags = 0;
    }

    ProfileSettingViewModel viewModel = this.viewModel;
    ClickHandler viewModelOnClickBackAndroidViewViewOnClickListener = null;
    // Either flag (0x1 view model, 0x2 invalidate all) triggers the listener update. With a null
    // view model the listener stays null, so the click handler is removed from the image view.
    long dirtyFlagsTmp = dirtyFlags & 0x3L;
    if (dirtyFlagsTmp != 0) {

      if (viewModel != null) {
        // read viewModel::onClickBack
        ClickHandler androidViewViewOnClickListener = clickHandler;
        if (androidViewViewOnClickListener == null) {
          // One handler is created lazily and reused on every later pass; only its view model is
          // swapped.
          clickHandler = androidViewViewOnClickListener = new ClickHandler();
        }
        viewModelOnClickBackAndroidViewViewOnClickListener = androidViewViewOnClickListener.bind(viewModel);
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.imageView.setOnClickListener(viewModelOnClickBackAndroidViewViewOnClickListener);
    }
  }

  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): invalidate all
    flag mapping end*/
  public static class ClickHandler implements android.view.View.OnClickListener {
    public ProfileSettingViewModel viewModel;

    public ClickHandler bind(ProfileSettingViewModel value) {
      this.viewModel = value;
      // Returns null for a null view model, so the image view gets no listener rather than one
      // that would call through null.
      return viewModel == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      // The image view gets this handler only when bind saw a non-null view model.
      this.viewModel.onClickBack(arg0);
    }
  }
}
