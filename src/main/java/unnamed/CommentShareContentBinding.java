package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.comment.impl.R;

/**
 * Data binding of comment_share_content: the commenter's name, the like count, the comment's text
 * and the video's description come from item; the pictures are loaded by the view that holds it.
 */
public class CommentShareContentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView commentAuthorAvatarIv;
    @NonNull
    public final TextView commentAuthorName;
    @NonNull
    public final TextView commentLikeTv;
    @NonNull
    public final TextView commentTextTv;
    @NonNull
    public final ImageView commentImageIv;
    @NonNull
    public final ImageView videoImageCoverIv;
    @NonNull
    public final TextView commentShareTv;
    @Nullable
    private CommentInfo mItem;
    private boolean dirty = true;

    protected CommentShareContentBinding(View root) {
        super((Object) null, root, 0);
        commentAuthorAvatarIv = root.findViewById(R.id.commentAuthorAvatarIv);
        commentAuthorName = root.findViewById(R.id.commentAuthorName);
        commentLikeTv = root.findViewById(R.id.commentLikeTv);
        commentTextTv = root.findViewById(R.id.commentTextTv);
        commentImageIv = root.findViewById(R.id.commentImageIv);
        videoImageCoverIv = root.findViewById(R.id.videoImageCoverIv);
        commentShareTv = root.findViewById(R.id.commentShareTv);
        setRootTag(root);
    }

    @NonNull
    public static CommentShareContentBinding bind(@NonNull View view) {
        return new CommentShareContentBinding(view);
    }

    @Nullable
    public CommentInfo getItem() {
        return mItem;
    }

    public void setItem(@Nullable CommentInfo item) {
        mItem = item;
        dirty = true;
        notifyPropertyChanged(BR.item);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            setItem((CommentInfo) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        if (!dirty) {
            return;
        }
        dirty = false;
        CommentInfo item = mItem;
        commentAuthorName.setText(item != null ? item.getCommentLabel() : null);
        commentLikeTv.setText(item != null ? String.valueOf(item.getCommentLikeCount()) : null);
        commentTextTv.setText(item != null ? item.getCommentText() : null);
        commentShareTv.setText(item != null ? item.getFeedDescription() : null);
    }
}
