package unnamed;

/**
 * A gecko package download or its patch failed; the next url may still succeed.
 */
public class PatchException extends Exception {
}
