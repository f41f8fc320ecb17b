package unnamed;

/**
 * One diamond package as the charge panel lists it: the server's package (id, store product id,
 * diamonds, diamonds given on top) with the store's price once the store product is known.
 */
public class Diamond extends MTChargeDeal {
    public long id;
    public String iapId;
    public int count;
    public int bonus;
    public String price;
    /**
     * The package's title is its diamond count; the panel sorts the packages by it.
     */
    public int title;

    public static Diamond convert(DiamondBean bean) {
        Diamond diamond = new Diamond();
        diamond.id = bean.getDiamondId();
        diamond.iapId = bean.getIapId();
        diamond.count = bean.getDiamondCount();
        diamond.bonus = bean.getGivingCount() == null ? 0 : bean.getGivingCount();
        diamond.price = bean.getPrice() == null ? null : String.valueOf(bean.getPrice());
        diamond.title = bean.getDiamondCount();
        return diamond;
    }
}
