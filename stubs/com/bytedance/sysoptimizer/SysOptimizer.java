// Stand-in for the sysoptimizer SDK: its native hooks into the runtime are not rebuilt here, so
// enabling them hooks nothing.
package com.bytedance.sysoptimizer;

public final class SysOptimizer {
    private SysOptimizer() {
    }

    public static void hookOptimizerEnable() {
    }
}
