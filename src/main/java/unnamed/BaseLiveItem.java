package unnamed;

import androidx.annotation.NonNull;

import com.bytedance.android.live.base.model.ImageModel;

/**
 * Base for list items wrapping one data object. type is fixed at construction, while data,
 * selected and enabled stay public and mutable.
 */
public abstract class BaseLiveItem<T> {

    public final int type;
    public T    data;
    public boolean selected;
    public boolean enabled;


    public BaseLiveItem(int type, @NonNull T data) {
        this.type = type;
        this.data = data;
    }

    public int getViewType() {
        return -1711276033;
    }

    public int getSpanSize() {
        return -1;
    }

    public T getData() {
        return data;
    }

    public abstract long getId();

    public abstract ImageModel getCover();

    /**
     * Badge and icon default to null, so callers must handle items that have neither.
     */
    public ImageModel getBadge() {
        return null;
    }

    public ImageModel getIcon() {
        return null;
    }

    public abstract String getLabel();

    public abstract String getSubtitle();

    public boolean getEnabled() {
        return enabled;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * The old gift panel's cell reads these: colours 0 (the panel's own), the label as the name,
     * no price text, the badge as the left logo, the id as the gift's, and none disabled.
     */
    public int getNameColor() {
        return 0;
    }

    public int getDescColor() {
        return 0;
    }

    public String getName() {
        return getLabel();
    }

    public String getDiamondText() {
        return null;
    }

    public ImageModel getLeftLogo() {
        return getBadge();
    }

    public long getGiftId() {
        return getId();
    }

    public boolean isDisabled() {
        return false;
    }

}
