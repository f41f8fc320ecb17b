package unnamed;

/**
 * Declaration order fixes the ordinals: RUNTIME 0, BINARY 1, SOURCE 2.
 */
public enum Retention2 {
    RUNTIME,

    BINARY,

    SOURCE;
}
