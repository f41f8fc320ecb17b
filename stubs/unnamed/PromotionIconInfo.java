// Stand-in for the splash SDK's PromotionIconInfo type, named by the SDK interfaces and the host's callbacks.
package unnamed;

public class PromotionIconInfo {
}
