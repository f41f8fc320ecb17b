/*
 * Implements a panel where the user types a blocked word of up to 10 characters, submits it with
 * the keyboard's send action, and sees the words in a horizontal list with delete buttons. Adding
 * and deleting go through BlockWordPresenter, which reports back through the BlockWordCallBack
 * methods at the end of the class. Those callbacks only notify the RecyclerView adapter, which was
 * built over the list from presenter.getBlockWords(), and send analytics logs. The host must call
 * setCommonLogPara and setKeyBoardShow before the user taps add or any callback arrives, because
 * both lambdas are lateinit.
 */
package com.bytedance.android.livesdk.blockword

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bytedance.android.livesdk.R
import com.bytedance.android.livesdk.blockword.model.BlockWordAdapter
import com.bytedance.common.utility.NetworkUtils
import com.ss.android.ugc.aweme.base.utils.KeyboardUtils
import kotlinx.android.synthetic.main.ttlive_block_view.view.*
import unnamed.BaseApiException
import unnamed.BlockWord
import unnamed.LiveLogFilterManager
import unnamed.RtlUtils
import unnamed.ToastUtils

class BlockWordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), BlockWordPresenter.BlockWordCallBack{

    /**
     * Exposed through getBlockWordPresenter. Its callback is set to this view in initView, so the
     * presenter's results land in the on* methods below.
     */
    private val presenter = BlockWordPresenter()

    fun getBlockWordPresenter() = presenter

    /**
     * Holds the filter set by applyLengthFilter. A non-null value tells removeLengthFilter that
     * there is a filter to clear.
     */
    private var lengthFilter: InputFilter.LengthFilter? = null

    /**
     * Both suppliers are lateinit. Reading either one before setKeyBoardShow or setCommonLogPara
     * has been called throws UninitializedPropertyAccessException, for example on the first tap of
     * the add button.
     */
    private lateinit var isKeyBoardShow: () -> Boolean
    private lateinit var getCommonLogPara: () -> MutableMap<String, String>

