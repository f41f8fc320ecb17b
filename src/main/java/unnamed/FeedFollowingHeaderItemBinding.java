package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The binding of feed_following_header_item: the first commit's avatar cell binding (avatar with its
 * live ring, badge, name and the cell's click handler) over this layout.
 */
public class FeedFollowingHeaderItemBinding extends UserAvatarBadgeBinding {

    public FeedFollowingHeaderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
