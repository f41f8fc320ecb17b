/*
 * Binds a GIF feed item's view model and view holder to an action bar made of a title, a GIF
 * container and comment, like, dislike, share and more buttons. Variable setters and
 * observable-change callbacks each set a bit in mDirtyFlags under the object lock and ask for a
 * rebind. executeBindings then takes and clears those bits, rereads only the data the bits cover,
 * re-registers the observables it read, formats non-zero counts, and pushes text, checked states
 * and listeners into the views. Handler-facing listeners are small stub objects that are cached on
 * the binding and pointed at the current handler on each rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.bytedance.buzzvideo.data.widget.BuzzActionCheckedTextView;
import com.bytedance.buzzvideo.feed.impl.generated.callback.OnClickListener;
import com.bytedance.common.applog.impression.ImpressionConstraintLayout;
import com.bytedance.common.bindingadapter.OnDoubleTapListener;
import com.bytedance.common.bindingadapter.OnSingleTapListener;

/**
 * The views and the mViewModel and mHandler variables live in FeedGifItemBinding. Implementing
 * OnClickListener.Listener lets the like button's callback object report back into
 * _internalCallbackOnClick.
 */
public class ActionBarBinding extends FeedGifItemBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // listeners, created lazily and bound to the current handler
    public ClickBinder4 mDislikeListener;
    /**
     * Each stub is created on the first bind that has a non-null handler and is kept after that;
     * later rebinds only change the handler it points to.
     */
    public ClickBinder mShareListener;
    public MoreClickBinder mMoreListener;
    public ClickBinder2 mCommentListener;
    public DoubleTapBinder mDoubleTapListener;
    public ClickBinder3 mAuthorListener;
    public SingleTapBinder mSingleTapListener;
    /**
     * Bit map: 0x1 commentCount, 0x2 liked, 0x4 disliked, 0x8 dislikeCount, 0x10 likeCount, 0x20
     * viewModel, 0x40 handler, 0x80 full rebind. Bits 0x100 to 0x2000 are only ever set on
     * executeBindings' local copy. Every read and write happens under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final View.OnClickListener mCallbackOnClick;

    public ActionBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds 8 views under root, and the other constructor casts array slots 0 to 7 to concrete
        // view types. Both lookup tables are null, so there are no included layouts or extra
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ActionBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields this binding tracks: ids 0 to 4, the same
        // ids dispatched in onFieldChange.
        super(bindingComponent, root, 5
                , (TextView) bindings[3]
                , (FrameLayout) bindings[2]
                , (BuzzActionCheckedTextView) bindings[5]
                , (BuzzActionCheckedTextView) bindings[4]
                , (ImageView) bindings[7]
                , (ImpressionConstraintLayout) bindings[0]
                , (ImageView) bindings[6]
                , (EmojiAppCompatTextView) bindings[1]
        );
        // Clears each view's tag before setRootTag ties the root view to this binding.
        this.commentView.setTag(null);
        this.gifContainer.setTag(null);
        this.dislikeView.setTag(null);
        this.likeView.setTag(null);
        this.moreView.setTag(null);
        this.rootLayout.setTag(null);
        this.shareView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackOnClick = new OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings fills every view and attaches every
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the full-rebind bit. 0x80 is part of every mask
            // executeBindings tests against the stored flags (0xbf, 0xa0 to 0xb0, 0xc0), so every
            // data and listener block runs.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is pending, even a single observable change that has not yet been
            // applied.
            return mDirtyFlags != 0;
        }
    }

    /**
     * Reached through onFieldChange when the registered commentCount observable reports a change.
     * Only the whole-value notification BR._all sets bit 0x1; any other field id returns false,
     * and no rebind follows.
     */
    public final boolean onChangeCommentCount(ObservableInt commentCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x8, which the 0xa8 mask in executeBindings turns into a refreshed dislike count
     * text.
     */
    public final boolean onChangeDislikeCount(ObservableInt dislikeCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x4, which the 0xa4 mask turns into a refreshed checked state on dislikeView.
     */
    public final boolean onChangeDisliked(ObservableBoolean disliked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x2, which the 0xa2 mask turns into a refreshed checked state on likeView.
     */
    public final boolean onChangeLiked(ObservableBoolean liked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x10, which the 0xb0 mask turns into a refreshed like count text.
     */
    public final boolean onChangeLikeCount(ObservableInt likeCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings: 0 commentCount,
        // 1 liked, 2 disliked, 3 dislikeCount, 4 likeCount. The casts depend on that pairing, so
        // changing a registration id without changing this switch breaks the cast. An unknown id
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeCommentCount((ObservableInt) object, fieldId);
            case 1:
                return onChangeLiked((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeDisliked((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeDislikeCount((ObservableInt) object, fieldId);
            case 4:
                return onChangeLikeCount((ObservableInt) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable GifFeedItem.GifFeedItemData viewModel) {
        // Bit 0x20 is in every data mask but not in 0xc0. A new view model therefore refreshes the
        // title, counts and checked states, but not the listeners.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable GifFeedItem.GifFeedViewHolder handler) {
        // Bit 0x40 only appears in mask 0xc0, so a new handler rebinds listeners only. The like
        // button needs no rebind because its callback reads mHandler at click time.
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any variable id other than viewModel and handler, telling the caller
        // this layout does not declare it.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((GifFeedItem.GifFeedItemData) variable);
        } else if (BR.handler == variableId) {
            setHandler((GifFeedItem.GifFeedViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the flags under the lock. A change arriving during binding then sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GifFeedItem.GifFeedItemData viewModel = this.mViewModel;
        GifFeedItem.GifFeedViewHolder handler = this.mHandler;
        String viewModelTitle = null;
        ObservableInt viewModelCommentCount = null;
        int viewModelCommentCountGet = 0;
        boolean viewModelCommentCountIsZero = false;
        ObservableBoolean viewModelLiked = null;
        boolean viewModelLikedGet = false;
        ObservableBoolean viewModelDisliked = null;
        boolean viewModelDislikedGet = false;
        ObservableInt viewModelDislikeCount = null;
        int viewModelDislikeCountGet = 0;
        boolean viewModelDislikeCountIsZero = false;
        ObservableInt viewModelLikeCount = null;
        int viewModelLikeCountGet = 0;
        boolean viewModelLikeCountIsZero = false;
        String commentCountText = null;
        String dislikeCountText = null;
        String likeCountText = null;
        ClickBinder4 handlerDislikeListener = null;
        ClickBinder handlerShareListener = null;
        MoreClickBinder handlerMoreListener = null;
        ClickBinder2 handlerCommentListener = null;
        DoubleTapBinder handlerDoubleTapListener = null;
        ClickBinder3 handlerAuthorListener = null;
        SingleTapBinder handlerSingleTapListener = null;

        // 0xbf is every bit except 0x40, so a change to the handler alone skips all view-model
        // reads.
        if ((dirtyFlags & 0xbfL) != 0) {

            if ((dirtyFlags & 0xa0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
            }
            // Worked case: if only commentCount changed, dirtyFlags is 0x1. Both 0x1 & 0xbf and
            // 0x1 & 0xa1 are non-zero, so only this block and the comment text update under 0xa1
            // run.
            if ((dirtyFlags & 0xa1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.commentCount
                    viewModelCommentCount = viewModel.getCommentCount();
                }
                // Registers local field 0 against whatever commentCount object is current, which
                // may be null, so change reports with id 0 follow that object.
                updateRegistration(0, viewModelCommentCount);

                if (viewModelCommentCount != null) {
                    // read viewModel.commentCount.get()
                    viewModelCommentCountGet = viewModelCommentCount.get();
                }

                // read viewModel.commentCount.get() == 0
                viewModelCommentCountIsZero = (viewModelCommentCountGet) == (0);
                // The zero test chooses one derived bit: 0x2000 when the count is 0, 0x1000
                // otherwise. Only 0x1000 causes number formatting below.
                if ((dirtyFlags & 0xa1L) != 0) {
                    if (viewModelCommentCountIsZero) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            }
            // Reads liked and registers it as local field 1. A null view model or a null
            // observable leaves the value false, so likeView shows unchecked.
            if ((dirtyFlags & 0xa2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.liked
                    viewModelLiked = viewModel.isLiked();
                }
                updateRegistration(1, viewModelLiked);

                if (viewModelLiked != null) {
                    // read viewModel.liked.get()
                    viewModelLikedGet = viewModelLiked.get();
                }
            }
            if ((dirtyFlags & 0xa4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.disliked
                    viewModelDisliked = viewModel.isDisliked();
                }
                updateRegistration(2, viewModelDisliked);

                if (viewModelDisliked != null) {
                    // read viewModel.disliked.get()
                    viewModelDislikedGet = viewModelDisliked.get();
                }
            }
            if ((dirtyFlags & 0xa8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dislikeCount
                    viewModelDislikeCount = viewModel.getDislikeCount();
                }
                updateRegistration(3, viewModelDislikeCount);

                if (viewModelDislikeCount != null) {
                    // read viewModel.dislikeCount.get()
                    viewModelDislikeCountGet = viewModelDislikeCount.get();
                }

                // read viewModel.dislikeCount.get() == 0
                viewModelDislikeCountIsZero = (viewModelDislikeCountGet) == (0);
                // Same split for dislikes: 0x800 when the count is zero, 0x400 when it is
                // non-zero.
                if ((dirtyFlags & 0xa8L) != 0) {
                    if (viewModelDislikeCountIsZero) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0xb0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.likeCount
                    viewModelLikeCount = viewModel.getLikeCount();
                }
                updateRegistration(4, viewModelLikeCount);

                if (viewModelLikeCount != null) {
                    // read viewModel.likeCount.get()
                    viewModelLikeCountGet = viewModelLikeCount.get();
                }

                // read viewModel.likeCount.get() == 0
                viewModelLikeCountIsZero = (viewModelLikeCountGet) == (0);
                // Same split for likes. For example, likeCount 0 sets 0x200, formatting is
                // skipped, and likeCountDisplay becomes "".
                if ((dirtyFlags & 0xb0L) != 0) {
                    if (viewModelLikeCountIsZero) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            }
        }
        // 0xc0 combines a handler change (0x40) with a full rebind (0x80). With a null handler
        // every handler listener local stays null, so the views below receive null listeners.
        if ((dirtyFlags & 0xc0L) != 0) {

            if (handler != null) {
                // bind the cached listener stubs to the current handler
                if (mDislikeListener == null) {
                    mDislikeListener = new ClickBinder4();
                }
                // For a non-null handler setValue returns the stub itself, so the same stub
                // objects are reused across rebinds with only their target changed.
                handlerDislikeListener = mDislikeListener.setValue(handler);
                if (mShareListener == null) {
                    mShareListener = new ClickBinder();
                }
                handlerShareListener = mShareListener.setValue(handler);
                if (mMoreListener == null) {
                    mMoreListener = new MoreClickBinder();
                }
                handlerMoreListener = mMoreListener.setValue(handler);
                if (mCommentListener == null) {
                    mCommentListener = new ClickBinder2();
                }
                handlerCommentListener = mCommentListener.setValue(handler);
                if (mDoubleTapListener == null) {
                    mDoubleTapListener = new DoubleTapBinder();
                }
                handlerDoubleTapListener = mDoubleTapListener.setValue(handler);
                if (mAuthorListener == null) {
                    mAuthorListener = new ClickBinder3();
                }
                handlerAuthorListener = mAuthorListener.setValue(handler);
                if (mSingleTapListener == null) {
                    mSingleTapListener = new SingleTapBinder();
                }
                handlerSingleTapListener = mSingleTapListener.setValue(handler);
            }
        }
        // Formatting runs only for non-zero counts, which are marked by the derived bits 0x400,
        // 0x100 and 0x1000.
        if ((dirtyFlags & 0x400L) != 0) {

            // read NumberFormatter.format(viewModel.dislikeCount.get())
            dislikeCountText = NumberFormatter.format(viewModelDislikeCountGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // read NumberFormatter.format(viewModel.likeCount.get())
            likeCountText = NumberFormatter.format(viewModelLikeCountGet);
        }
        if ((dirtyFlags & 0x1000L) != 0) {

            // read NumberFormatter.format(viewModel.commentCount.get())
            commentCountText = NumberFormatter.format(viewModelCommentCountGet);
        }
        String likeCountDisplay = null;
        // A zero count shows an empty string and any other count shows the formatted value. For
        // likeCount 0 the result is "", and the formatted text is never computed.
        if ((dirtyFlags & 0xb0L) != 0) {

            // read viewModel.likeCount.get() == 0 ? "" : NumberFormatter.format(viewModel.likeCount.get())
            likeCountDisplay = ((viewModelLikeCountIsZero) ? ("") : (likeCountText));
        }
        String dislikeCountDisplay = null;
        if ((dirtyFlags & 0xa8L) != 0) {

            // read viewModel.dislikeCount.get() == 0 ? "" : NumberFormatter.format(viewModel.dislikeCount.get())
            dislikeCountDisplay = ((viewModelDislikeCountIsZero) ? ("") : (dislikeCountText));
        }
        String commentCountDisplay = null;
        if ((dirtyFlags & 0xa1L) != 0) {

            // read viewModel.commentCount.get() == 0 ? "" : NumberFormatter.format(viewModel.commentCount.get())
            commentCountDisplay = ((viewModelCommentCountIsZero) ? ("") : (commentCountText));
        }
        // The GIF container receives its double-tap and single-tap handlers through
        // BindingAdapters.setTouchListeners, with null as the last argument. Clicks on rootLayout
        // go to the author stub.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.commentView.setOnClickListener(handlerCommentListener);
            BindingAdapters.setTouchListeners(this.gifContainer, handlerDoubleTapListener, handlerSingleTapListener, null);
            this.dislikeView.setOnClickListener(handlerDislikeListener);
            this.moreView.setOnClickListener(handlerMoreListener);
            this.rootLayout.setOnClickListener(handlerAuthorListener);
            this.shareView.setOnClickListener(handlerShareListener);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            TextViewBindingAdapter.setText(this.commentView, commentCountDisplay);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            this.dislikeView.setChecked(viewModelDislikedGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            TextViewBindingAdapter.setText(this.dislikeView, dislikeCountDisplay);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            this.likeView.setChecked(viewModelLikedGet);
        }
        // Attached only on a full rebind because mCallbackOnClick never changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.likeView.setOnClickListener(mCallbackOnClick);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            TextViewBindingAdapter.setText(this.likeView, likeCountDisplay);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        GifFeedItem.GifFeedViewHolder handler = this.mHandler;
        boolean handlerJavaLangObjectNull = false;

        // sourceId is not checked; the like button's callback, id 1, is the only one created. A
        // null handler at click time makes the click do nothing.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.toggleLike();
        }
    }

    // Listener Stub Implementations
    public static class ClickBinder implements View.OnClickListener {
        /**
         * The handler this stub forwards share clicks to; set by setValue from executeBindings.
         */
        public GifFeedItem.GifFeedViewHolder value;

        public ClickBinder setValue(GifFeedItem.GifFeedViewHolder value) {
            this.value = value;
            // Returns the stub only when a handler is given; for null it returns null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // executeBindings attaches this stub only after setValue with a non-null handler.
            this.value.onClickShare(arg0);
        }
    }

    public static class ClickBinder2 implements View.OnClickListener {
        public GifFeedItem.GifFeedViewHolder value;

        public ClickBinder2 setValue(GifFeedItem.GifFeedViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards comment-button clicks to the handler's onClickComment.
            this.value.onClickComment(arg0);
        }
    }

    public static class MoreClickBinder implements View.OnClickListener {
        public GifFeedItem.GifFeedViewHolder value;

        public MoreClickBinder setValue(GifFeedItem.GifFeedViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards more-button clicks to the handler's onClickMore.
            this.value.onClickMore(arg0);
        }
    }

    public static class ClickBinder3 implements View.OnClickListener {
        public GifFeedItem.GifFeedViewHolder value;

        public ClickBinder3 setValue(GifFeedItem.GifFeedViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards rootLayout clicks to the handler's onClickAuthor.
            this.value.onClickAuthor(arg0);
        }
    }

    public static class SingleTapBinder implements OnSingleTapListener {
        public GifFeedItem.GifFeedViewHolder value;

        public SingleTapBinder setValue(GifFeedItem.GifFeedViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public boolean onSingleTap(MotionEvent arg0) {
            // The handler's onTouch result becomes the single-tap result.
            return this.value.onTouch(arg0);
        }
    }

    public static class DoubleTapBinder implements OnDoubleTapListener {
        public GifFeedItem.GifFeedViewHolder value;

        public DoubleTapBinder setValue(GifFeedItem.GifFeedViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onDoubleTap() {
            // A double tap on the GIF container calls toggleLikeState, a different handler method
            // from the toggleLike used by the like button.
            this.value.toggleLikeState();
        }
    }

    public static class ClickBinder4 implements View.OnClickListener {
        public GifFeedItem.GifFeedViewHolder value;

        public ClickBinder4 setValue(GifFeedItem.GifFeedViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards dislike-button clicks to the handler's onClickDislike.
            this.value.onClickDislike(arg0);
        }
    }
}
