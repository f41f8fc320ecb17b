// Stand-in for the device benchmark SDK's task: the benchmark it asks for, by its type id (a).
package com.benchmark;

public class BenchmarkTask {
    public int a;

    public BenchmarkTask(int a) {
        this.a = a;
    }
}
