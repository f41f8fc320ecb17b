package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bytedance.buzzvideo.comment.impl.R;
import com.bytedance.common.widget.CheckableImageButton;

/**
 * The binding of comment_write_dialog. Its variables are the dialog (handler) and the dialog's
 * view model; executePendingBindings applies them: the taps go to the handler, the text goes to
 * the handler's watcher, the emoji pages get the handler's adapter, canSubmit enables the send
 * button and the picked image shows in the image box.
 */
public final class CommentWriteDialogBinding implements ViewBinding {
    @NonNull
    public final View root;
    @NonNull
    public final View commentWriteRoot;
    @NonNull
    public final EditText commentWriteEt;
    @NonNull
    public final CheckableImageButton commentAddEmojiIv;
    @NonNull
    public final View commentAddImageIv;
    @NonNull
    public final View commentSendTv;
    @NonNull
    public final View commentImageLyt;
    @NonNull
    public final ImageView commentImageIv;
    @NonNull
    public final View commentImageRemoveIv;
    @NonNull
    public final CommentEmojiKeyboardBinding commentEmojiKeyboardLyt;

    @Nullable
    private CommentInputDialog handler;
    @Nullable
    private CommentInputDialog.CommentInputViewModel viewModel;
    @Nullable
    private LifecycleOwner lifecycleOwner;

    public CommentWriteDialogBinding(@NonNull View root, @NonNull View commentWriteRoot, @NonNull EditText commentWriteEt,
                                     @NonNull CheckableImageButton commentAddEmojiIv, @NonNull View commentAddImageIv,
                                     @NonNull View commentSendTv, @NonNull View commentImageLyt, @NonNull ImageView commentImageIv,
                                     @NonNull View commentImageRemoveIv, @NonNull CommentEmojiKeyboardBinding commentEmojiKeyboardLyt) {
        this.root = root;
        this.commentWriteRoot = commentWriteRoot;
        this.commentWriteEt = commentWriteEt;
        this.commentAddEmojiIv = commentAddEmojiIv;
        this.commentAddImageIv = commentAddImageIv;
        this.commentSendTv = commentSendTv;
        this.commentImageLyt = commentImageLyt;
        this.commentImageIv = commentImageIv;
        this.commentImageRemoveIv = commentImageRemoveIv;
        this.commentEmojiKeyboardLyt = commentEmojiKeyboardLyt;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }

    @Nullable
    public CommentInputDialog getHandler() {
        return handler;
    }

    public void setHandler(@Nullable CommentInputDialog handler) {
        this.handler = handler;
    }

    @Nullable
    public CommentInputDialog.CommentInputViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable CommentInputDialog.CommentInputViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public void executePendingBindings() {
        final CommentInputDialog handler = this.handler;
        if (handler != null) {
            // A tap outside the input box closes the dialog.
            root.setOnClickListener(handler::onCloseClick);
            commentWriteRoot.setClickable(true);
            commentSendTv.setOnClickListener(handler::submitComment);
            commentAddEmojiIv.setOnClickListener(v -> handler.toggleEmojiPanel());
            commentAddImageIv.setOnClickListener(v -> handler.pickImage());
            commentImageRemoveIv.setOnClickListener(v -> handler.clearImage());
            commentWriteEt.addTextChangedListener(handler);
            commentEmojiKeyboardLyt.emojiKeyBoardRv.setLayoutManager(
                    new LinearLayoutManager(root.getContext(), LinearLayoutManager.HORIZONTAL, false));
            commentEmojiKeyboardLyt.emojiKeyBoardRv.setAdapter(handler.getEmojiAdapter());
            commentEmojiKeyboardLyt.emojiKeyBoardRv.addOnScrollListener(handler.getScrollListener());
        }
        CommentInputDialog.CommentInputViewModel viewModel = this.viewModel;
        LifecycleOwner owner = this.lifecycleOwner;
        if (viewModel != null && owner != null) {
            viewModel.getCanSubmit().observe(owner, canSubmit -> commentSendTv.setEnabled(Boolean.TRUE.equals(canSubmit)));
            viewModel.getContent().observe(owner, image -> {
                boolean hasImage = image != null && !image.isEmpty();
                commentImageLyt.setVisibility(hasImage ? View.VISIBLE : View.GONE);
                Glide.with(commentImageIv).load(hasImage ? image : null).into(commentImageIv);
            });
        }
    }

    @NonNull
    public static CommentWriteDialogBinding bind(@NonNull View rootView) {
        int id = R.id.commentWriteRoot;
        View commentWriteRoot = rootView.findViewById(id);
        if (commentWriteRoot != null) {
            id = R.id.commentWriteEt;
            EditText commentWriteEt = rootView.findViewById(id);
            if (commentWriteEt != null) {
                id = R.id.commentAddEmojiIv;
                CheckableImageButton commentAddEmojiIv = rootView.findViewById(id);
                if (commentAddEmojiIv != null) {
                    id = R.id.commentAddImageIv;
                    View commentAddImageIv = rootView.findViewById(id);
                    if (commentAddImageIv != null) {
                        id = R.id.commentSendTv;
                        View commentSendTv = rootView.findViewById(id);
                        if (commentSendTv != null) {
                            id = R.id.commentImageLyt;
                            View commentImageLyt = rootView.findViewById(id);
                            if (commentImageLyt != null) {
                                id = R.id.commentImageIv;
                                ImageView commentImageIv = rootView.findViewById(id);
                                if (commentImageIv != null) {
                                    id = R.id.commentImageRemoveIv;
                                    View commentImageRemoveIv = rootView.findViewById(id);
                                    if (commentImageRemoveIv != null) {
                                        id = R.id.commentEmojiKeyboardLyt;
                                        View emojiLyt = rootView.findViewById(id);
                                        if (emojiLyt != null) {
                                            return new CommentWriteDialogBinding(rootView, commentWriteRoot, commentWriteEt,
                                                    commentAddEmojiIv, commentAddImageIv, commentSendTv, commentImageLyt,
                                                    commentImageIv, commentImageRemoveIv, CommentEmojiKeyboardBinding.bind(emojiLyt));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
