/*
 * Wraps a PropBanner as a live list item of type 3. The cover image is copied from the banner once
 * at construction, while the label, id and subtitle are read from the banner on each call.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bytedance.android.live.base.model.ImageModel;

public class RoomCoverItem extends BaseLiveItem<PropBanner> {
    public ImageModel coverImage;

    public RoomCoverItem(@NonNull PropBanner banner) {
        super(3, banner);
        this.coverImage = banner.getImage();
    }

    @Override
    public String getLabel() {
        return getData().getLabel();
    }

    @Override
    public long getId() {
        return getData().getId();
    }

    @Override
    public ImageModel getCover() {
        return this.coverImage;
    }

    @Override
    public String getSubtitle() {
        return getData().getSubtitle();
    }
}
