/*
 * PoolStatsTracker in which every callback does nothing, shared through one lazily created
 * instance.
 */
package unnamed;

import com.facebook.imagepipeline.memory.BasePool;
import com.facebook.imagepipeline.memory.PoolStatsTracker;

public class NoOpPoolStatsTracker implements PoolStatsTracker {

  public static NoOpPoolStatsTracker sInstance;

  /**
   * Synchronized on the class, so concurrent first calls create a single instance; later calls
   * return that same object.
   */
  public static synchronized NoOpPoolStatsTracker getInstance() {
    if (sInstance == null) {
      sInstance = new NoOpPoolStatsTracker();
    }
    return sInstance;
  }

  @Override
  public void setBasePool(BasePool pool) {}

  @Override
  public void onAlloc(int poolSize) {}

  @Override
  public void onFree(int poolSize) {}

  @Override
  public void onValueRelease(int poolSize) {}

  @Override
  public void onValueReuse(int poolSize) {}

  @Override
  public void onHardCapReached() {}

  @Override
  public void onSoftCapReached() {}
}
