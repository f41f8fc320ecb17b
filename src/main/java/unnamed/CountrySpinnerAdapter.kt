package unnamed

import android.content.Context
import android.widget.ArrayAdapter
import com.google.i18n.phonenumbers.PhoneNumberUtil

/**
 * A country of the phone login's spinner: its ISO code and its calling code, e.g. JP and 81.
 */
class CountryCodeItem(val countryIso: String, val countryCode: String?) {
    override fun toString(): String = "$countryIso +$countryCode"
}

/**
 * The phone login's country spinner items, one per ISO code, in the given order.
 */
class CountrySpinnerAdapter(context: Context, countryIsoList: List<String>) : ArrayAdapter<CountryCodeItem>(
    context,
    android.R.layout.simple_spinner_item,
    countryIsoList.map { CountryCodeItem(it, PhoneNumberUtil.getInstance().getCountryCodeForRegion(it).toString()) }
) {
    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }
}
