/*
 * Builds the server event reported when a creative-kit share starts, nesting its parts from the
 * inside out. A kit event base from the injected factory is wrapped in a creative-kit base, then
 * in a share-start record, then in the event data, and finally in the event.
 */
package unnamed;

import com.snapchat.kit.sdk.core.metrics.business.KitEventBaseFactory;
import com.snapchat.kit.sdk.core.metrics.model.CreativeKitEventBase;
import com.snapchat.kit.sdk.core.metrics.model.CreativeKitShareStart;
import com.snapchat.kit.sdk.core.metrics.model.KitType;
import com.snapchat.kit.sdk.core.metrics.model.ServerEvent;
import com.snapchat.kit.sdk.core.metrics.model.ServerEventData;

public class ShareStartEventFactory {
    public final KitEventBaseFactory kitEventBaseFactory;

    public ShareStartEventFactory(KitEventBaseFactory kitEventBaseFactory) {
        this.kitEventBaseFactory = kitEventBaseFactory;
    }

    public ServerEvent createShareStartEvent() {
        ServerEventData serverEventData = new ServerEventData.Builder().creative_kit_share_start(new CreativeKitShareStart.Builder().creative_kit_event_base(createEventBase()).build()).build();
        return wrapEventData(serverEventData);
    }

    public final ServerEvent wrapEventData(ServerEventData serverEventData) {
        return new ServerEvent.Builder().event_data(serverEventData).build();
    }

    public final CreativeKitEventBase createEventBase() {
        // The kit type and version string are fixed here, and every event gets a freshly made
        // base.
        return new CreativeKitEventBase.Builder().kit_event_base(this.kitEventBaseFactory.createKitEventBase(KitType.CREATIVE_KIT, "1.1.4")).build();
    }
}
