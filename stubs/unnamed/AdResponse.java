// Stands in for the ad SDK's ad load response (the ad network is a host not rebuilt; with no network
// behind it none is ever made): the ad materials it brought.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class AdResponse {
    public final List<AdMaterial> adMaterials = new ArrayList<>();

    public List<AdMaterial> getAdMaterials() {
        return adMaterials;
    }

    public List<AdMaterial> getAds() {
        return adMaterials;
    }
}
