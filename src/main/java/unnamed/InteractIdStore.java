package unnamed;

import android.text.TextUtils;

import com.bytedance.common.utility.Logger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class InteractIdStore {
    public static class Holder {
        public static InteractIdStore INSTANCE = new InteractIdStore();
    }

    public static final String TAG = "df0";
    public Map<Long, String> interactIds = new HashMap<>();

    public static InteractIdStore getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Linear search by value. Returns 0 for null or empty input or when nothing matches; if
     * several user ids share interactId, the first one found by iteration wins.
     */
    public long getUserIdByInteractId(String interactId) {
        long userId = 0;
        if (interactId == null || interactId.isEmpty()) {
            return 0;
        }
        for (Long key : interactIds.keySet()) {
            if (TextUtils.equals(interactId, interactIds.get(key))) {
                userId = key;
                break;
            }
        }
        return userId;
    }

    public void clear() {
        interactIds.clear();
    }

    /**
     * Null or empty strings are ignored, so an id keeps its earlier value; saving the same id
     * again overwrites it.
     */
    public void saveInteractId(long userId, String interactId) {
        Logger.d(TAG, "saveInteractId -> interactIdStr = " + interactId);
        if (!TextUtils.isEmpty(interactId)) {
            interactIds.put(Long.valueOf(userId), interactId);
        }
    }
}
