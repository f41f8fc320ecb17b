// Stand-in for the push-stream engine's AudioDeviceModule (com.ss.avframework; the engine is a host, not rebuilt):
// the device options and states the RTC link reads for its statistics.
package com.ss.avframework.engine;

public class AudioDeviceModule {
    public double getOption(int option) {
        return 0;
    }

    public boolean isEnableBuiltInAEC() {
        return false;
    }

    public boolean isHeadSet() {
        return false;
    }
}
