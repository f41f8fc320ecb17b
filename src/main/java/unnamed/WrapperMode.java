/*
 * Enum with two constants, PARALLEL_WRAPPER_MODE and SERIAL_WRAPPER_MODE, and an empty
 * constructor.
 */
package unnamed;

public enum WrapperMode {
    PARALLEL_WRAPPER_MODE,
    SERIAL_WRAPPER_MODE;

    WrapperMode() {
    }
}
