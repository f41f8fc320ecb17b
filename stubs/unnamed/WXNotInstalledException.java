// Stand-in for the pay SDK's WXNotInstalledException (the payment SDK, not rebuilt): a WeChat payment
// was asked for on a device without WeChat.
package unnamed;

public class WXNotInstalledException extends Exception {
}
