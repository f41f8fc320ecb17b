// Stand-in for the crash SDK's CrashType: the kinds of crash a report is built for.
package com.bytedance.crash;

public enum CrashType {
    JAVA, LAUNCH, NATIVE, ANR, BLOCK, ENSURE, DART, CUSTOM_JAVA, ALL
}
