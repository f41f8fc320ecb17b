/*
 * Binds survey cards in a feed: each card asks one question as either a row of expression icons or
 * a set of tag check boxes, then collects an optional comment and posts the answer as an analytics
 * event. SurveyItem wraps the feed bean's survey card and keeps the answer state in its choice
 * objects, so a rebound ViewHolder can restore what was picked. ViewHolder.onBindData draws that
 * state and installs listeners. Touches and clicks update the ChoiceBean flags, the check box
 * views and the submit button together. onClickSubmit reports the collected answer, shows the
 * thanks view, and after a delay posts a SurveyCardEvent.
 */
package unnamed

import android.annotation.SuppressLint
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.core.view.iterator
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bytedance.buzzvideo.data.widget.BuzzActionCheckedTextView
import com.bytedance.buzzvideo.feed.impl.R
import com.bytedance.common.bean.ChoiceBean
import com.bytedance.common.bean.FeedBean
import com.bytedance.common.util.findFragment
import com.bytedance.common.widget.CheckableImageButton
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class SurveyItemBinder :
    ImpressionAwareAdapter2<SurveyItemBinder.SurveyItem, SurveyItemBinder.ViewHolder>(R.layout.feed_survey_item) {

    override fun createViewHolder(view: View): ViewHolder {
        return ViewHolder(view)
    }

    override fun onImpression(item: SurveyItem, visible: Boolean) {
        super.onImpression(item, visible)

        // The card id is passed on only when the tracker's deduplication is on; with it off,
        // impressions still reach the superclass but nothing is marked.
        if (SurveyCardTracker.INSTANCE.isDeduplicationEnabled()) {
            SurveyCardTracker.INSTANCE.markShown(item.feedBean.surveyCard?.id)
        }
    }

    /**
     * Every property below except id is read once at construction through surveyCard!!, so a
     * FeedBean without a survey card throws when the item is built, not when it is bound.
     */
    class SurveyItem(
        override val feedBean: FeedBean,
        feedParams: FeedParams
    ) : BaseFeedItem(feedBean, feedParams) {

        override val id: Long
            get() = feedBean.surveyCard!!.id

        /**
         * This is set by onClickSubmit; after that, a rebind shows the thanks view and skips the
         * question UI entirely.
         */
        var answered: Boolean = false // 是否已提交答案
        val surveyType = feedBean.surveyCard!!.type // 1:表情；2:标签
        val title = feedBean.surveyCard!!.title // 问卷标题
        val choices = feedBean.surveyCard!!.choices // 选项列表
        var answerMode = feedBean.surveyCard!!.selectType // 最外层选项选择模式
        val maxChoices = feedBean.surveyCard!!.inputType
        override var coverUrl: String? = null

        /**
         * Returns a new JSONObject on each call, so callers such as impressionExtras can add keys
         * without affecting other events. The article fields are added only when groupId is
         * non-zero. category_name and survey_card_id are always present.
         */
        fun buildLogExtras(): JSONObject {
            val extra = JSONObject()
            if (feedBean.groupId != 0L) {
                extra.put("impr_id", feedBean.impressionId)
                extra.put("group_id", feedBean.groupId.toString())
                extra.put("media_id", feedBean.mediaId.toString())
                extra.put("article_class", feedBean.articleClass.toString())
                extra.put("article_sub_class", feedBean.articleSubClass.toString())
            }

            extra.put("category_name", "13")
            extra.put("survey_card_id", feedBean.surveyCard?.id.toString())
            return extra
        }

        override val impressionExtras: JSONObject
            get() = buildLogExtras().apply {
                put("impression_event_name", "app_survey_card_show")
            }
    }

    class ViewHolder(view: View) :
        BindableViewHolder<SurveyItem>(view) {

        private val binding = FeedSurveyItemBinding.bind(view)

        init {
            // With the comment box shown and maxChoices 2, submit follows the box's text as it is typed.
            binding.surveyInputEt.doAfterTextChanged { text ->
                if (item.maxChoices == 2 && binding.surveyInputEt.isVisible) {
                    binding.surveySubmitBt.isChecked = !text.isNullOrEmpty()
                }
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onBindData() {
            binding.surveyAction = item
            binding.surveyItem = this
            val itemView = itemView
            // Falls back to the hosting activity when no lifecycle owner is attached to the view
            // tree, so the data binding still has an owner.
            binding.lifecycleOwner = ViewTreeLifecycleOwner.get(itemView) ?: itemView.findActivity()
            // Runs the bound expressions now, so the visibility changes below are not overwritten
            // by a later binding pass.
            binding.executePendingBindings()

            // 根据回答状态布局可见性
            itemView.isVisible = true
            binding.surveyQuestionContainer.isVisible = !item.answered
            binding.goodThanks.isVisible = item.answered

            // 根据问卷类型展示内容
            if (item.answered) return

            when (item.surveyType) {
                1 -> { // 表情问卷
                    binding.surveyAnswerContainer.isVisible = false
                    // Restores an earlier expression pick: a checked choice shows the answer area
                    // and an enabled submit button, and its sub-choices are rebuilt only if it has
                    // more.
                    item.choices.forEach {
                        if (it.isChecked) {
                            binding.surveyAnswerContainer.isVisible = true
                            binding.surveySubmitBt.isVisible = true
                            binding.surveySubmitBt.isChecked = true
                            if (it.hasMore == true) {
                                populateChoices(
                                    it.choices!!,
                                    it.selectType!!
                                )
                            } else {
                                binding.surveyCheckBoxFl.isVisible = false
                            }
                        }
                    }
                    // 更新ImageView的onTouch点击事件
                    for (i in 0..4) {
                        // Returning true consumes the gesture, so no click listener on these
                        // children runs. Press highlights and enlarges the icon. Release or cancel
                        // shrinks it and commits the choice.
                        binding.expressionContainer[i].setOnTouchListener { view, event ->
                            when (event.action) {
                                MotionEvent.ACTION_DOWN -> {
                                    scaleUpIcon(view)
                                    selectExpression(view)
                                    true
                                }

                                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                                    scaleDownIcon(view)
                                    onChoiceSelected(i)
                                    true
                                }

                                else -> false
                            }
                        }
                    }
                }

                2 -> { // 标签问卷
                    binding.surveyAnswerContainer.isVisible = true
                    binding.surveyCheckBoxFl.isVisible = true
                    // Tag surveys show their top-level choices as check boxes straight away, using
                    // the card's outer select mode.
                    populateChoices(item.choices, item.answerMode)
                }
            }
            // 输入框的点击事件
            binding.surveyInputEt.setOnClickListener {
                // The first tap only focuses the box and the focus listener scrolls then; later
                // taps on the focused box scroll the feed back to this card.
                if (it.isFocused) {
                    (it.findFragment() as? FeedFragment)?.viewModel?.scrollToItem(item.id)
                }
            }
            // Focus drives the soft keyboard: it is shown and the card scrolled into view on
            // focus, and hidden when focus leaves.
            binding.surveyInputEt.setOnFocusChangeListener { v, hasFocus ->
                val imm =
                    v.findActivity()?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                if (hasFocus) {
                    imm?.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT)
                    (v.findFragment() as? FeedFragment)?.viewModel?.scrollToItem(item.id)
                } else {
                    imm?.hideSoftInputFromWindow(v.windowToken, 0)
                }
            }
        }

        /**
         * 展开内容区域的动画
         */
        @SuppressLint("Recycle")
        private fun animateAnswerExpansion(
            index: Int
        ) {
            // Measure the content layout height before expanding
            val initialHeight = binding.surveyAnswerContainer.height

            // Show the layouts
            binding.surveyCheckBoxFl.isVisible = true
            // Only called from onChoiceSelected when the choice has more, which is when its
            // sub-choices and select type are required to be non-null.
            populateChoices(item.choices[index].choices!!, item.choices[index].selectType!!)

            binding.surveyAnswerContainer.requestLayout()

            // Post to measure the new height after the layout has been modified
            binding.surveyAnswerContainer.post {
                val expandedHeight = binding.surveyAnswerContainer.height

                // Check if the height has actually changed
                if (initialHeight != expandedHeight) {
                    ValueAnimator.ofInt(initialHeight, expandedHeight).apply {
                        duration = 200
                        addUpdateListener { animator ->
                            binding.surveyAnswerContainer.setHeight(animator.animatedValue as Int)
                        }
                        addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {}
                            override fun onAnimationEnd(animation: Animator) {
                                // Reset layout params to wrap content
                                binding.surveyAnswerContainer.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                            }

                            override fun onAnimationCancel(animation: Animator) {}
                            override fun onAnimationRepeat(animation: Animator) {}
                        })
                        start()
                    }
                }
            }
        }

        /**
         * Keeps the top-level expression choices single-select: every flag is cleared before the
         * touched one is set.
         */
        private fun markChoiceSelected(index: Int) {
            item.choices.forEach { choice ->
                if (choice.isChecked) {
                    choice.isChecked = false
                }
            }
            // Mark clicked choice as checked
            item.choices[index].isChecked = true
            binding.surveyAnswerContainer.isVisible = true
            binding.surveyAnswerContainer.requestLayout()
        }

        /**
         * The close event carries the same log extras as the other events. Removal is left to
         * whatever receives the SurveyCardEvent.
         */
        fun onCloseClick(view: View) {
            val mutableMap = mutableMapOf<String, Any>()
            mutableMap.putAll(item.buildLogExtras().toMap())
            AnalyticsEvent("app_survey_card_close", mutableMap).report() // 上报事件
            EventBus.getDefault().post(SurveyCardEvent(item)) // 通知关闭问卷卡片
        }

        /**
         * Each child is expected to be a LinearLayout with the icon at index 0 and the label at
         * index 1. Safe casts skip children that do not match. All children are unchecked first,
         * so only the pressed one stays highlighted.
         */
        fun selectExpression(view: View) {
            for (child in binding.expressionContainer) {
                val linearLayout = child as? LinearLayout
                linearLayout?.let { layout ->
                    val imageView = layout.getChildAt(0) as? CheckableImageButton
                    imageView?.isChecked = false
                    val textView = layout.getChildAt(1) as? BuzzActionCheckedTextView
                    textView?.isChecked = false
                }
            }
            // 选中被按下的表情
            (view as? LinearLayout)?.let {
                val imageView = it.getChildAt(0) as? CheckableImageButton
                imageView?.isChecked = true
                val textView = it.getChildAt(1) as? BuzzActionCheckedTextView
                textView?.isChecked = true
            }
        }

        /**
         * This is the last step of the release bounce: scaleDownIcon snaps to 1.2, shrinks to 0.9
         * over 80 ms, then this runs and returns to 1.0 over 100 ms.
         */
        private class ScaleDownEndAction(val button: CheckableImageButton) : Runnable {
            override fun run() {
                button.animate()
                    .scaleX(1f).scaleY(1f)
                    .setDuration(100)
                    .start()
            }
        }

        fun onClickSubmit(view: View) {
            // The checked state of the submit button acts as its enabled flag, so taps while it is
            // unchecked do nothing.
            if ((view as BuzzActionCheckedTextView).isChecked) {
                item.answered = true
                // The current height is captured before the swap to the thanks view, so the card
                // shrinks smoothly from it to 188 dp over 200 ms.
                val initialHeight = itemView.height

                // Animate layout transition
                binding.goodThanks.isVisible = true
                binding.surveyQuestionContainer.isVisible = false

                ValueAnimator.ofInt(initialHeight, DensityUtils.dpToPx(188f)).apply {
                    duration = 200
                    addUpdateListener { animator ->
                        itemView.setHeight(animator.animatedValue as Int)
                    }
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}
                        override fun onAnimationEnd(animation: Animator) {
                            // Reset layout params to wrap content
                            itemView.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                        }

                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}
                    })

                    start()
                }

                (ViewTreeLifecycleOwner.get(itemView) ?: itemView.findActivity())?.lifecycleScope?.launchWhenCreated {
                    delay(2500L)
                    EventBus.getDefault().post(SurveyCardEvent(item))
                }

                // This runs after the question container is hidden. The check on
                // surveyInputEt.isVisible reads only the field's own visibility, so a typed
                // comment is still included.
                submitSurvey()
            }
        }

        /**
         * Builds one answer string: the checked top-level choice as its expression type for type 1
         * or its title for type 2, then "&" and each checked sub-choice title, then "&" and the
         * comment. For example, a choice whose expressionType appends as 3, with sub-choice "Slow"
         * and comment "ok", gives "3&Slow&ok".
         */
        private fun submitSurvey() {
            val chose = StringBuilder()
            item.choices.forEach { choice ->
                if (choice.isChecked) {
                    when (item.surveyType) {
                        1 -> chose.append(choice.expressionType)
                        2 -> chose.append(choice.title)
                    }
                    choice.choices?.forEach {
                        if (it.isChecked) {
                            chose.append("&${it.title}")
                        }
                    }
                }
            }

            // 追加评论
            if (binding.surveyInputEt.isVisible) {
                val inputText = binding.surveyInputEt.text
                if ((inputText?.length ?: 0) > 0) {
                    chose.append("&${inputText}")
                }
            }

            val mutableMap = mutableMapOf<String, Any>()
            // The StringBuilder itself goes into the map, not a String copy.
            mutableMap["survey_choose"] = chose
            mutableMap.putAll(item.buildLogExtras().toMap())
            AnalyticsEvent("app_survey_card_submit", mutableMap).report()

        }

        /**
         * Rebuilds the check box list from scratch on each call. Each box is inflated without
         * attaching and then added, and its selected state mirrors the choice's isChecked. This
         * lets a rebind restore earlier picks.
         */
        private fun populateChoices(choices: List<ChoiceBean>, selectType: Int) {
            binding.surveyCheckBoxFl.removeAllViews()
            choices.forEach {
                val choiceCheckBox = (LayoutInflater.from(itemView.context).inflate(
                    R.layout.feed_survey_flowlayout_item,
                    binding.surveyCheckBoxFl,
                    false
                ) as CheckBox).apply {
                    text = it.title
                    isSelected = it.isChecked
                    bindChoiceListener(this, choices, it, selectType)
                }
                binding.surveyCheckBoxFl.addView(choiceCheckBox)
            }
            // The comment field shows only if some already-checked choice has more.
            updateCommentInputVisibility(choices.any { it.hasMore == true && it.isChecked })

            when (item.surveyType) {
                1 -> {
                    binding.surveySubmitBt.isVisible = true // 表情问卷，一定展示按钮
                }

                2 -> {
                    binding.surveySubmitBt.isVisible = false // 标签问卷，初始化不展示按钮
                }
            }
            // Runs last, after the comment field visibility is set, because updateSubmitState
            // depends on it.
            updateSubmitState(choices)
        }

        private fun bindChoiceListener(
            choiceCheckBox: CheckBox,
            choices: List<ChoiceBean>,
            it: ChoiceBean,
            selectType: Int
        ) {
            // The view's isSelected, not CheckBox.isChecked, is the selection state kept in sync
            // with ChoiceBean.isChecked.
            choiceCheckBox.setOnClickListener { checkBox ->
                checkBox as CheckBox
                when (selectType) {
                    // Single select clears every model flag and every box in the flow layout
                    // before selecting the tapped one.
                    1 -> {
                        // 单选：已选中的选项再次点击不做处理
                        if (checkBox.isSelected) return@setOnClickListener
                        choices.forEach { choice -> choice.isChecked = false }
                        it.isChecked = true
                        for (choice in binding.surveyCheckBoxFl) {
                            choice.isSelected = false
                        }
                        checkBox.isSelected = true
                    }

                    2 -> {
                        // Multi select toggles just this box and copies the result into its
                        // choice.
                        checkBox.isSelected = !checkBox.isSelected
                        it.isChecked = checkBox.isSelected
                    }
                }

                // Only a selection is reported, not a deselection. A choice with more shows or
                // hides the comment field to match its own new state.
                if (checkBox.isSelected) reportChoiceClick(checkBox.text.toString())
                if (it.hasMore == true) updateCommentInputVisibility(checkBox.isSelected)

                binding.surveySubmitBt.isVisible = true
                updateSubmitState(choices)
            }
        }

        private fun updateCommentInputVisibility(isVisible: Boolean) {
            binding.surveyInputEt.isVisible = isVisible
        }

        /**
         * With maxChoices 2 and the comment field shown, only non-empty text enables submit.
         * Otherwise any checked choice enables it: for example, one checked tag with the field
         * hidden gives checked, and none gives unchecked.
         */
        private fun updateSubmitState(choices: List<ChoiceBean>) {
            if (item.maxChoices == 2 && binding.surveyInputEt.isVisible) {
                binding.surveySubmitBt.isChecked = !binding.surveyInputEt.text.isNullOrEmpty()
            } else {
                binding.surveySubmitBt.isChecked = choices.any(ChoiceBean::isChecked)
            }
        }

        /**
         * The scale is reset to 1 first, so a press that interrupts the bounce still starts from
         * normal size before growing to 1.2 over 100 ms.
         */
        private fun scaleUpIcon(view: View) {
            (view as LinearLayout)[0].let {
                val button = it as? CheckableImageButton
                button?.scaleX = 1f
                button?.scaleY = 1f
                button?.animate()
                    ?.scaleX(1.2f)?.scaleY(1.2f)
                    ?.setDuration(100)?.start()

            }
        }

        private fun scaleDownIcon(view: View) {
            (view as LinearLayout)[0].let {
                val button = it as? CheckableImageButton
                if (button != null) {
                    button.scaleX = 1.2f
                    button.scaleY = 1.2f

                    button.animate()
                        .scaleX(0.9f).scaleY(0.9f).setDuration(80).withEndAction(
                            ScaleDownEndAction(button)
                        ).start()
                }
            }
        }

        /**
         * Releasing on the already-chosen icon does nothing and is not reported again.
         */
        private fun onChoiceSelected(index: Int) {
            if (item.choices[index].isChecked) {
                return
            }
            markChoiceSelected(index)

            if (item.choices[index].hasMore == true) {
                animateAnswerExpansion(index)
            } else {
                // A choice without more is a complete answer, so submit is enabled and the
                // sub-choice and comment areas are hidden.
                binding.surveySubmitBt.isChecked = true
                binding.surveyCheckBoxFl.isVisible = false
                binding.surveyInputEt.isVisible = false
            }

            binding.surveySubmitBt.isVisible = true

            // Expression clicks are reported by their 1-based position: the third icon sends "3".
            reportChoiceClick((index + 1).toString())

        }

        /**
         * Tag clicks pass the check box text here, while expression clicks pass a position number,
         * so the value of survey_choose depends on the survey type.
         */
        private fun reportChoiceClick(choiceClick: String) {
            val mutableMap = mutableMapOf<String, Any>()
            mutableMap["survey_choose"] = choiceClick
            mutableMap.putAll(item.buildLogExtras().toMap())
            AnalyticsEvent("app_survey_card_click", mutableMap).report()
        }
    }
}
