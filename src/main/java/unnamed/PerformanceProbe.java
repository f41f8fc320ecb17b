/*
 * Takes one-off snapshots of CPU and memory use for the current process, each returned as a new
 * sample object. sampleCpu blocks the calling thread for about 360 ms between two readings.
 * sampleMemory reads the Java heap, PSS figures and process memory in one pass. Any exception is
 * swallowed, so a failed step leaves the rest of the sample at its defaults.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Debug;

public class PerformanceProbe
{
    public static CpuSample sampleCpu()
    {
        CpuSample cpuSample = new CpuSample();
        try
        {
            long currentTimeMillis = System.currentTimeMillis();
            // Readings are taken before and after the sleep, and only their differences are used.
            long cOneTime = ProcessStats.getCpuTime();
            double totalRate = 0.0D;

            long appCpuTime = 0L;
            boolean canGetMyProcessCpuTime = ProcessStats.canGetMyProcessCpuTime();
            if (canGetMyProcessCpuTime)
                appCpuTime = ProcessStats.getAppCpuTime();

            try
            {
                Thread.sleep(360L);
            }
            catch (InterruptedException e)
            {
                // Restores the interrupt flag and carries on. The rate below divides by the
                // measured elapsed time, so a shortened sleep still gives a per-second figure.
                Thread.currentThread().interrupt();
            }

            long currentCpuTime = ProcessStats.getCpuTime();

            if (canGetMyProcessCpuTime)
            {
                long appCpuTimeNew = ProcessStats.getAppCpuTime() - appCpuTime;
                if (appCpuTimeNew > 0L)
                {
                    // Ratio of the total CPU time delta to this process's CPU time delta. It stays
                    // 0 when process time cannot be read or did not advance.
                    totalRate = ((double) (currentCpuTime - cOneTime)) / appCpuTimeNew;
                }
            }


            double currentCpuLimit =
                    ((double) currentCpuTime - cOneTime) * 1000.0D / (System.currentTimeMillis() - currentTimeMillis);


            // For example, a delta of 72 over 360 ms is 200 per second; divided by a clock-tick
            // rate of 100, that gives a cpuRate of 2.0.
            double cpuLimit = currentCpuLimit / ProcessStats.getClockTicksPerSecond(100L);

            cpuSample.totalRate = totalRate;
            cpuSample.cpuRate = cpuLimit;

        }
        catch (Exception e)
        {
        }
        return cpuSample;
    }

    public static MemorySample sampleMemory(Context context)
    {
        MemorySample memorySample = new MemorySample();
        try
        {
            long totalMemory = Runtime.getRuntime().totalMemory();
            long freeMemory = Runtime.getRuntime().freeMemory();

            memorySample.javaTotal = totalMemory;// Java total
            memorySample.javaFree = freeMemory;// Java free
            memorySample.javaUsed = (totalMemory - freeMemory);// Java used

            int pid = android.os.Process.myPid();
            Debug.MemoryInfo memoryInfo = ProcessStats.getMemoryInfo(pid, context);

            if (memoryInfo != null)
            {
                int javaPss = memoryInfo.dalvikPss;
                int nativePss = memoryInfo.nativePss;
                int totalPss = memoryInfo.getTotalPss();

                // Graphics memory is only queried on API 23 and later. A missing or non-numeric
                // value leaves graphics unset.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                {
                    try
                    {
                        int gl = Integer.parseInt(memoryInfo.getMemoryStat("summary.graphics"));
                        memorySample.graphics = (gl * 1024L);// gl = graphics
                    }
                    catch (Exception e)
                    {
                    }
                }

                // Debug.MemoryInfo reports kB, so each value is multiplied by 1024 to store bytes.
                memorySample.javaPss = (javaPss * 1024L);// PSS Java
                memorySample.nativePss = (nativePss * 1024L);// PSS Native
                memorySample.totalPss = (totalPss * 1024L);// Total PSS
            }

            // Set even when memoryInfo is null, so process memory can be present without PSS
            // values.
            memorySample.processMemory = (ProcessStats.getProcessMemoryKb() * 1024L);
        }
        catch (Exception e)
        {
        }
        return memorySample;
    }
}
