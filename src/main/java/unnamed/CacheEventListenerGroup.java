/*
 * Forwards each cache callback to every listener registered through addListener, in insertion
 * order and on the caller's thread. The CopyOnWriteArrayList lets each loop run over a snapshot,
 * so adding a listener during dispatch does not disturb that loop. An exception from one listener
 * stops delivery to the ones after it and reaches the caller.
 */
package unnamed;

import com.facebook.cache.common.CacheEvent;
import com.facebook.cache.common.CacheEventListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CacheEventListenerGroup implements CacheEventListener {

  /**
   * Public and not final, so callers can read, modify or replace the list. Each loop uses whatever
   * list the field holds when it starts.
   */
  public List<CacheEventListener> listeners;

  public CacheEventListenerGroup() {
    listeners = new CopyOnWriteArrayList<>();
  }

  public void addListener(CacheEventListener listener) {
    // Duplicates are not filtered, so a listener added twice receives every event twice.
    listeners.add(listener);
  }

  @Override public void onHit(CacheEvent event) {
    for (CacheEventListener listener : listeners) {
      listener.onHit(event);
    }
  }

  @Override public void onMiss(CacheEvent event) {
    for (CacheEventListener listener : listeners) {
      listener.onMiss(event);
    }
  }

  @Override public void onWriteAttempt(CacheEvent event) {
    for (CacheEventListener listener : listeners) {
      listener.onWriteAttempt(event);
    }
  }

  @Override public void onWriteSuccess(CacheEvent event) {
    for (CacheEventListener listener : listeners) {
      listener.onWriteSuccess(event);
    }
  }

  @Override public void onWriteException(CacheEvent event) {
    for (CacheEventListener listener : listeners) {
      listener.onWriteException(event);
    }
  }

  @Override public void onReadException(CacheEvent event) {
    for (CacheEventListener listener : listeners) {
      listener.onReadException(event);
    }
  }

  @Override public void onEviction(CacheEvent event) {
    for (CacheEventListener listener : listeners) {
      listener.onEviction(event);
    }
  }

  /**
   * Unlike the other callbacks, this one has no event to pass on.
   */
  @Override public void onCleared() {
    for (CacheEventListener listener : listeners) {
      listener.onCleared();
    }
  }
}
