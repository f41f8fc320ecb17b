package unnamed;

/**
 * The content of a link-mic signal, which LinkMicSignal parses from its content string. No code
 * reads a field of it, so it declares none.
 */
public class LinkMicContent {
}
