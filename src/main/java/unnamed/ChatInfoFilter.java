package unnamed;

import java.util.Map;

/**
 * The log params of a chat: ChatInfo holds none.
 */
public final class ChatInfoFilter extends EventFilter<ChatInfo> {
    @Override
    public void filter(Map<String, String> map, ChatInfo data) {
    }
}
