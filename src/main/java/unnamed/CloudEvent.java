package unnamed;

/**
 * An event of the cloud SDK, handed to its interceptors. Its only reader, CrashRethrowInterceptor,
 * reads nothing from it.
 */
public class CloudEvent {
}
