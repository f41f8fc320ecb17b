package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatTextView;

/**
 * Binding of profile_notification_media_item (NotificationItemBinding2 binds it): a like, comment
 * or other media notification row with its content text, its data and the holder that handles
 * its clicks.
 */
public abstract class ItemBindingBase2 extends ViewDataBinding {
    @NonNull
    public final EmojiAppCompatTextView descriptionText;

    @Bindable
    protected NotificationMediaItemDelegate.NotificationMediaItem mItem;
    @Bindable
    protected NotificationMediaItemDelegate.NotificationMediaViewHolder mHandler;

    protected ItemBindingBase2(Object bindingComponent, View root, int localFieldCount,
            EmojiAppCompatTextView descriptionText) {
        super(bindingComponent, root, localFieldCount);
        this.descriptionText = descriptionText;
    }

    /**
     * Binds a row view inflated from profile_notification_media_item.
     */
    @NonNull
    public static ItemBindingBase2 bind(@NonNull View view) {
        return new NotificationItemBinding2(DataBindingUtil.getDefaultComponent(), view);
    }

    public abstract void setItem(@Nullable NotificationMediaItemDelegate.NotificationMediaItem item);

    @Nullable
    public NotificationMediaItemDelegate.NotificationMediaItem getItem() {
        return mItem;
    }

    public abstract void setHandler(@Nullable NotificationMediaItemDelegate.NotificationMediaViewHolder handler);

    @Nullable
    public NotificationMediaItemDelegate.NotificationMediaViewHolder getHandler() {
        return mHandler;
    }
}
