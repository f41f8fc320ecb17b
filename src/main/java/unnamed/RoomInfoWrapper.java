/*
 * Adapts a GiftInfo into an IndexedValueBase entry, passing 1 and the gift to the base
 * constructor. Most getters just forward to the wrapped gift.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bytedance.android.live.base.model.ImageModel;

public class RoomInfoWrapper extends IndexedValueBase<GiftInfo> {
    public RoomInfoWrapper(@NonNull GiftInfo data) {
        super(1, data);
    }

    public GiftInfo getGiftInfo() {
        return getData();
    }

    @Override public String getLabel() {
        return getGiftInfo().getLabel();
    }

    @Override
    public int getViewType() {
        return getGiftInfo().getViewType();
    }

    @Override
    public long getId() {
        return getGiftInfo().getId();
    }

    @Override public ImageModel getCover() {
        return getGiftInfo().getCover();
    }

    @Override public ImageModel getBadge() {
        return getGiftInfo().getBadge();
    }

    @Override public String getSubtitle() {
        return getGiftInfo().getSubtitle();
    }

    @Override public int getSpanSize() {
        return getGiftInfo().getSpanSize();
    }

    @Override public int getCount() {
        return getGiftInfo().getCount();
    }

    @Override public boolean isEnabled() {
        // A status of 1, 5 or 10 disables the entry, and any other status enables it.
        return getGiftInfo().getStatus() != 1 && getGiftInfo().getStatus() != 5 && getGiftInfo().getStatus() != 10;
    }

    /**
     * Always reports not ready, whatever the gift's state.
     */
    @Override public boolean isReady() {
        return false;
    }
}
