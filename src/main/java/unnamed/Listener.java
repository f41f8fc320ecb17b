package unnamed;

import java.util.List;

/**
 * Hears the items a session yields.
 */
public interface Listener {
    void onItems(Session session, List<Item2> list);
}
