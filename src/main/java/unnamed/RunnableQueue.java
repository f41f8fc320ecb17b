/*
 * LinkedList whose add, clear and clone act on a separate shared Runnable list under one static
 * lock, with clear and clone acting differently on the main thread.
 */
package unnamed;

import android.os.Looper;

import java.util.LinkedList;

public class RunnableQueue<E> extends LinkedList<E> {

  public static final Object lock = new Object();
  public LinkedList<Runnable> tasks;

  public RunnableQueue(LinkedList<Runnable> tasks) {
    this.tasks = tasks;
  }

  @Override
  public boolean add(E e) {
    synchronized (lock) {
      // Each element is cast to Runnable, so adding anything else throws ClassCastException.
      return tasks.add((Runnable) e);
    }
  }

  @Override
  public void clear() {
    if (Looper.getMainLooper() == Looper.myLooper()) {
      MainThreadHelper.clearTasks();
    } else {
      synchronized (lock) {
        tasks.clear();
      }
    }
  }

  @Override
  public Object clone() {
    super.clone();
    // On the main thread, clone returns a new empty list; elsewhere it returns a copy taken under
    // the lock.
    if (Looper.getMainLooper() == Looper.myLooper()) {
      return new LinkedList<Runnable>();
    } else {
      synchronized (lock) {
        return new LinkedList<>(tasks);
      }
    }
  }
}
