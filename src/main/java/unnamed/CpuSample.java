package unnamed;

/**
 * One CPU reading of PerformanceProbe: the app's rate and the CPU rate per clock tick.
 */
public class CpuSample {
    public double totalRate;
    public double cpuRate;
}
