package unnamed;

import androidx.annotation.NonNull;

import com.bytedance.android.live.base.model.ImageModel;
import com.bytedance.android.livesdk.gift.model.Prop;

/**
 * A prop the user holds, as a cell of the gift panel (item type 2, sent as a prop): the prop's
 * gift gives its id, picture and name; the count is how many are held.
 */
public class PropGiftItem extends IndexedValueBase<Prop> {
    public PropGiftItem(@NonNull Prop prop) {
        super(2, prop);
    }

    @Override
    public long getId() {
        return data.id;
    }

    @Override
    public ImageModel getCover() {
        return data.gift != null ? data.gift.getIcon() : null;
    }

    @Override
    public String getLabel() {
        return data.gift != null ? data.gift.getName() : null;
    }

    @Override
    public String getSubtitle() {
        return getLabel();
    }

    @Override
    public int getCount() {
        return data.count;
    }

    /**
     * A prop can be sent while one is held.
     */
    @Override
    public boolean isReady() {
        return data.count > 0;
    }

    @Override
    public boolean isEnabled() {
        return data.count > 0;
    }
}
