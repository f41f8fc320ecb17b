/*
 * Empties the name field on click, and through NameTextWatcher this also disables the submit
 * button.
 */
package unnamed

import android.view.View

class ClearNameClickListener(private val binding: AccountEditFragmentBinding): View.OnClickListener {
    override fun onClick(view: View?) {
        binding.accountEditNameEt.setText("")
    }
}
