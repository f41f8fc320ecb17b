package unnamed;

import java.util.Map;

/**
 * The log params of a gift: its id.
 */
public final class GiftItemFilter extends EventFilter<GiftItem> {
    @Override
    public void filter(Map<String, String> map, GiftItem data) {
        map.put("gift_id", String.valueOf(data.getId()));
    }
}
