// Stand-in for the Flutter container's (Vessel) CPU boost: it asks the device vendor's performance
// service to raise the CPU frequency while a Flutter view is made. No vendor service is there to
// ask, so nothing is boosted.
package com.bytedance.flutter.vessel.utils;

public class CpuBoostUtils {
    public static void tryBoost() {
    }
}
