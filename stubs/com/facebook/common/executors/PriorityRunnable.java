// Stand-in for PriorityRunnable of the app maker's Fresco build (Fresco on Maven Central has none):
// a task that tells a prioritising executor its priority.
package com.facebook.common.executors;

public interface PriorityRunnable extends Runnable {
    int getPriority();
}
