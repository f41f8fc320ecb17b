/*
 * Forwards item batches from the Listener callback to a Sink, and drops them silently when no sink
 * was given.
 */
package unnamed;

import java.util.List;

public class ListenerAdapter implements Listener {

    public final Sink delegate;

    public ListenerAdapter(Sink delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onItems(Session session, List<Item2> list) {
        if (delegate != null) {
            delegate.deliver(session, list);
        }
    }
}
