package unnamed;

import java.util.List;

/**
 * Takes the items a session yields.
 */
public interface Sink {
    void deliver(Session session, List<Item2> list);
}
