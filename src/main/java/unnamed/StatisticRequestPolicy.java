package unnamed;

/**
 * Times an update check's request into its record.
 */
public class StatisticRequestPolicy {
    public final int reqType;
    public final CheckUpdateRecord record;

    public StatisticRequestPolicy(int reqType, CheckUpdateRecord record) {
        this.reqType = reqType;
        this.record = record;
    }

    public void onPrepare() {
        record.reqType = reqType;
        record.startTime = System.currentTimeMillis();
    }

    public void onEnd() {
        record.duration = System.currentTimeMillis() - record.startTime;
    }
}
