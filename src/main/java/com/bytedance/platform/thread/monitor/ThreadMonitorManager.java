/*
 * Sums message counts, CPU time and wall time per HandlerThread by putting a logging Printer on
 * each thread's Looper. monitorThread hooks a thread once. The Printer stamps both clocks when a
 * message starts and adds the differences into a ThreadStats entry in the shared monitors map when
 * it finishes.
 */
package com.bytedance.platform.thread.monitor;

import android.os.HandlerThread;
import android.os.SystemClock;
import android.util.Printer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import unnamed.ThreadStats;

public class ThreadMonitorManager {
    /**
     * Threads that already have a Printer, so a thread is not hooked twice.
     */
    public static List<HandlerThread> monitoredThreads;
    public static Map<String, ThreadStats> monitors;
    /**
     * When false, monitorThread does nothing; printers already installed keep running.
     */
    public static boolean enabled;

    static {
        new ArrayList<>();
        monitoredThreads = new ArrayList<>();
        monitors = new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
        enabled = true;
    }

    public interface IMonitor {
        void monitorLog(String tag, JSONObject data);
    }

    public static Map getMonitors() {
        return monitors;
    }

    public static void monitorThread(final HandlerThread handlerThread) {
        if (!enabled) {
            return;
        }
        if (!monitoredThreads.contains(handlerThread)) {
            monitoredThreads.add(handlerThread);
            // Measures CPU and wall time of each message from the looper's dispatch log lines.
            handlerThread.getLooper().setMessageLogging(new Printer() {
                public long cpuStart;
                public long wallStart;
                public long cpuEnd;
                public long wallEnd;

                @Override
                public void println(String line) {
                    // The Looper logs one line before each message and one after it, so these
                    // start values pair with the end values of the same message.
                    if (line.startsWith(">>>>> Dispatching")) {
                        this.cpuStart = SystemClock.currentThreadTimeMillis();
                        this.wallStart = SystemClock.elapsedRealtime();
                    } else if (line.startsWith("<<<<< Finished")) {
                        this.cpuEnd = SystemClock.currentThreadTimeMillis();
                        this.wallEnd = SystemClock.elapsedRealtime();
                        // Threads with equal names share one ThreadStats entry.
                        String name = handlerThread.getName();
                        // The lookup, creation and increments run under one lock, so concurrent
                        // printers cannot lose updates or create a second entry.
                        synchronized (ThreadMonitorManager.class) {
                            ThreadStats stats = (ThreadStats) ThreadMonitorManager.getMonitors().get(name);
                            if (stats == null) {
                                stats = new ThreadStats(name);
                                ThreadMonitorManager.getMonitors().put(name, stats);
                            }
                            stats.count++;
                            // Example: CPU clock 100 to 130 adds 30 ms; wall clock 1000 to 1080
                            // adds 80 ms.
                            stats.cpuTime += this.cpuEnd - this.cpuStart;
                            stats.wallTime += this.wallEnd - this.wallStart;
                        }
                    }
                }
            });
        }
    }
}
