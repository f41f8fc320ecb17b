/*
 * Gson model of recharge-agreement settings, with a show flag and an agreement for the region and
 * again for global, where each region agreement is a title and url pair.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RechargeConfig {

    @SerializedName("is_show_recharge_rule_in_region")
    public boolean showRechargeRuleRegion; // 国内是否展示充值协议

    @SerializedName("live_room_recharge_agreement_for_region")
    public List<AgreementItem> rechargeAgreementRegion; // 国内充值协议

    @SerializedName("is_show_recharge_rule_in_global")
    public boolean showRechargeRuleGlobal; // 国际是否展示充值协议

    /**
     * The global agreement is a single string, while the region agreement is a list of
     * AgreementItem objects.
     */
    @SerializedName("live_room_recharge_agreement_for_global")
    public String rechargeAgreementGlobal; // 国际充值协议

    public class AgreementItem {
        @SerializedName("title")
        public String title;

        @SerializedName("url")
        public String url;
    }
}
