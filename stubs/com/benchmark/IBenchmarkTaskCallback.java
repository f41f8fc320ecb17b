// Stand-in for the device benchmark SDK's task callback, which a runner is given with its task.
package com.benchmark;

public interface IBenchmarkTaskCallback {
}
