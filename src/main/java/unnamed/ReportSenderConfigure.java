/*
 * ISenderConfigure that returns fixed settings for report sending: the remove switch is off, the
 * URL list is always MonitorUrls.collectUrls, and the retry and interval values are constants.
 */
package unnamed;

import com.bytedance.apm.report.config.ISenderConfigure;

import java.util.List;

public class ReportSenderConfigure implements ISenderConfigure {
    @Override
    public boolean getRemoveSwitch() {
        return false;
    }

    @Override
    public List<String> reportUrl(String s) {
        // The argument is ignored, and every call returns the same shared list object.
        return MonitorUrls.collectUrls;
    }

    @Override
    public int reportFailRepeatCount() {
        return 4;
    }

    @Override
    public int reportFailRepeatBaseTime() {
        return 15;
    }

    @Override
    public long stopMoreChannelInterval() {
        return 600;
    }

}
