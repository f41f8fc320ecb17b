package unnamed;

/**
 * Stream quality figures that a QosSpyer turns into a status.
 */
public class QosInfo {
}
