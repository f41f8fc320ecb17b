/*
 * Adds an RxJava operator that turns a stream into pairs of consecutive items, keeping the
 * previous item in a mutable ref that only the mapping function touches.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.TuplesKt;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

import io.reactivex.functions.Function;

public final class ObservableDiffKt {
   /**
    * Pairs each item with the one before it, starting with null. For 1, 2, 3 this gives (null,1),
    * (1,2), (2,3). Each subscription to the result gets its own ref.
    */
   public static final <T> Observable<Pair<T, T>> diff(Observable<T> $this$diff) {
      // A null receiver fails here with the parameter name, before defer is reached.
      Intrinsics.checkNotNullParameter($this$diff, "$this$diff");
      Observable diffResultObservable = Observable.defer(new Callable<Observable<Pair<T, T>>>() {
         public Observable<Pair<T, T>> call() {
      final ObjectRef ref = new ObjectRef();
      ref.element = null;
      return $this$diff.map((Function)(new Function<T, Pair<? extends T, ? extends T>>() {
         public final Pair<T, T> apply(final T last) {
            // The previous value is read before the ref is overwritten; swapping these steps would
            // pair every item with itself, giving (2,2) instead of (1,2).
            Object previous = ref.element;
            Pair ret = TuplesKt.to(previous, last);
            ref.element = last;
            return ret;
         }
      }));
         }
      });
      Intrinsics.checkNotNullExpressionValue(diffResultObservable, "this.map {\n        val r…     return@map ret\n    }");
      return diffResultObservable;
   }
}
