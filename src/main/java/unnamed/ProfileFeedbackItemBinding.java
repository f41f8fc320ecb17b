/*
 * Binds a FeedbackBean to a profile feedback row. setFeedback stores the bean and sets bit 1 of
 * dirtyFlags, invalidateAll sets bit 2, and executeBindings later takes and clears the flags under
 * the object lock and, when either bit was set, pushes text, image, date, avatars and styling into
 * the views. Feedback of type 1 gets the server background, color N100_90 and a visible server
 * avatar with the user avatar hidden; other types get the user style.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.emoji.widget.EmojiAppCompatTextView;

import com.bytedance.buzzvideo.data.widget.BuzzNormalUserAvatarView;
import com.bytedance.buzzvideo.profile.impl.R;
import com.bytedance.common.bean.FeedbackBean;
import com.bytedance.common.bean.ImageBean;
import com.google.android.material.imageview.ShapeableImageView;

public class ProfileFeedbackItemBinding extends FeedbackItemBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only the content layout is mapped by id, to slot 6 of the seven-slot bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits set, so work is pending until the constructor's invalidateAll replaces this with 2.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.profileFeedbackItemContentLyt, 6);
    }

    public ProfileFeedbackItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, sViewsWithIds));
    }

    public ProfileFeedbackItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[6], (EmojiAppCompatTextView) bindings[2], (ShapeableImageView) bindings[3], (ShapeableImageView) bindings[1], (TextView) bindings[4], (BuzzNormalUserAvatarView) bindings[5]);
        // Index 0 holds the root; the indices used here must match the array mapBindings filled.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText.setTag(null);
        this.contentImage.setTag(null);
        this.serverAvatar.setTag(null);
        this.infoText.setTag(null);
        this.userAvatar.setTag(null);
        setRootTag(root);
        // Queues a first pass so the views are set even before any feedback arrives.
        invalidateAll();
    }

    @Override
    public void setFeedback(@Nullable FeedbackBean bean) {
        this.feedback = bean;
        synchronized (this) {
            // Set under the same lock executeBindings uses to take and clear the flags.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.feedback);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing together means a change made during this pass schedules a new
            // one instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FeedbackBean bean = this.feedback;
        // Only bit 1 (feedback set) and bit 2 (invalidateAll) trigger any work.
        long changedFlags = dirtyFlags & 3L;
        int hasImage = 0;
        String content;
        String avatarUrl;
        ImageBean image;
        boolean userAvatarVisible;
        boolean contentVisible;
        Drawable contentBackground;
        int contentTextColor;
        int serverAvatarVisibility;
        String info;
        if (changedFlags != 0L) {
            int feedbackType;
            if (bean != null) {
                content = bean.getContent();
                avatarUrl = bean.getAvatarUrl();
                image = bean.getImageInfo();
                info = bean.formatPubDate();
                feedbackType = bean.getType();
            } else {
                // A null bean binds as non-server feedback with no text or image: content text and
                // image are hidden, and the user avatar is shown with a null URL.
                feedbackType = 0;
                content = null;
                avatarUrl = null;
                image = null;
                info = null;
            }
            boolean isTextEmpty = TextUtils.isEmpty(content);
            int imagePresent;
            if (image != null) {
                imagePresent = 1;
            } else {
                imagePresent = 0;
            }
            int isServerFeedback;
            if (feedbackType == 1) {
                isServerFeedback = 1;
            } else {
                isServerFeedback = 0;
            }
            userAvatarVisible = feedbackType != 1;
            // Always true here; bit 0x200 marks an image present and 0x100 its absence.
            if (changedFlags != 0L) {
                if (imagePresent != 0) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // Bits 8, 0x20 and 0x80 mark server feedback and 4, 0x10 and 0x40 the user style;
            // nothing below reads them.
            if ((dirtyFlags & 3L) != 0L) {
                long newFlag;
                long newFlag2;
                if (isServerFeedback != 0) {
                    newFlag = dirtyFlags | 8L | 0x20L;
                    newFlag2 = 128L;
                } else {
                    newFlag = dirtyFlags | 4L | 0x10L;
                    newFlag2 = 64L;
                }
                dirtyFlags = newFlag | newFlag2;
            }
            contentVisible = !isTextEmpty;
            contentBackground = AppCompatResources.getDrawable(this.contentText.getContext(),
                    isServerFeedback != 0 ? R.drawable.profile_feedback_item_server_bg : R.drawable.profile_feedback_item_user_bg);
            // the server avatar keeps its space but is hidden (INVISIBLE) for user feedback
            serverAvatarVisibility = isServerFeedback == 0 ? 4 : 0;
            contentTextColor = isServerFeedback != 0 ? ViewDataBinding.getColorFromResource(this.contentText, R.color.N100_90)
                    : ViewDataBinding.getColorFromResource(this.contentText, R.color.N00);
            hasImage = imagePresent;
        } else {
            // Placeholders only, since the view updates below are skipped when neither bit is set.
            userAvatarVisible = false;
            serverAvatarVisibility = 0;
            contentTextColor = 0;
            contentVisible = false;
            contentBackground = null;
            info = null;
            content = null;
            avatarUrl = null;
            image = null;
        }
        // Example: a bean with an image gives flags with bits 1 and 0x200, so its URL is bound;
        // without an image the URL is null.
        String imageUrl = (0x200L & dirtyFlags) != 0L && image != null ? image.getUrl() : null;
        long bindFlags = dirtyFlags & 3L;
        String boundImageUrl = bindFlags != 0L ? hasImage != 0 ? imageUrl : null : null;
        if (bindFlags != 0L) {
            ViewBindingAdapter.setBackground(this.contentText, contentBackground);
            TextViewBindingAdapter.setText(this.contentText, content);
            this.contentText.setTextColor(contentTextColor);
            this.contentText.setVisibility(VisibilityUtils.toVisibility(contentVisible));
            this.contentImage.setVisibility(VisibilityUtils.toVisibility(hasImage != 0));
            // Runs even without an image, passing a null URL.
            ViewUtilsKt.loadImage(this.contentImage, boundImageUrl, null, null, false, false, false, null, 0, 0.0f, false, false, null, 0, 0, null, null);
            this.serverAvatar.setVisibility(serverAvatarVisibility);
            TextViewBindingAdapter.setText(this.infoText, info);
            this.userAvatar.setVisibility(VisibilityUtils.toVisibility(userAvatarVisible));
            this.userAvatar.setAvatarUrl(avatarUrl);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, including the initial -1.
            if (this.dirtyFlags != 0) {
                return true;
            }

        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment: any pending bits are replaced by bit 2, which still triggers a
            // full pass.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (BR.feedback == variableId) {
            setFeedback((FeedbackBean) value);
        } else {
            // Other ids return false so the caller knows this binding did not take the value.
            variableSet = false;
        }
        return variableSet;
    }
}
