/*
 * Holds the article views, five fixed reply-avatar slots, the reply-avatar row and the included
 * comment binding. It also has two public bindable variables, one for the view holder and one for
 * the comment data. bind asks DataBindingUtil's default component to bind an existing view against
 * comment_list_main_item and casts the result to this type. The setters are abstract, so a
 * subclass owns how the variables are stored and when the views refresh.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.comment.impl.R;
import com.bytedance.buzzvideo.data.widget.BuzzNormalUserAvatarView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The binding of comment_list_main_item: a comment (the included comment_list_item) with the
 * article it was made on and the avatars of up to five repliers. CommentDetailBindingImpl fills it
 * in from the comment item and its view holder.
 */
public abstract class CommentMainItemBinding extends ViewDataBinding {
    /**
     * Layout around the article's image and text.
     */
    @NonNull
    public final ConstraintLayout articleView;
    @NonNull
    public final ShapeableImageView articleImageView;
    @NonNull
    public final TextView primaryTextView;
    /**
     * Replier avatars occupy five separate fields rather than a list. The layout has room for at
     * most five, so a sixth replier has no view here.
     */
    @NonNull
    public final BuzzNormalUserAvatarView replyAvatarView1;
    @NonNull
    public final BuzzNormalUserAvatarView replyAvatarView2;
    @NonNull
    public final BuzzNormalUserAvatarView replyAvatarView3;
    @NonNull
    public final BuzzNormalUserAvatarView replyAvatarView4;
    @NonNull
    public final BuzzNormalUserAvatarView replyAvatarView5;
    /**
     * Binding of the included comment layout. It has its own mCommentDetail and mActionListener
     * fields, distinct from this binding's variables.
     */
    @NonNull
    public final CommentMainItemLayout includedBinding;
    /**
     * The row that holds the five reply avatars. It is exposed so the whole row can be handled as
     * one view.
     */
    @NonNull
    public final LinearLayout replyAvatarsLayout;
    /**
     * Public rather than protected, so code outside the class hierarchy can read or overwrite it
     * directly.
     */
    @Bindable
    public CommentMainItem.CommentItemViewHolder mViewHolder;
    /**
     * The comment data shown in this row. Like mViewHolder, it is public.
     */
    @Bindable
    public CommentMainItem.CommentItemData mCommentDetail;

    /**
     * Every view and the included binding must be passed in the listed order. The five avatar
     * parameters share a type, so swapping them still compiles.
     */
    public CommentMainItemBinding(Object bindingComponent, View root, int localFieldCount,
                                  ConstraintLayout articleView, ShapeableImageView articleImageView, TextView primaryTextView,
                                  BuzzNormalUserAvatarView replyAvatarView1, BuzzNormalUserAvatarView replyAvatarView2,
                                  BuzzNormalUserAvatarView replyAvatarView3, BuzzNormalUserAvatarView replyAvatarView4,
                                  BuzzNormalUserAvatarView replyAvatarView5, CommentMainItemLayout includedBinding,
                                  LinearLayout replyAvatarsLayout) {
        super(bindingComponent, root, localFieldCount);
        this.articleView = articleView;
        this.articleImageView = articleImageView;
        this.primaryTextView = primaryTextView;
        this.replyAvatarView1 = replyAvatarView1;
        this.replyAvatarView2 = replyAvatarView2;
        this.replyAvatarView3 = replyAvatarView3;
        this.replyAvatarView4 = replyAvatarView4;
        this.replyAvatarView5 = replyAvatarView5;
        this.includedBinding = includedBinding;
        this.replyAvatarsLayout = replyAvatarsLayout;
    }

    /**
     * Uses the default binding component and this layout's id. The cast assumes the binding
     * produced for that id is a CommentMainItemBinding.
     */
    public static CommentMainItemBinding bind(@NonNull View view) {
        return (CommentMainItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.comment_list_main_item);
    }

    /**
     * Takes the row's view holder as its argument; the subclass decides which field receives it.
     */
    public abstract void setListener(@Nullable CommentMainItem.CommentItemViewHolder listener);

    /**
     * Nullable, so a subclass must handle a row without comment data.
     */
    public abstract void setCommentDetail(@Nullable CommentMainItem.CommentItemData commentDetail);
}
