package unnamed;

/**
 * Base of FileHolder, which uses nothing from it.
 */
public class BaseHolder {
}
