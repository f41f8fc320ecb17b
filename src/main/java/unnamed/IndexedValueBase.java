package unnamed;

import androidx.annotation.NonNull;

public abstract class IndexedValueBase<T> extends BaseLiveItem<T> {

    public IndexedValueBase(int type, @NonNull T t) {
        super(type, t);
    }

    public abstract int getCount();

    public abstract boolean isReady();

    public abstract boolean isEnabled();

    /**
     * Whether a send of this item is valid: an item that is not enabled makes an invalid send.
     */
    public boolean getPayload() {
        return isEnabled();
    }

}
