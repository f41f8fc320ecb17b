package unnamed

/**
 * Wallet data read from the JSON keys named in each JsonKey. Every field is private, so only the
 * getters below expose values. All fields are nullable except diamondCount.
 */
data class WalletBean(
    @field:JsonKey("can_transaction")
    private val canTransaction: Boolean?,
    @field:JsonKey("can_user_ppl")
    private val canUserPpl: Boolean?,
    @field:JsonKey("can_withdraw")
    private val canWithdraw: Boolean?,
    @field:JsonKey("can_withdraw_cash_money")
    private val canWithdrawCashMoney: Double?,
    @field:JsonKey("diamond_count")
    private val diamondCount: Int,
    @field:JsonKey("is_minor")
    private val isMinor: Boolean?,
    @field:JsonKey("live_money_entry")
    private val liveMoneyEntry: Boolean?,
    @field:JsonKey("live_today_income")
    private val liveTodayIncome: Int?,
    @field:JsonKey("live_total_income")
    private val liveTotalIncome: Int?,
    @field:JsonKey("ppl_account")
    private val pplAccount: String?,
    @field:JsonKey("redpacket_total_money")
    private val redpacketTotalMoney: Int?,
    @field:JsonKey("show_cash_income")
    private val showCashIncome: Boolean?,
    @field:JsonKey("show_faq")
    private val showFaq: Boolean?,
    @field:JsonKey("show_gift")
    private val showGift: Boolean?,
    @field:JsonKey("show_income_plus")
    private val showIncomePlus: Boolean?,
    @field:JsonKey("show_live_gift")
    private val showLiveGift: Boolean?,
    @field:JsonKey("show_redpacket")
    private val showRedpacket: Boolean?,
    @field:JsonKey("today_income")
    private val todayIncome: Int?,
    @field:JsonKey("total_income")
    private val totalIncome: Int?,
    @field:JsonKey("use_new_live_gift")
    private val useNewLiveGift: Boolean?,
    @field:JsonKey("withdraw_limit")
    private val withdrawLimit: Int?,
    @field:JsonKey("withdraw_page_url")
    private val withdrawPageUrl: String?,
    @field:JsonKey("withdrawal_diamond")
    private val withdrawalDiamond: Int?,
    @field:JsonKey("withdrawal_money")
    private val withdrawalMoney: Double?
) {
    fun getCanWithdraw(): Boolean? {
        return canWithdraw
    }

    // Always returns text, never null, since diamondCount is a non-null Int; for example 12
    // becomes "12".
    fun getDiamondCount(): String {
        return diamondCount.toString()
    }

    fun getShowLiveGift(): Boolean? {
        return showLiveGift
    }

    // The nullable withdrawalMoney is passed on unchanged, so MoneyFormatter decides the text for
    // null and for decimals.
    fun getWithdrawalMoneyText(): String {
        return MoneyFormatter.format(withdrawalMoney)
    }

    fun getWithdrawPageUrl(): String? {
        return withdrawPageUrl
    }
}
