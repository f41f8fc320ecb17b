package unnamed;

/**
 * One memory reading of PerformanceProbe, all sizes in bytes.
 */
public class MemorySample {
    public long javaTotal;
    public long javaFree;
    public long javaUsed;
    public long graphics;
    public long javaPss;
    public long nativePss;
    public long totalPss;
    public long processMemory;
}
