/*
 * Gson model of wallet data. Each constructor property maps to a JSON key through a field-targeted
 * SerializedName. All properties are private, and only five are read, through getters that return
 * raw values or format them as text.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The field: target puts each annotation on the backing field, which is where Gson reads it;
 * without it Kotlin would apply it to the constructor parameter.
 */
data class WalletBean(
    @field:SerializedName("can_transaction")
    private val canTransaction: Boolean?,
    @field:SerializedName("can_user_ppl")
    private val canUserPpl: Boolean?,
    @field:SerializedName("can_withdraw")
    private val canWithdraw: Boolean?,
    @field:SerializedName("can_withdraw_cash_money")
    private val canWithdrawCashMoney: Double?,
    @field:SerializedName("diamond_count")
    private val diamondCount: Int,
    @field:SerializedName("is_minor")
    private val isMinor: Boolean?,
    @field:SerializedName("live_money_entry")
    private val liveMoneyEntry: Boolean?,
    @field:SerializedName("live_today_income")
    private val liveTodayIncome: Int?,
    @field:SerializedName("live_total_income")
    private val liveTotalIncome: Int?,
    @field:SerializedName("ppl_account")
    private val pplAccount: String?,
    @field:SerializedName("redpacket_total_money")
    private val redpacketTotalMoney: Int?,
    @field:SerializedName("show_cash_income")
    private val showCashIncome: Boolean?,
    @field:SerializedName("show_faq")
    private val showFaq: Boolean?,
    @field:SerializedName("show_gift")
    private val showGift: Boolean?,
    @field:SerializedName("show_income_plus")
    private val showIncomePlus: Boolean?,
    @field:SerializedName("show_live_gift")
    private val showLiveGift: Boolean?,
    @field:SerializedName("show_redpacket")
    private val showRedpacket: Boolean?,
    @field:SerializedName("today_income")
    private val todayIncome: Int?,
    @field:SerializedName("total_income")
    private val totalIncome: Int?,
    @field:SerializedName("use_new_live_gift")
    private val useNewLiveGift: Boolean?,
    @field:SerializedName("withdraw_limit")
    private val withdrawLimit: Int?,
    @field:SerializedName("withdraw_page_url")
    private val withdrawPageUrl: String?,
    @field:SerializedName("withdrawal_diamond")
    private val withdrawalDiamond: Int?,
    @field:SerializedName("withdrawal_money")
    private val withdrawalMoney: Double?
) {
    fun getCanWithdraw(): Boolean? {
        return canWithdraw
    }

    // diamondCount is a non-null Int, so the result is plain digits, for example 1250 gives
    // "1250".
    fun getDiamondCount(): String {
        return diamondCount.toString()
    }

    fun getShowLiveGift(): Boolean? {
        return showLiveGift
    }

    // withdrawalMoney may be null and is passed to MoneyFormatter unchanged.
    fun getWithdrawalMoneyText(): String {
        return MoneyFormatter.format(withdrawalMoney)
    }

    // Null when the response gives no value for withdraw_page_url.
    fun getWithdrawPageUrl(): String? {
        return withdrawPageUrl
    }
}
