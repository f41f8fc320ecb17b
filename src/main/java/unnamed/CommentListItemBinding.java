/*
 * Data-binding holder for one row of the comment list, built from the comment_list_main_item_v2
 * layout. It keeps the row's label, avatar, container and comment views as final fields, plus two
 * bindable variables: the item data and the item view holder. Subclasses implement the setters for
 * those two variables. bind() hands off to bindWithComponent with DataBindingUtil's default
 * component, and bindWithComponent casts whatever ViewDataBinding.bind returns for the layout. The
 * constructor passes its first three arguments to ViewDataBinding and stores the rest as views.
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

public abstract class CommentListItemBinding extends ViewDataBinding {
   @NonNull
   public final ShapeableImageView labelIcon;
   @NonNull
   public final BuzzNormalUserAvatarView avatar5;
   @NonNull
   public final BuzzNormalUserAvatarView avatar1;
   @NonNull
   public final BuzzNormalUserAvatarView avatar4;
   @NonNull
   public final LinearLayout avatarContainer;
   @NonNull
   public final CommentItemLayout commentItem;
   @NonNull
   public final ConstraintLayout labelLayout;
   @NonNull
   public final BuzzNormalUserAvatarView avatar2;
   @NonNull
   public final BuzzNormalUserAvatarView avatar3;
   @NonNull
   public final TextView labelText;
   /**
    * Bindable row data; it is assigned through the abstract setItemData, so the subclass decides
    * how views react.
    */
   @Bindable
   public CommentMainItem.CommentItemData itemData;
   /**
    * Bindable view holder for the row; the abstract setItemViewHolder sets it.
    */
   @Bindable
   public CommentMainItem.CommentItemViewHolder itemViewHolder;

   /**
    * The parameter order differs from the field order. In order, the parameters fill labelLayout,
    * labelIcon, labelText, the five avatars, commentItem and avatarContainer, whatever the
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
      // ViewDataBinding takes the binding component, the root view and the count of observed local
      // fields, in that order.
      super(localView, rootView, view);
      this.labelLayout = constraintLayout;
      this.labelIcon = avatarImageView;
      this.labelText = auxiliaryView;
      this.avatar1 = firstBuzzNormalUserAvatarView;
      this.avatar2 = secondBuzzNormalUserAvatarView;
      this.avatar3 = thirdBuzzNormalUserAvatarView;
      this.avatar4 = fourthBuzzNormalUserAvatarView;
      this.avatar5 = fifthBuzzNormalUserAvatarView;
      this.commentItem = commentItemLayout;
      this.avatarContainer = linearLayout;
   }

   public static CommentListItemBinding bind(@NonNull View view) {
      // The default component may be null when none is registered, and the library accepts that.
      return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static CommentListItemBinding bindWithComponent(@NonNull View localView, @Nullable Object localObject) {
      // The layout id decides which binding class the library creates for the view, and the cast
      // assumes it is a subtype of this class.
      return (CommentListItemBinding) ViewDataBinding.bind(localObject, localView, R.layout.comment_list_main_item_v2);
   }

   public abstract void setItemData(@Nullable CommentMainItem.CommentItemData data);

   public abstract void setItemViewHolder(@Nullable CommentMainItem.CommentItemViewHolder viewHolder);
}
