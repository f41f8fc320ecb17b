/*
 * Profile header that shows follower and following counts. The constructor inflates
 * profile_tab_header_layout into this view, using data binding at runtime and plain inflation in
 * the layout editor. bindProfile passes a ProfileBean's two counts to the show methods. Each show
 * method formats the number, inserts it into a string resource and bolds it.
 */
package com.bytedance.buzzvideo.profile.impl.widget

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bytedance.buzzvideo.profile.impl.R
import com.bytedance.common.bean.ProfileBean
import unnamed.NumberFormatter
import unnamed.ProfileTabHeaderLayoutBinding

class ProfileTabHeaderLayout @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attr, defStyleAttr) {

    private val layoutRes = R.layout.profile_tab_header_layout
    lateinit var binding: ProfileTabHeaderLayoutBinding

    init {
        // In edit mode binding is never assigned, so the show methods must not be called there.
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(layoutRes, this, true)
        } else {
            val dataBinding: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                layoutRes, this, true
            )
            binding = dataBinding as ProfileTabHeaderLayoutBinding
        }
    }

    fun showFansCount(count: Int) {
        val formatCount = NumberFormatter.format(count)
        val prefix = resources.getString(R.string.x_followers, formatCount)
        val result = SpannableString(prefix)
        // Bold starts at the first occurrence of the formatted number and runs to the end of the
        // text, so it also covers any suffix the resource puts after the number.
        result.setSpan(StyleSpan(Typeface.BOLD), prefix.indexOf(formatCount), prefix.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.profileTabFansTv.text = result
    }

    fun showFollowingsCount(count: Int) {
        val formatCount = NumberFormatter.format(count)
        val prefix = resources.getString(R.string.x_followings, formatCount)
        val result = SpannableString(prefix)
        result.setSpan(StyleSpan(Typeface.BOLD), prefix.indexOf(formatCount), prefix.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.profileTabFollowingsTv.text = result
    }

    fun bindProfile(profileBean: ProfileBean?) {
        // A null bean leaves both text views as they were.
        profileBean?: return
        showFollowingsCount(profileBean.followingCount)
        showFansCount(profileBean.followersCount)
    }

}
