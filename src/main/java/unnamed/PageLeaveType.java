package unnamed;

/**
 * How an observed activity was left, as ActivityPageStayObserver hears it; the first commit names
 * no constant.
 */
public enum PageLeaveType {
}
