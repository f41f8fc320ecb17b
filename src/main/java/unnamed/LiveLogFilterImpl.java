package unnamed;

import com.bytedance.android.livesdk.log.filter.ILiveLogFilter;
import com.bytedance.android.livesdkapi.depend.model.live.Room;

import java.util.HashMap;
import java.util.Map;

/**
 * Log params of one kind of event: where it belongs, its module, page, type, action and result.
 */
public class LiveLogFilterImpl implements ILiveLogFilter {
    private final Map<String, String> map = new HashMap<>();

    @Override
    public Map<String, String> getMap() {
        return this.map;
    }

    @Override
    public void put(String key, String value) {
        this.map.put(key, value);
    }

    /**
     * The room the events are about: its id and its anchor's.
     */
    public void setData(Room room) {
        if (room != null) {
            put("room_id", String.valueOf(room.getId()));
            put("anchor_id", String.valueOf(room.getOwnerUserId()));
        }
    }

    public void setEventBelong(String eventBelong) {
        put("event_belong", eventBelong);
    }

    public void setEventModule(String eventModule) {
        put("event_module", eventModule);
    }

    public void setEventPage(String eventPage) {
        put("event_page", eventPage);
    }

    public void setEventType(String eventType) {
        put("event_type", eventType);
    }

    public void setEventResult(String eventResult) {
        put("event_result", eventResult);
    }

    public void setModule(String module) {
        setEventModule(module);
    }

    public void setPage(String page) {
        setEventPage(page);
    }

    public void setType(String type) {
        setEventType(type);
    }

    public void setAction(String action) {
        put("action_type", action);
    }
}
