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
 * Binding for the comment_list_main_item_v2 layout. It holds the view references and two bindable
 * models, and subclasses implement the setters.
 */
public abstract class CommentListItemBinding extends ViewDataBinding {
   @NonNull
   public final ShapeableImageView coverImage;
   @NonNull
   public final BuzzNormalUserAvatarView fifthAvatar;
   @NonNull
   public final BuzzNormalUserAvatarView firstAvatar;
   @NonNull
   public final BuzzNormalUserAvatarView fourthAvatar;
   @NonNull
   public final LinearLayout container;
   @NonNull
   public final CommentItemLayout innerBinding;
   @NonNull
   public final ConstraintLayout rootLayout;
   @NonNull
   public final BuzzNormalUserAvatarView secondAvatar;
   @NonNull
   public final BuzzNormalUserAvatarView thirdAvatar;
   @NonNull
   public final TextView usernameText;
   @Bindable
   public CommentMainItem.CommentItemData primaryModel;
   @Bindable
   public CommentMainItem.CommentItemViewHolder secondaryModel;

   /**
    * The parameter order differs from the field order. In order, the parameters fill rootLayout,
    * coverImage, usernameText, the five avatars, innerBinding and container, whatever the
    * parameter names suggest.
    */
   public CommentListItemBinding(
           Object localView,
           View rootView,
           int view,
           ConstraintLayout constraintLayout,
           ShapeableImageView avatarImageView,
           TextView auxiliaryView,
           BuzzNormalUserAvatarView firstBuzzNormalUserAvatarView,
           BuzzNormalUserAvatarView secondBuzzNormalUserAvatarView,
           BuzzNormalUserAvatarView thirdBuzzNormalUserAvatarView,
           BuzzNormalUserAvatarView fourthBuzzNormalUserAvatarView,
           BuzzNormalUserAvatarView fifthBuzzNormalUserAvatarView,
           CommentItemLayout commentItemLayout,
           LinearLayout linearLayout
           ) {
      super(localView, rootView, view);
      this.rootLayout = constraintLayout;
      this.coverImage = avatarImageView;
      this.usernameText = auxiliaryView;
      this.firstAvatar = firstBuzzNormalUserAvatarView;
      this.secondAvatar = secondBuzzNormalUserAvatarView;
      this.thirdAvatar = thirdBuzzNormalUserAvatarView;
      this.fourthAvatar = fourthBuzzNormalUserAvatarView;
      this.fifthAvatar = fifthBuzzNormalUserAvatarView;
      this.innerBinding = commentItemLayout;
      this.container = linearLayout;
   }

   /**
    * Binds through the default data-binding component.
    */
   public static CommentListItemBinding bind(@NonNull View view) {
      return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static CommentListItemBinding bindWithComponent(@NonNull View localView, @Nullable Object localObject) {
      // The cast fails if the view was inflated from a layout with a different binding type.
      return (CommentListItemBinding) ViewDataBinding.bind(localObject, localView, R.layout.comment_list_main_item_v2);
   }

   public abstract void setPrimaryModel(@Nullable CommentMainItem.CommentItemData data);

   public abstract void setSecondaryModel(@Nullable CommentMainItem.CommentItemViewHolder viewHolder);
}
