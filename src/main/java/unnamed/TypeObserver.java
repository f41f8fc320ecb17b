/*
 * Adapts a GestureType LiveData observer to a Kotlin Function0, running the stored action whenever
 * the value changes, including a change to null.
 */
package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function0;

public final class TypeObserver<T> implements Observer<VideoGestureLayer.GestureType> {
   public final Function0 action;

   @Override
   public final void onChanged(VideoGestureLayer.GestureType value) {
      this.action.invoke();
   }

   public TypeObserver(Function0 action) {
      this.action = action;
   }
}
