/*
 * Declares the views of a feedback message row and the bindable feedback field, which a concrete
 * subclass fills through setFeedback. The constructor only stores the view references that the
 * subclass resolves and passes the observed-field count on to ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.bytedance.buzzvideo.data.widget.BuzzNormalUserAvatarView;
import com.bytedance.common.bean.FeedbackBean;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The binding of profile_feedback_item: one feedback message, from the user or from the server.
 */
public abstract class FeedbackItemBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final EmojiAppCompatTextView contentText;
    @NonNull
    public final ShapeableImageView contentImage;
    @NonNull
    public final ShapeableImageView serverAvatar;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final BuzzNormalUserAvatarView userAvatar;

    @Bindable
    protected FeedbackBean feedback;

    protected FeedbackItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout contentLayout, EmojiAppCompatTextView contentText, ShapeableImageView contentImage,
            ShapeableImageView serverAvatar, TextView infoText, BuzzNormalUserAvatarView userAvatar) {
        // _localFieldCount sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.contentText = contentText;
        this.contentImage = contentImage;
        this.serverAvatar = serverAvatar;
        this.infoText = infoText;
        this.userAvatar = userAvatar;
    }

    public abstract void setFeedback(@Nullable FeedbackBean feedback);
}
