package unnamed;

/**
 * What ResourceRegistry.findChannel returns. Its callers read nothing from it.
 */
public class Channel {
}
