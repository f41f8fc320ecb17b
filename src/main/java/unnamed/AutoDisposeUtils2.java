/*
 * Builds Completables that finish when a lifecycle reaches the end event matching its current
 * state. completeOnScopeEnd calls completeOnScopeEndOrRethrow with handling turned on. That method
 * reads the last event, maps it to an end event through correspondingEvents, and passes it to
 * completeOnEvent. completeOnEvent picks natural ordering for Comparable events, and
 * completeOnEventWith turns the lifecycle stream into the Completable.
 */
package unnamed;

import io.reactivex.Observable;
import com.uber.autodispose.AutoDisposePlugins;
import com.uber.autodispose.OutsideScopeException;
import com.uber.autodispose.lifecycle.CorrespondingEventsFunction;
import com.uber.autodispose.lifecycle.LifecycleEndedException;
import com.uber.autodispose.lifecycle.LifecycleNotStartedException;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.Comparator;

public final class AutoDisposeUtils2 {
  /**
   * The double cast lets one natural-order comparator be reused for any Comparable event type.
   */
  public static final java.util.Comparator<java.lang.Comparable<Object>> naturalOrder
          = (java.util.Comparator<java.lang.Comparable<Object>>) (java.util.Comparator<?>) Comparator.naturalOrder();

  public static <E> CompletableSource completeOnScopeEnd(LifecycleScopeProvider<E> peek) throws LightweightRuntimeException {
    return completeOnScopeEndOrRethrow(peek, true);
  }

  public static <E> CompletableSource completeOnScopeEndOrRethrow(LifecycleScopeProvider<E> scope, boolean swallowOutsideScopeException) throws LightweightRuntimeException {
    E lastEvent = scope.peekLifecycle();
    CorrespondingEventsFunction<E> correspondingEvents = scope.correspondingEvents();
    if (lastEvent == null) {
      throw new LifecycleNotStartedException();
    }
    E endEvent;
    try {
      endEvent = correspondingEvents.apply(lastEvent);
    } catch (Exception e) {
      // Only an OutsideScopeException with the flag set reaches the plugin handler. If no handler
      // is installed, it is rethrown; if the handler throws, the result is an error Completable;
      // otherwise the result completes at once. Every other exception becomes an error
      // Completable.
      if (swallowOutsideScopeException
              && e instanceof OutsideScopeException) {
        Consumer handler = AutoDisposePlugins.getOutsideScopeHandler();
        if (handler == null) {
          throw e;
        }
        try {
          final OutsideScopeException ose = (OutsideScopeException) e;
          handler.accept(ose);
        } catch (Exception e2) {
          return Completable.error(e2);
        }
        return Completable.complete();
      }
      return Completable.error(e);
    }

    return completeOnEvent(scope.lifecycle(), endEvent);
  }

  public static <E> CompletableSource completeOnEvent(Observable<E> lifecycle, E lastEvent) {
    java.util.Comparator<E> comparator = null;
    if (lastEvent instanceof java.lang.Comparable) {
      comparator = (java.util.Comparator<E>) naturalOrder;
    }
    return completeOnEventWith(lifecycle, lastEvent, comparator);
  }

  public static <E> CompletableSource completeOnEventWith(Observable<E> lifecycle, E lastEvent, java.util.Comparator<E> comparator) {
    final Predicate<E> predicate;
    if (comparator != null) {
      // Any event ordered at or after the end event counts. For example, with an order CREATE <
      // START < STOP < DESTROY and end STOP, DESTROY also ends the stream.
      predicate = e -> comparator.compare(e, lastEvent) >= 0;
    } else {
      predicate = (E e) -> e.equals(lastEvent);
    }
    // The first emission is dropped. takeUntil then completes after the first event the predicate
    // accepts.
    return lifecycle.skip(1L).takeUntil(predicate).ignoreElements();
  }
}
