/*
 * Binds a comment detail layout to two model variables. The view model supplies an observable
 * reply count, shown as formatted text. The item model supplies dark mode, which picks the close
 * button icon, and the target of close clicks. Setters, observed field changes and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under
 * the lock, recomputes only the groups whose bits are set, then runs the two included layout
 * bindings.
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
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.article.common.impression.ImpressionFrameLayout;
import com.bytedance.buzzvideo.comment.impl.R;
import com.bytedance.common.widget.SwipeDismissLayout;

public class CommentDetailBinding extends BaseCommentDetailBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  // variables
  public CloseClickListener mItemModelClickClose;

  static {
    // Eight views are mapped. The view at index 1 includes two layouts whose bindings land at
    // indexes 4 and 5, and the two id-only views land at 6 and 7; the constructor casts from
    // exactly these indexes.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(1,
        new String[]{"buzz_gradient_divider", "buzz_comment_bottom_input_layout"},
        new int[]{4, 5},
        new int[]{com.bytedance.buzzvideo.data.R.layout.buzz_gradient_divider, com.bytedance.buzzvideo.data.R.layout.buzz_comment_bottom_input_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.stateViewContainer, 6);
    sViewsWithIds.put(R.id.recyclerView, 7);
  }

  public CommentDetailBinding(
      @Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills the array from the view tree, the includes and the id map; the other
    // constructor reads it by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public CommentDetailBinding(
      DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    // 3 is the number of observable fields this binding can register, local ids 0 to 2, matching
    // the cases in onFieldChange.
    super(bindingComponent, root, 3
        , (ImageView) bindings[2]
        , (GradientDividerBinding) bindings[4]
        , (ViewDataBindingBase2) bindings[5]
        , (SwipeDismissLayout) bindings[0]
        , (TextView) bindings[3]
        , (ConstraintLayout) bindings[1]
        , (RecyclerView) bindings[7]
        , (ImpressionFrameLayout) bindings[6]
    );
    this.closeButton.setTag(null);
    // Links the included bindings to this one so they take part in its rebinds.
    setContainedBinding(this.gradientDividerBinding);
    setContainedBinding(this.bottomInputBinding);
    this.swipeDismissLayout.setTag(null);
    this.tvCommentNum.setTag(null);
    this.contentContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x20 is the catch-all bit, and both groups in executeBindings test it: 0x2c covers bits 2,
      // 3 and 5, and 0x30 covers bits 4 and 5. Assigning instead of OR-ing is enough because this
      // bit already triggers every recompute.
      mDirtyFlags = 0x20L;
    }
    gradientDividerBinding.invalidateAll();
    bottomInputBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (gradientDividerBinding.hasPendingBindings()) {
      return true;
    }
    if (bottomInputBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for any variable id other than viewModel and itemModel.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((CommentDetailListViewModel) variable);
    } else if (BR.itemModel == variableId) {
      setItemModel((CommentDetailHost) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CommentDetailListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      // Bit 3 falls in mask 0x2c, so the next pass re-reads the reply count.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setItemModel(@Nullable CommentDetailHost ItemModel) {
    this.mItemModel = ItemModel;
    synchronized (this) {
      // Bit 4 falls in mask 0x30, so the next pass rebuilds the close listener and icon.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.itemModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    gradientDividerBinding.setLifecycleOwner(lifecycleOwner);
    bottomInputBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local id 2 is the reply count registered in executeBindings. An unknown id reports no
    // change.
    switch (localFieldId) {
      case 0:
        return onChangeTopBarModel((GradientDividerBinding) object, fieldId);
      case 1:
        return onChangeDividerModel((ViewDataBindingBase2) object, fieldId);
      case 2:
        return onChangeReplyCount((ObservableInt) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeTopBarModel(GradientDividerBinding TopBarModel, int fieldId) {
    // Only a whole-object change marks the binding dirty; a change to a single field id is
    // ignored.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeDividerModel(ViewDataBindingBase2 DividerModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeReplyCount(ObservableInt ReplyCount, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are read and zeroed inside the lock, so a change that arrives during this pass
    // sets fresh bits for the next pass.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CommentDetailListViewModel viewModel = mViewModel;
    CommentDetailHost itemModel = mItemModel;
    ObservableInt replyCount = null;
    Drawable androidxAppcompatContentResResourcesGetDrawableBuzzDetailViewCloseIconResIdCloseDarkIcArgClosedarkButtondpItemModelIsDarkMode1R2DrawableBuzz_back_dark_icBuzz_close_dark_ic = null;
    CloseClickListener itemModelClickCloseJavaLangObjectNullItemModelClickCloseNewCommentDetailBinding$CloseClickListener = null;
    String tvCommentNumValue = null;
    boolean itemModelIsDarkMode = false;

    if ((dirtyFlags & 0x2cL) != 0) {
      // read viewModel.replyCount
      replyCount = (viewModel != null) ? viewModel.getReplyCount() : null;
      // Re-registering at local id 2 moves the observer to the current count object, or drops it
      // when the view model is null, so later changes to the count reach onFieldChange.
      updateRegistration(2, replyCount);


      // read NumberFormatter.format(viewModel.replyCount.get())
      tvCommentNumValue = NumberFormatter.format((replyCount != null) ? replyCount.get() : 0);
      // read (tvCommentNum.getResources()).getString(R.string.x_replies, NumberFormatter.format(viewModel.replyCount.get()))
      tvCommentNumValue = tvCommentNum.getResources().getString(R.string.x_replies, tvCommentNumValue);
    }
    if ((dirtyFlags & 0x30L) != 0) {

      if (itemModel != null) {
        // read itemModel::onClickClose
        itemModelClickCloseJavaLangObjectNullItemModelClickCloseNewCommentDetailBinding$CloseClickListener = (mItemModelClickClose == null) ? (mItemModelClickClose = new CloseClickListener()) : mItemModelClickClose;
        itemModelClickCloseJavaLangObjectNullItemModelClickCloseNewCommentDetailBinding$CloseClickListener = itemModelClickCloseJavaLangObjectNullItemModelClickCloseNewCommentDetailBinding$CloseClickListener.setValue(itemModel);
        // read itemModel.isDarkMode()
        itemModelIsDarkMode = itemModel.isDarkMode();
      }
      // Bits 6 and 7 go only into the local copy and record which icon branch was taken.
      if((dirtyFlags & 0x30L) != 0) {
        if(itemModelIsDarkMode) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }


      // read androidx.appcompat.content.res.AppCompatResources.getDrawable(closeButton.getContext(), itemModel.isDarkMode() ? R.drawable.buzz_back_dark_ic : R.drawable.buzz_close_dark_ic)
      androidxAppcompatContentResResourcesGetDrawableBuzzDetailViewCloseIconResIdCloseDarkIcArgClosedarkButtondpItemModelIsDarkMode1R2DrawableBuzz_back_dark_icBuzz_close_dark_ic = AppCompatResources.getDrawable(closeButton.getContext(), itemModelIsDarkMode ? R.drawable.buzz_back_dark_ic : R.drawable.buzz_close_dark_ic);
    }
    if ((dirtyFlags & 0x30L) != 0) {


      // setValue returns null for a null item model, so the button is then left with no click
      // listener.
      this.closeButton.setOnClickListener(itemModelClickCloseJavaLangObjectNullItemModelClickCloseNewCommentDetailBinding$CloseClickListener);
      ImageViewBindingAdapter.setImageDrawable(this.closeButton, androidxAppcompatContentResResourcesGetDrawableBuzzDetailViewCloseIconResIdCloseDarkIcArgClosedarkButtondpItemModelIsDarkMode1R2DrawableBuzz_back_dark_icBuzz_close_dark_ic);
    }
    if ((dirtyFlags & 0x2cL) != 0) {


      TextViewBindingAdapter.setText(this.tvCommentNum, tvCommentNumValue);
    }
    // Included bindings are executed on every pass, whatever bits were set.
    executeBindingsOn(gradientDividerBinding);
    executeBindingsOn(bottomInputBinding);
  }
  // Listener Stub Implementations

  public static class CloseClickListener implements View.OnClickListener{
    public CommentDetailHost value;
    public CloseClickListener setValue(CommentDetailHost value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View view) {
      // Reached only through a listener set on the button, and setValue returns the listener only
      // when value is non-null.
      this.value.onClickClose(view); 
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): topBarModel
      flag 1 (0x2L): dividerModel
      flag 2 (0x4L): viewModel.replyCount
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): itemModel
      flag 5 (0x20L): null
      flag 6 (0x40L): itemModel.isDarkMode() ? R.drawable.buzz_back_dark_ic : R.drawable.buzz_close_dark_ic
      flag 7 (0x80L): itemModel.isDarkMode() ? R.drawable.buzz_back_dark_ic : R.drawable.buzz_close_dark_ic
    flag mapping end*/
}
