package unnamed;

/**
 * What one monitored thread's looper spent on its messages: how many, and their CPU and wall time
 * in milliseconds.
 */
public class ThreadStats {
    public final String name;
    public int count;
    public long cpuTime;
    public long wallTime;

    public ThreadStats(String name) {
        this.name = name;
    }
}
