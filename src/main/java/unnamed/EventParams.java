package unnamed;

/**
 * The event parameters EventReportHelper.reportEvent takes; it reads none of them.
 */
public class EventParams {
}
