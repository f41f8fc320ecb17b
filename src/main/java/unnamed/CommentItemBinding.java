package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.comment.impl.R;
import com.bytedance.common.widget.AutoFoldTextView;

/**
 * The binding of profile_comment_list_item: a comment of the profile's comment tab with the
 * article it was written under (its cover, title and subtitle with the video or GIF marker).
 */
public class CommentItemBinding extends ViewDataBinding {
    @NonNull
    public final Layout commentItemLyt;
    @NonNull
    public final View bottomDidiver;
    /** The video the comment was written under: cover, video and GIF markers, title, subtitle. */
    @NonNull
    public final ImageView articleCoverIv;
    @NonNull
    public final ImageView articleVideoIv;
    @NonNull
    public final ImageView articleGifIv;
    @NonNull
    public final TextView articleTitleTv;
    @NonNull
    public final TextView articleSubtitleTv;
    @Nullable
    public CommentListItem.CommentItemData mCommentData;
    @Nullable
    public Article mArticle;
    @Nullable
    public View.OnClickListener mClickListener;
    /** A variable was set since the last executeBindings. */
    private boolean dirty;

    /** The comment part of the row: avatar, name, time, tag, text and picture. */
    public static final class Layout {
        @NonNull
        public final ImageView commentAvatarIv;
        @NonNull
        public final AvatarDecorView commentAvatarDecor;
        @NonNull
        public final TextView commentNameTv;
        @NonNull
        public final TextView commentTimeTv;
        @NonNull
        public final TextView commentTagTv;
        @NonNull
        public final AutoFoldTextView commentTextTv;
        @NonNull
        public final ImageView commentImageIv;

        public Layout(@NonNull View root) {
            commentAvatarIv = root.findViewById(R.id.commentAvatar);
            commentAvatarDecor = root.findViewById(R.id.commentUserVipBadge);
            commentNameTv = root.findViewById(R.id.commentAuthorName);
            commentTimeTv = root.findViewById(R.id.commentTimestampTv);
            commentTagTv = root.findViewById(R.id.commentAuthorTag);
            commentTextTv = root.findViewById(R.id.commentTextTv);
            commentImageIv = root.findViewById(R.id.commentImageIv);
        }
    }

    public CommentItemBinding(@NonNull View root) {
        super((DataBindingComponent) null, root, 0);
        this.commentItemLyt = new Layout(root.findViewById(R.id.commentItemLyt));
        this.bottomDidiver = root.findViewById(R.id.bottomDidiver);
        this.articleCoverIv = root.findViewById(R.id.commentArticleThumbnailIv);
        this.articleVideoIv = root.findViewById(R.id.commentArticleVideoIv);
        this.articleGifIv = root.findViewById(R.id.commentArticleGifIv);
        this.articleTitleTv = root.findViewById(R.id.commentArticleTitleTv);
        this.articleSubtitleTv = root.findViewById(R.id.commentArticleSubtitleTv);
        setRootTag(root);
    }

    @NonNull
    public static CommentItemBinding bind(@NonNull View view) {
        return new CommentItemBinding(view);
    }

    public void setCommentData(@Nullable CommentListItem.CommentItemData commentData) {
        this.mCommentData = commentData;
        dirty = true;
        requestRebind();
    }

    public void setArticle(@Nullable Article article) {
        this.mArticle = article;
        dirty = true;
        requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        dirty = true;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        CommentListItem.CommentItemData data = mCommentData;
        if (data != null) {
            commentItemLyt.commentNameTv.setText(data.getName());
            commentItemLyt.commentTagTv.setText(data.getAuthorTag());
            commentItemLyt.commentTextTv.setText(data.getText());
            ViewUtils.loadImage(commentItemLyt.commentAvatarIv, data.getAvatarUrl());
            articleTitleTv.setText(data.getTitle());
            articleSubtitleTv.setText(data.getSubtitle());
            articleVideoIv.setVisibility(VisibilityUtils.toVisibility(data.isVideoCover()));
            articleGifIv.setVisibility(VisibilityUtils.toVisibility(data.isGifCover()));
        }
        ViewUtils.loadImage(articleCoverIv, mArticle != null ? mArticle.getSecondaryText() : null);
        getRoot().setOnClickListener(mClickListener);
    }
}
