package unnamed;

import java.util.Map;

/**
 * The log params of an anchor: its id.
 */
public final class AnchorInfoFilter extends EventFilter<AnchorInfo> {
    @Override
    public void filter(Map<String, String> map, AnchorInfo data) {
        map.put("anchor_id", String.valueOf(data.anchorId));
    }
}
