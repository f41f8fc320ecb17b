package unnamed;

/**
 * A downloaded gecko patch could not be applied to the local package.
 */
public class PatchApplyException extends Exception {
}
