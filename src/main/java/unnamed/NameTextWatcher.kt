/*
 * Keeps the submit button enabled only while the name field holds non-blank text, so an empty
 * field or "   " disables it; the other two callbacks do nothing.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher

class NameTextWatcher(private val binding: AccountEditFragmentBinding): TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        binding.accountEditSubmitTv.isEnabled = !s.isNullOrEmpty() && !s.isBlank()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
