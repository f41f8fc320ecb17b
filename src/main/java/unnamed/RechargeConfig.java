package unnamed;

import java.util.List;

public class RechargeConfig {

    @JsonKey("is_show_recharge_rule_in_region")
    public boolean showRechargeRuleRegion; // 国内是否展示充值协议

    @JsonKey("live_room_recharge_agreement_for_region")
    public List<AgreementItem> rechargeAgreementRegion; // 国内充值协议

    @JsonKey("is_show_recharge_rule_in_global")
    public boolean showRechargeRuleGlobal; // 国际是否展示充值协议

    @JsonKey("live_room_recharge_agreement_for_global")
    public String rechargeAgreementGlobal; // 国际充值协议

    public class AgreementItem {
        @JsonKey("title")
        public String title;

        @JsonKey("url")
        public String url;
    }
}
