package unnamed;

/**
 * Base of the hooks that replace a system service in this process.
 */
public abstract class BaseHook {
}
