package unnamed;

/**
 * How a payment is made; NOMAL is the plain one-off purchase, UNKNOWN a response not yet told.
 */
public enum PayMode {
    UNKNOWN,
    NOMAL
}
