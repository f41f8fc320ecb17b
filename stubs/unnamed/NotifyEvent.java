// Stand-in for the player kit's common layer event: an event of a given type, with an optional
// parameter, that a page or a layer sends through the layer host to the layers that support it.
package unnamed;

import com.ss.android.videoshop.event.IVideoLayerEvent;

public class NotifyEvent implements IVideoLayerEvent {
    private final int mType;
    private final Object mParams;

    public NotifyEvent(int type) {
        this(type, null);
    }

    public NotifyEvent(int type, Object params) {
        mType = type;
        mParams = params;
    }

    @Override
    public int getType() {
        return mType;
    }
}
