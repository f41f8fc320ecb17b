/*
 * Holds public observer state: received values and errors in CountingList instances, a latch that
 * opens after a single countDown, and counters. U is the subclass's own type.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.CountDownLatch;

public abstract class BlockingObserver<T, U extends BlockingObserver<T, U>>
  implements Disposable {
  public final List<T> values = new CountingList<>();
  public final List<Throwable> errors = new CountingList<>();
  public final CountDownLatch latch = new CountDownLatch(1);
  public long lastTime;
  public boolean disposed;
  public int eventCount;
  public int fusionMode;

}
