/*
 * Data binding for the main fragment layout. A six-slot bindings array holds the root, a frame
 * layout, an included gradient divider binding, a fragment container, a view stub and a bottom
 * navigation view. The binding has no variables or observed fields, so executeBindings only clears
 * its dirty flag and runs the child bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.common.widget.MultiFragmentContainer;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ss.android.article.topbuzzvideo.R;

public class MainFragmentBinding extends BaseBinding3 {

  @Nullable
  public static final IncludedLayouts INCLUDES;
  @Nullable
  public static final SparseIntArray VIEW_IDS;

  static {
    // The array has six slots; the divider include sits inside the view in slot 1, and its binding
    // goes into slot 2.
    INCLUDES = new IncludedLayouts(6);
    INCLUDES.setIncludes(1,
        new String[] {"buzz_gradient_divider"},
        new int[] {2},
        new int[] {R.layout.buzz_gradient_divider});

    // Maps view ids to slots 3, 4 and 5, which the constructor casts to the container, the stub
    // and the navigation view.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.mainFragmentContainer, 3);
    VIEW_IDS.put(R.id.mainProfileTipVs, 4);
    VIEW_IDS.put(R.id.mainBottomTabNav, 5);
  }

  /**
   * Starts at -1 (all bits set), so the binding counts as pending even before invalidateAll sets
   * it to 1.
   */
  public long dirtyFlags = -1L;

  @Nullable
  public final GradientDividerBinding includedBinding;

  public MainFragmentBinding(@Nullable DataBindingComponent binding, @NonNull View root) {
    this(binding, root, mapBindings(binding, root, 6, INCLUDES, VIEW_IDS));
  }

  /**
   * Slot order: 0 root LinearLayout, 1 FrameLayout, 2 divider binding, 3 container, 4 stub, 5
   * navigation view; these are passed to the superclass in the order it expects.
   */
  public MainFragmentBinding(DataBindingComponent binding, View root, Object[] bindings) {
    super(binding, root,
        0 // localFieldCount
        , (BottomNavigationView) bindings[5]
        , (LinearLayout) bindings[0]
        , (MultiFragmentContainer) bindings[3]
        , new ViewStubProxy((ViewStub) bindings[4])
        , (FrameLayout) bindings[1]
        );

    // initialize components
    this.appBarLayout.setTag(null);

    ViewStubProxy tmp;
    tmp = this.profileTipStub;
    // Links the stub to this binding so a binding inflated from the stub later is attached to it.
    tmp.setContainingBinding(this);

    this.includedBinding = (GradientDividerBinding) bindings[2];
    // Registers the divider binding as a child so it follows this binding's lifecycle.
    setContainedBinding(this.includedBinding);

    this.tabContainer.setTag(null);


    // set static root tag
    setRootTag(root);

    // invalidate the pending tags
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Clears the flag under the lock, then runs the child bindings outside it.
    synchronized (this) {
      // Reset the dirty state
      this.dirtyFlags = 0;
    }

    executeBindingsOn(this.includedBinding);
    ViewStubProxy tmp;
    tmp = this.profileTipStub;
    // The stub has a binding only after it is inflated, so it is run only then.
    if (tmp.getBinding() != null) {
      ViewDataBinding.executeBindingsOn(profileTipStub.getBinding());
    }
  }

  @Override
  public void invalidateAll() {
    // Mark everything dirty

    synchronized (this) {
      // Any nonzero value marks the binding pending, as hasPendingBindings checks.
      this.dirtyFlags = 1;
    }

    // Dispatch down

    includedBinding.invalidateAll();

    // Request new Rebind
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Check the current dirty state
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }


    // Also pending while the included divider binding has work of its own.
    if (this.includedBinding.hasPendingBindings()) {
      return true;
    }

    return false;
  }

  /**
   * No observable fields are registered (local field count 0), so a change never triggers a
   * rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variableValue) {
    // Returns true for any id and stores nothing.
    boolean valueConsumed = true;
    return valueConsumed;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner to the included binding too, so it observes the same lifecycle.
    includedBinding.setLifecycleOwner(lifecycleOwner);
  }
}
