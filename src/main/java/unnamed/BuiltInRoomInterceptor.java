package unnamed;

import java.util.Map;

/**
 * The interceptor RoomInterceptRegistry starts with, under the key "builtin". Nothing in the tree
 * names an entry it takes over, so it lets every entry go on (false).
 */
public class BuiltInRoomInterceptor implements RoomInterceptRegistry.Interceptor {
    @Override
    public String getKey() {
        return "builtin";
    }

    @Override
    public boolean intercept(Map<String, String> params) {
        return false;
    }
}
