/*
 * Declares an abstract linked-list node whose subclasses supply subscription creation, a result,
 * observer subscription and cancellation.
 */
package unnamed;

public abstract class AbstractTask extends LinkedListNode {
  public abstract CoroutineSentinel createSubscription(LinkedListNode.Subscriber subscriber);
  public abstract Object getResult();

  public abstract void subscribeActual(Observer<?> observer);
  public abstract void cancel();
}
