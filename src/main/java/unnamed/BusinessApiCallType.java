package unnamed;

/**
 * The kind of call a room-entry trace event marks.
 */
public enum BusinessApiCallType {
    BussinessApiCall
}
