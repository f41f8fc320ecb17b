/*
 * Mutable holder pairing a ChargeDeal with a description and an integer amount. The public fields
 * are set directly, since the only constructor takes no arguments.
 */
package unnamed;

import com.bytedance.android.livesdkapi.depend.model.ChargeDeal;

public class ChargeInfo {
    public ChargeDeal chargeDeal;
    public String description;
    public int amount;

    public ChargeInfo() {
    }

    public ChargeDeal getChargeDeal() {
        return chargeDeal;
    }

    public String getDescription() {
        return description;
    }

    public int getAmount() {
        return amount;
    }

}
