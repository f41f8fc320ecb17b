/*
 * Converts PaySkuDetails records into WalletProduct objects by copying their fields, and into
 * ShareChannelInfo objects built from each record's original JSON; the list methods return new
 * lists in input order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ShareModelConverter {
    public static WalletProduct convertItem(PaySkuDetails skuDetails) {
        // A null input yields null, so convertItems can place null entries in its result.
        if (skuDetails == null)
            return null;

        WalletProduct shareContent = new WalletProduct();

        shareContent.setProductId(skuDetails.getProductId());
        shareContent.setType(skuDetails.getType());
        shareContent.setPrice(skuDetails.getPrice());
        shareContent.setPriceAmountMicros(skuDetails.getPriceAmountMicros());
        shareContent.setPriceCurrencyCode(skuDetails.getPriceCurrencyCode());
        shareContent.setOriginalPrice(skuDetails.getOriginalPrice());
        shareContent.setOriginalPriceMicros(skuDetails.getOriginalPriceMicros());

        shareContent.setTitle(skuDetails.getTitle());
        shareContent.setDescription(skuDetails.getDescription());
        return shareContent;
    }

    public static List<WalletProduct> convertItems(List<PaySkuDetails> skuList) {
        if (skuList == null || skuList.isEmpty()) {
            // Null and empty input both give a fresh mutable empty list rather than null.
            return new ArrayList<>();
        }
        // Sized to the input, with one output per input, so three details give three products.
        List<WalletProduct> iapList = new ArrayList<>(skuList.size());
        for (int i = 0, size = skuList.size(); i < size; i++) {
            iapList.add(convertItem(skuList.get(i)));
        }
        return iapList;
    }

    public static List<ShareChannelInfo> convertToChannelInfoList(List<PaySkuDetails> list) {
        if (list == null || list.isEmpty()) {
            return new ArrayList<>();
        }
        List<ShareChannelInfo> shareContentList = new ArrayList<>(list.size());

        for (int i = 0, size = list.size(); i < size; i++) {
            // Unlike convertItems, elements are not null-checked here; a null element throws
            // NullPointerException on getOriginalJson.
            ShareChannelInfo shareContent = new ShareChannelInfo(list.get(i).getOriginalJson());
            shareContentList.add(shareContent);
        }
        return shareContentList;
    }

}
