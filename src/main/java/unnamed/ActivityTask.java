package unnamed;

import java.util.List;

/**
 * A referral task from the host's settings: its type, the delay in seconds before it is reported,
 * and the URLs it is reported to.
 */
public class ActivityTask {
    public Integer type;
    public long delay;
    public List<String> reportUrls;

    public Integer getType() {
        return type;
    }

    public long getDelay() {
        return delay;
    }

    public long getDelaySeconds() {
        return delay;
    }

    public List<String> getReportUrls() {
        return reportUrls;
    }
}
