// Stand-in for PipoPay's channel product info: a product of the pay channel kept as the JSON the
// channel returned.
package unnamed;

public class ShareChannelInfo {
    public final String originalJson;

    public ShareChannelInfo(String originalJson) {
        this.originalJson = originalJson;
    }
}
