package unnamed;

/**
 * How an observed activity was entered, as ActivityPageStayObserver hears it; the first commit
 * names no constant.
 */
public enum PageEnterType {
}
