// Stand-in for the APM SDK's ISenderConfigure: where and how often monitor reports are sent.
package com.bytedance.apm.report.config;

import java.util.List;

public interface ISenderConfigure {
    boolean getRemoveSwitch();

    List<String> reportUrl(String s);

    int reportFailRepeatCount();

    int reportFailRepeatBaseTime();

    long stopMoreChannelInterval();
}
