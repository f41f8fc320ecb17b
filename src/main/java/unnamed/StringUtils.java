package unnamed;

/**
 * Base of EmptyMobExtension, which uses nothing from it.
 */
public class StringUtils {
}
