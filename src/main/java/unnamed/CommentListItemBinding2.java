/*
 * Abstract data-binding class for the comment_list_main_item_v2_share_out layout. It holds final
 * references to the layout's views and an included layout's binding, plus two bindable variables
 * whose setters a concrete subclass implements. bind and bindWithComponent turn an inflated view
 * into this binding through ViewDataBinding.bind.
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

public abstract class CommentListItemBinding2 extends ViewDataBinding {
    /**
     * Every view reference is final and set once, from the constructor's arguments.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ShapeableImageView avatarView;
    @NonNull
    public final TextView title;
    @NonNull
    public final BuzzNormalUserAvatarView avatarFirst;
    @NonNull
    public final BuzzNormalUserAvatarView avatarSecond;
    @NonNull
    public final BuzzNormalUserAvatarView avatarThird;
    @NonNull
    public final BuzzNormalUserAvatarView avatarFourth;
    @NonNull
    public final BuzzNormalUserAvatarView avatarFifth;
    /**
     * Binding of an included layout, through which its views are reached.
     */
    @NonNull
    public final CommentItemLayout2 shadowBinding;
    /**
     * Bindable variables, assigned through the abstract setters below.
     */
    @Bindable
    public CommentMainItem.CommentItemViewHolder statsData;
    @Bindable
    public CommentMainItem.CommentItemData userData;
    @NonNull
    public final LinearLayout container;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its observer slots for observable
     * fields from it.
     */
    public CommentListItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout root, ShapeableImageView avatarView, TextView title, BuzzNormalUserAvatarView avatarFirst, BuzzNormalUserAvatarView avatarSecond, BuzzNormalUserAvatarView avatarThird, BuzzNormalUserAvatarView avatarFourth, BuzzNormalUserAvatarView avatarFifth, CommentItemLayout2 shadowBinding, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.avatarView = avatarView;
        this.title = title;
        this.avatarFirst = avatarFirst;
        this.avatarSecond = avatarSecond;
        this.avatarThird = avatarThird;
        this.avatarFourth = avatarFourth;
        this.avatarFifth = avatarFifth;
        this.shadowBinding = shadowBinding;
        this.container = container;
    }

    /**
     * Uses the default component set on DataBindingUtil, which is null when none was set.
     */
    public static CommentListItemBinding2 bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommentListItemBinding2 bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The view must come from this layout; the cast relies on ViewDataBinding.bind returning
        // this binding type for that layout id.
        return (CommentListItemBinding2) ViewDataBinding.bind(component, view, R.layout.comment_list_main_item_v2_share_out);
    }

    public abstract void setStatsData(@Nullable CommentMainItem.CommentItemViewHolder statsData);

    public abstract void setUserData(@Nullable CommentMainItem.CommentItemData userData);

}
