/*
 * Focuses the code input when run, and onViewCreated posts it after 500 ms.
 */
package unnamed

class FocusCodeInputRunnable(private val binding: CaptchaInputBinding) :Runnable{
    override fun run() {
        binding.codeEditText.requestFocus()
    }

}
