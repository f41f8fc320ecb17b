// Stand-in for the retrofit fork's call runnable: a call's priority (0 low to 3 immediate), whether
// it streams, and the delay it asks for before it runs.
package com.bytedance.retrofit2;

public interface SsRunnable extends Runnable {
    int priority();

    boolean isStreaming();

    int getRequestDelayTime();
}
