package unnamed;

/**
 * The device parameters a splash ad's real-time request needs (SplashWorkOperation). No caller
 * reads a field of it yet.
 */
public class RealTimeDeviceParams {
}