    private val textWatcher: TextWatcher = object : TextWatcher {

        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable) {
            val etTextString = block_word_edit_text.text.toString()
            // The separate hint view acts as the placeholder and shows only while the field is
            // empty, which includes right after the send action clears it.
            if (TextUtils.isEmpty(etTextString)) {
                block_word_edit_text_hint.visibility = View.VISIBLE
            } else {
                block_word_edit_text_hint.visibility = View.GONE
            }
            val length = etTextString.length
            // Trace for pasting 12 characters: a toast shows, a LengthFilter(12) is set, and the
            // text is cut to its first 10 characters with the cursor moved to the end. That
            // setText call re-enters this watcher with length 10, which takes the else branch and
            // removes the filter again.
            if (length > 10) {
                ToastUtils.showToast(R.string.pm_live_keyword_character)
                block_word_edit_text.applyLengthFilter(length)
                val newTitle = etTextString.substring(0, 10)
                block_word_edit_text.setText(newTitle)
                block_word_edit_text.setSelection(newTitle.length)
            } else {
                block_word_edit_text.removeLengthFilter()
            }
        }
    }

    /**
     * Clears every filter on the field, not just the length filter, and does so only if this view
     * had set one.
     */
    private fun EditText.removeLengthFilter() {
        if (lengthFilter != null) {
            this.filters = emptyArray()
            lengthFilter = null
        }
    }

    private fun EditText.applyLengthFilter(length: Int) {
        val filter = InputFilter.LengthFilter(length)
        lengthFilter = filter
        this.filters = arrayOf(filter)
    }

    private val editorActionListener: TextView.OnEditorActionListener =
        TextView.OnEditorActionListener { view, actionId, _ ->
            return@OnEditorActionListener when (actionId) {
                // Only the send action is handled. Returning false leaves the event to the default
                // handling, and returning true marks it consumed.
                EditorInfo.IME_ACTION_SEND -> {
                    if (!NetworkUtils.isNetworkAvailable(context)) {
                        ToastUtils.showToast(R.string.ttlive_core_network_unavailable)
                        false
                    } else {
                        val content = view.text.toString()
                        // Whitespace-only input is rejected with a toast. Otherwise the
                        // surrounding spaces are trimmed before the word is passed to the
                        // presenter.
                        if (content.isBlank()) {
                            ToastUtils.showToast(R.string.pm_live_keyword_empty)
                            return@OnEditorActionListener false
                        }
                        val filterResult = content.trim()
                        // The word is sent with id -1. The field is cleared right after this,
                        // before any add result comes back, and the clear re-runs the text
                        // watcher, so the hint reappears.
                        presenter.addBlockWord(
                            BlockWord(-1, filterResult)
                        )
                        view.text = ""
                        true
                    }
                }
                else -> false
            }
        }

    init {
        initView()
    }

    fun setCommonLogPara(para: () -> MutableMap<String, String>) {
        getCommonLogPara = para
    }

    fun setKeyBoardShow(keyBoardShow: () -> Boolean) {
        isKeyBoardShow = keyBoardShow
    }

    @SuppressLint("StringFormatInvalid")
    private fun initView() {
        presenter.setCallBack(this)
        // Inflation must come before every block_word_* reference below, because those synthetic
        // properties look the views up in this layout.
        View.inflate(context, R.layout.ttlive_block_view, this)

        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        block_word_add.setOnClickListener {
            // After 100 ms the field is focused and the keyboard is requested once directly, while
            // the repeated attempts are queued alongside.
            block_word_edit_text.postDelayed({
                block_word_edit_text.showKeyboardRepeatedly(200, 1, 5)
                block_word_edit_text.requestFocus()
                KeyboardUtils.showSoftInput(context, block_word_edit_text)
            }, 100)
            LiveLogFilterManager.getInstance().sendLog("livesdk_stopword_set",getCommonLogPara())
        }
        block_word_edit_text.addTextChangedListener(textWatcher)
        block_word_edit_text.setOnEditorActionListener(editorActionListener)
        // The hint is formatted with 10, the same limit the text watcher enforces.
        block_word_edit_text_hint.text =
            context.getString(R.string.pm_live_keyword_enterup, 10)

        block_word_rv_view.layoutManager = linearLayoutManager
        // The adapter gets the list returned by presenter.getBlockWords(). The callbacks below
        // only send notify calls, so the data must already be changed in that list when they run.
        val adapter = BlockWordAdapter(context, presenter.getBlockWords())
        adapter.deleteListener = (object : BlockWordAdapter.DeleteBlockWordListener {
            override fun onDelete(blockword: BlockWord, position: Int) {
                presenter.deleteBlockWord(blockword, position)
            }
        })

        block_word_rv_view.adapter = adapter

        // In right-to-left layouts the two slider views are mirrored horizontally by a 180°
        // rotation around the Y axis.
        if (RtlUtils.isRtl(context)) {
            block_word_rv_view_slider_start.rotationY = 180f
            block_word_rv_view_slider_end.rotationY = 180f
        }

    }


    // Retries showing the soft keyboard until it is shown or the attempts run out.
    private fun EditText?.showKeyboardRepeatedly(
        delayMillis: Long,
        time: Int,
        repeat: Int
    ) {
        // With the add button's arguments (200, 1, 5), time runs from 1 to 5, so there are at most
        // five retries. They run at about 300, 500, 700, 900 and 1100 ms after the tap, and time 6
        // is never posted.
        if (this != null && time <= repeat) {
            this.postDelayed({
                // Each attempt ends the chain as soon as the host's supplier reports that the
                // keyboard is showing.
                if (isKeyBoardShow())
                    return@postDelayed
                KeyboardUtils.showSoftInput(this@BlockWordView.context, this)
                this.showKeyboardRepeatedly(delayMillis, time + 1, repeat)
            }, delayMillis)
        }
    }


    override fun onAddWordFailed(throwable: Throwable) {
        // Only BaseApiException is handled; other throwables produce no toast and no log. Codes
        // 80070–80073 map to the toast_type label that is logged alongside the server's prompt
        // toast. Any other code shows a generic network-error toast and returns without logging.
        if (throwable is BaseApiException) {
            val apiException = throwable as BaseApiException
            val status = when (apiException.errorCode) {
                80070 -> "limited"
                80071 -> "illegal"
                80072 -> "lengthy"
                80073 -> "existed"
                else -> {
                    ToastUtils.showToast(R.string.ttlive_network_error)
                    return@onAddWordFailed
                }
            }
            ToastUtils.showTextToast(apiException.prompt)
            LiveLogFilterManager.getInstance().sendLog("livesdk_stopword_set_toast", getCommonLogPara().apply {
                put("toast_type",status)
            })
        }
    }

    override fun onAddWordSuccess(word: BlockWord, index: Int) {
        // If no adapter is attached, nothing is notified or scrolled, but the success log is still
        // sent.
        block_word_rv_view.adapter?.let {
            it.notifyItemInserted(index)
            block_word_rv_view.smoothScrollToPosition(index)
        }
        LiveLogFilterManager.getInstance().sendLog("livesdk_stopword_set_success",getCommonLogPara().apply {
            put("context",word.content)
        })
    }

    override fun onDeleteWordSuccess(word: BlockWord, index: Int) {
        // An index of -1 means no position is known, so the whole list is refreshed instead of a
        // single item being removed.
        if (index != -1)
            block_word_rv_view.adapter?.notifyItemRemoved(index)
        else
            block_word_rv_view.adapter?.notifyDataSetChanged()
        LiveLogFilterManager.getInstance().sendLog("livesdk_stopword_cancel",getCommonLogPara().apply {
            put("context",word.content)
        })
    }

    /**
     * The words argument is not read. The adapter refreshes from the list it already holds.
     */
    override fun onGetWords(words: MutableList<BlockWord>) {
        block_word_rv_view.adapter?.notifyDataSetChanged()
    }

    /**
     * A failed delete leaves the view unchanged and sends no log, and so does a failed load below.
     */
    override fun onDeleteWordFailed(throwable: Throwable) {
    }

    override fun onGetWordsFailed(throwable: Throwable) {
    }

}
