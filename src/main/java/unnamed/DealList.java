package unnamed;

import java.util.List;

/**
 * The wallet server's answer to the package query; its deals are the diamond packages on sale.
 */
public class DealList {
    public WalletDataBean data;

    public List<DiamondBean> getDeals() {
        return data == null ? null : data.getDiamonds();
    }
}
