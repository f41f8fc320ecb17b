/*
 * Binds a layout holding a root LinearLayout, a back ImageView and a RecyclerView to a view model
 * that is a fragment. Dirty bit 0x2 marks a full rebind and bit 0x1 marks a new view model.
 * executeBindings takes and clears the bits under the lock and acts only on 0x2, by attaching the
 * back click listener. A click reaches _internalCallbackOnClick, which reads the current view
 * model and calls onBackPressed on its activity.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.buzzvideo.profile.impl.R;
import com.bytedance.buzzvideo.profile.impl.generated.callback.OnClickListener;

public class ProfileFragmentBinding extends NotificationFollowListBinding implements OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  @Nullable
  public final View.OnClickListener backClickListener;
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final ImageView backButton;
  public long dirtyFlags = -1L;

  static {
    // Index 2 of the mapped view array is located by this id; the constructor casts that slot to
    // RecyclerView.
    viewsWithIds
      .put(R.id.recyclerView, 2);
  }

  public ProfileFragmentBinding(@Nullable DataBindingComponent bindings,
      @NonNull View root) {
    // mapBindings returns three slots, matching the three view indexes read by the next
    // constructor.
    this(bindings, root, mapBindings(bindings, root, 3, includedLayouts, viewsWithIds));
  }

  public ProfileFragmentBinding(DataBindingComponent bindings, View root, Object[] bindingComponents) {
    super(bindings, root, 0
        , (RecyclerView) bindingComponents[2]
        );
    this.rootLayout = (LinearLayout) bindingComponents[0];
    this.rootLayout.setTag(null);
    this.backButton = (ImageView) bindingComponents[1];
    this.backButton.setTag(null);
    setRootTag(root);
    backClickListener = new OnClickListener(this, 1);
    // Replaces the initial -1 flags with 0x2 and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      // The cast throws ClassCastException if the value is not a NotificationFollowListFragment.
      setViewModel((NotificationFollowListFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable NotificationFollowListFragment viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x1 has no work in executeBindings: the click callback reads this.viewModel when it
      // runs, so a new view model takes effect without rebinding.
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
    // Taking and clearing the flags under the lock keeps any bit set during binding for the next
    // pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.backButton.setOnClickListener(backClickListener);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    Fragment viewModel = this.viewModel;
    // Without a view model, or when the fragment has no activity, the click does nothing.
    boolean viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      ComponentActivity activity = viewModel.getActivity();
      if (activity != null) {
        activity.onBackPressed();
      }
    }
  }
}
