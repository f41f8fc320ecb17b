package unnamed;

import android.os.Build;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * Reads the device's CPU (SoC) name: the Hardware line of /proc/cpuinfo, else the build's hardware.
 */
public final class CpuInfoReader {
    private CpuInfoReader() {
    }

    public static String read() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("Hardware")) {
                    int colon = line.indexOf(':');
                    if (colon >= 0) {
                        return line.substring(colon + 1).trim();
                    }
                }
            }
        } catch (IOException ignored) {
            // no /proc/cpuinfo to read: the build's hardware name below
        }
        return Build.HARDWARE;
    }
}
