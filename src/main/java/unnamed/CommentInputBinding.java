/*
 * Binds a comment input layout to a CommentInputDialog view model and a CommentInputViewModel UI
 * state, and forwards the layout's clicks and text edits to the dialog. Setters and observed
 * LiveData or child-binding changes only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits and updates just the views whose inputs changed, then
 * runs the four included child bindings. The dialog serves as click target, text watcher and child
 * view model, while the UI state supplies the hint, the reply target and the enabled states. The
 * constructor ends with invalidateAll, so the first pass binds everything.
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
import androidx.emoji.widget.EmojiAppCompatEditText;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bytedance.buzzvideo.comment.impl.R;
import com.bytedance.buzzvideo.comment.impl.generated.callback.OnClickListener;
import com.bytedance.common.bean.CommentBean;
import com.bytedance.common.widget.CheckableImageButton;

public class CommentInputBinding extends CommentInputBindingBase implements OnClickListener.Listener {

    /**
     * Thirteen binding slots; the static block records which slots hold included layouts so
     * mapBindings can create their child bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(13);
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        // Slot 0, the root, includes the gradient divider into slot 8; slot 2 includes the image,
        // divider and emoji layouts into slots 9, 10 and 11.
        includedLayouts.setIncludes(0, new String[]{"buzz_gradient_divider"}, new int[]{8}, new int[]{com.bytedance.buzzvideo.data.R.layout.buzz_gradient_divider});
        includedLayouts.setIncludes(2, new String[]{"comment_input_image_layout", "buzz_divider", "comment_input_emoji_layout"},
            new int[]{9, 10, 11},
            new int[]{R.layout.comment_input_image_layout,
                com.bytedance.buzzvideo.data.R.layout.buzz_divider, R.layout.comment_input_emoji_layout});
        // Views found by id rather than by binding tag; commentWriteOptionsLyt lands in slot 12.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.commentWriteOptionsLyt, 12);
    }
    /**
     * Cached click adapters are reused across rebinds, so a new view model only swaps their target
     * instead of allocating new listeners.
     */
    public RightClickListener rightClickListener;
    public LeftClickListener leftClickListener;
    /**
     * The view model last added to the input as a text watcher, kept so it can be removed before a
     * different one is added.
     */
    private CommentInputDialog mBoundTextWatcher;
    @Nullable
    public final View.OnClickListener firstClickListener;
    /**
     * Listener with source id 2, routed through _internalCallbackOnClick to pickImage.
     */
    @Nullable
    public final View.OnClickListener secondClickListener;
    // views
    @NonNull
    public final LinearLayout rootLayout;

    @Nullable
    public final DividerBinding dividerBinding;
    @NonNull
    public final LinearLayout hintLayout;

    // OnClickListener
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The source id picks the action, and a null view model turns the click into a no-op
        // rather than a crash.
        switch(sourceId) {
            case 1: {
                // viewModel
                CommentInputDialog viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleEmojiPanel();
                }
                break;
            }
            case 2: {
                // viewModel
                CommentInputDialog viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.pickImage();
                }
                break;
            }
        }
    }
    // END OnClickListener
    public CommentInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 13-slot array that the other
        // constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIds));
    }
    public CommentInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of locally observed fields, ids 0 through 4, that onFieldChange handles;
        // the casts must match the slot layout set up in the static block.
        super(bindingComponent, root, 5
            , (CheckableImageButton) bindings[6]
            , (ImageView) bindings[7]
            , (CommentInputEmojiLayoutBinding) bindings[11]
            , (CommentInputImageLayoutBinding) bindings[9]
            , (View) bindings[1]
            , (TextView) bindings[4]
            , (GradientDividerBinding) bindings[8]
            , (EmojiAppCompatEditText) bindings[3]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[0]
            );
        // Clearing the tags that mapBindings used to locate these views.
        mboundView1.setTag(null);
        mboundView2.setTag(null);
        // Links each included binding to this one so its state is tracked with the parent.
        setContainedBinding(this.commentInputEmojiLayout);
        setContainedBinding(this.commentInputImageLayout);
        mboundView3.setTag(null);
        mboundView4.setTag(null);
        setContainedBinding(this.mboundView5);
        input.setTag(null);
        inputContainer.setTag(null);
        this.rootLayout = (LinearLayout) bindings[2];
        this.rootLayout.setTag(null);
        this.dividerBinding = (DividerBinding) bindings[10];
        setContainedBinding(this.dividerBinding);
        this.hintLayout = (LinearLayout) bindings[5];
        this.hintLayout.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new OnClickListener(this, 1);
        secondClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit and every mask tested in executeBindings includes
                // it, so all views get rebound on the next pass.
                mDirtyFlags = 0x80L;
        }
        // Child bindings keep their own flags, so each is invalidated separately.
        mboundView5.invalidateAll();
        commentInputImageLayout.invalidateAll();
        dividerBinding.invalidateAll();
        commentInputEmojiLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags first, then each child, since a pending child update also needs a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (commentInputImageLayout.hasPendingBindings()) {
            return true;
        }
        if (dividerBinding.hasPendingBindings()) {
            return true;
        }
        if (commentInputEmojiLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so callers can tell it was
        // not applied.
        boolean variableSet = true;
        if (BR.uiState == variableId) {
            setUiState((CommentInputDialog.CommentInputViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((CommentInputDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiState(@Nullable CommentInputDialog.CommentInputViewModel UiState) {
        this.mUiState = UiState;
        synchronized(this) {
            // 0x20 marks the UI state changed; executeBindings rereads replyComment, canSubmit and
            // content under it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.uiState);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CommentInputDialog ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 marks the view model changed, which drives the click adapters, the text
            // watcher, the child view models and the hint layout visibility.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id maps to one dirty bit: 0 emoji layout 0x1, 1 canSubmit 0x2, 2 image
        // layout 0x4, 3 mboundView5 0x8, 4 content 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeCommentInputEmojiLayout((CommentInputEmojiLayoutBinding) object, fieldId);
            case 1 :
                return onChangeUiStateSendEnabled((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeCommentInputImageLayout((CommentInputImageLayoutBinding) object, fieldId);
            case 3 :
                return onChangeMboundView5((GradientDividerBinding) object, fieldId);
            case 4 :
                return onChangeUiStateHint((MutableLiveData<String>) object, fieldId);
        }
        // Unknown ids report no change.
        return false;
    }
    public final boolean onChangeCommentInputEmojiLayout(CommentInputEmojiLayoutBinding CommentInputEmojiLayout, int fieldId) {
        // Only a whole-object change, BR._all, is counted; returning true tells the caller a
        // rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUiStateSendEnabled(LiveData<Boolean> UiStateSendEnabled, int fieldId) {
        // A new canSubmit value sets 0x2, which reruns only the send-enabled step.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCommentInputImageLayout(CommentInputImageLayoutBinding CommentInputImageLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMboundView5(GradientDividerBinding mboundView5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUiStateHint(MutableLiveData<String> UiStateHint, int fieldId) {
        // A new content value sets 0x10, which reruns only the content read and the mboundView2
        // enabled step.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner so all LiveData observers follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        commentInputImageLayout.setLifecycleOwner(lifecycleOwner);
        dividerBinding.setLifecycleOwner(lifecycleOwner);
        commentInputEmojiLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes arriving while views update set fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommentInputDialog.CommentInputViewModel uiState = mUiState;
        CommentInputDialog viewModel = mViewModel;
        CommentBean replyComment = null;
        boolean replyCommentNull = false;
        boolean uiStateSendEnabledGetValue = false;
        boolean uiStateHintGetValueNull = false;
        boolean viewModelIsHorizontal = false;
        RightClickListener viewModelSubmitComment = null;
        LeftClickListener viewModelOnCloseClick = null;
        String replyHint = null;

        // 0xb2 is 0x80, 0x20, 0x10 and 0x02 together: full rebind, UI state, content or canSubmit,
        // the only cases that need reads from uiState.
        if ((dirtyFlags & 0xb2L) != 0) {

            if ((dirtyFlags & 0xa0L) != 0) {
                if (uiState != null) {
                    // read UiState.replyComment
                    replyComment = uiState.getReplyComment();
                }
                // read UiState.replyComment == null
                replyCommentNull = (replyComment) == (null);
                // The null check becomes bit 0x200 or 0x100 so reply-hint formatting runs only
                // when there is a reply target; e.g. setUiState with a reply comment turns dirty
                // 0x20 into 0x120.
                if (replyCommentNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                LiveData<Boolean> uiStateSendEnabled = null;
                if (uiState != null) {
                    // read UiState.canSubmit
                    uiStateSendEnabled = uiState.getCanSubmit();
                }
                // Re-registering under local id 1 moves observation to the current canSubmit
                // LiveData, or drops it when that is null.
                updateLiveDataRegistration(1, uiStateSendEnabled);

                // read safeUnbox(UiState.canSubmit.getValue())
                uiStateSendEnabledGetValue = ViewDataBinding.safeUnbox(uiStateSendEnabled != null ? uiStateSendEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                LiveData<String> uiStateHint = null;
                if (uiState != null) {
                    // read UiState.content
                    uiStateHint = uiState.getContent();
                }
                // Same re-registration for content under local id 4.
                updateLiveDataRegistration(4, uiStateHint);

                // read UiState.content.getValue() == null
                uiStateHintGetValueNull = (uiStateHint != null ? uiStateHint.getValue() : null) == null;
            }
        }
        // 0xc0 is 0x80 and 0x40. With a null view model both adapters stay null, so the close and
        // submit views lose their listeners.
        if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
            // read ViewModel.isHorizontal
            viewModelIsHorizontal = viewModel.isHorizontal();
            // read ViewModel::submitComment
            if (rightClickListener == null) {
                rightClickListener = new RightClickListener();
            }
            // setValue returns the adapter itself here, since the view model is known to be
            // non-null.
            viewModelSubmitComment = rightClickListener.setValue(viewModel);
            // read ViewModel::onCloseClick
            if (leftClickListener == null) {
                leftClickListener = new LeftClickListener();
            }
            viewModelOnCloseClick = leftClickListener.setValue(viewModel);
        }
        // Runs only with a reply target; its text becomes the hint, otherwise write_comment is
        // used, and if neither 0x80 nor 0x20 is set the hint is not touched.
        if ((dirtyFlags & 0x100L) != 0) {
            // read UiState.replyComment.getUserName()
            String replyUserName = replyComment != null ? replyComment.getUserName() : null;
            // The user name fills the placeholder in comment_reply_hint; a null name is passed to
            // getString as is.
            replyHint = input.getResources().getString(R.string.comment_reply_hint, replyUserName);
        }
        // read UiState.replyComment == null ? @string/write_comment : @string/comment_reply_hint
        String hintText = (dirtyFlags & 0xa0L) != 0 ? (replyCommentNull ? input.getResources().getString(R.string.write_comment) : replyHint) : null;
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
            // These id-based listeners never change, so they are attached only on a full rebind.
            this.mboundView1.setOnClickListener(firstClickListener);
            this.mboundView2.setOnClickListener(secondClickListener);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            // mboundView2, the pickImage target, is enabled only while the content value is null.
            BindingAdapters.setEnabled(this.mboundView2, uiStateHintGetValueNull);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.commentInputEmojiLayout.setViewModel(viewModel);
            this.commentInputImageLayout.setViewModel(viewModel);
            this.mboundView3.setOnClickListener(viewModelOnCloseClick);
            this.mboundView4.setOnClickListener(viewModelSubmitComment);
            // Removing the previous watcher first keeps the input from notifying an old view model
            // or the same one twice.
            if (mBoundTextWatcher != null) {
                this.input.removeTextChangedListener(mBoundTextWatcher);
            }
            if (viewModel != null) {
                this.input.addTextChangedListener(viewModel);
            }
            mBoundTextWatcher = viewModel;
            // Visibility follows isHorizontal, which stays false when the view model is null.
            this.hintLayout.setVisibility(VisibilityUtils.toVisibility(viewModelIsHorizontal));
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // The image layout child receives the same UI state as this binding.
            this.commentInputImageLayout.setUiState(uiState);
            this.input.setHint(hintText);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            // mboundView4, whose click submits the comment, is enabled from canSubmit.
            BindingAdapters.setEnabled(this.mboundView4, uiStateSendEnabledGetValue);
        }
        // batch finished
        ViewDataBinding.executeBindingsOn(mboundView5);
        ViewDataBinding.executeBindingsOn(commentInputImageLayout);
        ViewDataBinding.executeBindingsOn(dividerBinding);
        ViewDataBinding.executeBindingsOn(commentInputEmojiLayout);
    }
    // Listener Stub Implementations
    public static class RightClickListener implements View.OnClickListener {
        public CommentInputDialog value;
        /**
         * Returns null for a null target, so the view gets no listener rather than one that would
         * dereference null on click.
         */
        public RightClickListener setValue(CommentInputDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to submitComment on the bound dialog.
            this.value.submitComment(arg0);
        }
    }
    public static class LeftClickListener implements View.OnClickListener {
        public CommentInputDialog value;
        public LeftClickListener setValue(CommentInputDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to onCloseClick on the bound dialog.
            this.value.onCloseClick(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
