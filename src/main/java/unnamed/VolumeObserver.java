/*
 * Adapts an Integer LiveData observer to a Kotlin Function0, calling the stored action on each
 * change and discarding the value.
 */
package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function0;

public final class VolumeObserver<T> implements Observer<Integer> {
   public final Function0 action;

   @Override
   public final void onChanged(Integer value) {
      this.action.invoke();
   }

   public VolumeObserver(Function0 action) {
      this.action = action;
   }
}
