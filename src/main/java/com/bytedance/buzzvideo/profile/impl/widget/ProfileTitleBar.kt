/*
 * Title bar that shows its actions once the enclosing AppBarLayout has scrolled far enough. It
 * inflates profile_title_bar with data binding and gives it a fresh ObservableBoolean for
 * isShowActions. On attach it listens to the first AppBarLayout among its siblings. Each offset
 * change then sets that flag, but only while the bound view model holds a profile.
 */
package com.bytedance.buzzvideo.profile.impl.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import com.bytedance.buzzvideo.profile.impl.R
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs
import unnamed.DensityUtils
import unnamed.ProfileTitleBarBindingBase
import unnamed.getStatusBarHeight

class ProfileTitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), AppBarLayout.OnOffsetChangedListener {

    private val layoutRes = R.layout.profile_title_bar
    lateinit var binding: ProfileTitleBarBindingBase

    init {
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(layoutRes, this, true)
        } else {
            val dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutRes, this, true) as ProfileTitleBarBindingBase
            dataBinding.isShowActions = ObservableBoolean()
            binding = dataBinding
        }
    }

    /**
     * Threshold in pixels: 80dp plus the status bar height, for example 240 + 72 = 312 at density
     * 3.
     */
    private val minShowSize by lazy { (DensityUtils.dpToPx(80f)) + context.getStatusBarHeight() }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Needs a ViewGroup parent with at least one direct AppBarLayout child; otherwise the cast
        // or first() throws.
        val parent = this.parent as ViewGroup
        parent.children.filterIsInstance<AppBarLayout>().first()
            .addOnOffsetChangedListener(this)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        if (isInEditMode) return
        binding.viewModel?.profile?.value?: return
        binding.isShowActions?.set((abs(verticalOffset) >= minShowSize))
    }
}
