/*
 * Bottom-sheet dialog that lists selectable items. Callers set onSelectListener and itemList
 * before the view exists; onViewCreated then adds one row per item and shows the cancel button
 * only when the EXTRA_SHOW_CANCEL argument is true. Tapping a row reports that item to the
 * listener and then dismisses the sheet.
 */
package com.bytedance.common.ui.dialog

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import com.bytedance.common.bean.BottomSheetItemBean
import com.bytedance.common.util.R
import com.bytedance.common.util.databinding.CommonBottomSheetItemBinding
import com.bytedance.common.util.databinding.CommonBottomSheetItemsDialogBinding
import unnamed.BottomSheetFragment
import unnamed.ThemeUtils
import unnamed.findActivity

abstract class BottomSheetItemsDialogFragment : BottomSheetFragment() {
    /**
     * Must be assigned before onViewCreated; if it is still unset there, the sheet dismisses
     * without building any rows.
     */
    lateinit var onSelectListener: Listener
    /**
     * Read in onViewCreated only after the listener check passes; if it is unset by then, lateinit
     * access throws.
     */
    lateinit var itemList: ArrayList<BottomSheetItemBean>

    override val binding: CommonBottomSheetItemsDialogBinding
        get() = super.binding as CommonBottomSheetItemsDialogBinding

    override fun initBinding(view: View): CommonBottomSheetItemsDialogBinding {
        return CommonBottomSheetItemsDialogBinding.bind(view)
    }

    override val viewLayoutId: Int = R.layout.common_bottom_sheet_items_dialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!(this::onSelectListener.isInitialized)) {
            // 不能没有回调
            dismiss()
            return
        }

        binding.itemContainer.apply {
            // Rows are added in list order; an empty list leaves only the cancel button.
            itemList.forEach {
                addView(createItemView(it))
            }
        }

        binding.cancelButton.apply {
            isVisible = isShowCancelButton
            setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Defaults to the cancel-button flag, so a sheet with a cancel button centers its row text
     * unless a subclass overrides this.
     */
    open val isCenteredLayout: Boolean by lazy {
        isShowCancelButton
    }

    /**
     * Read from the arguments on first access; requireArguments throws if no arguments were set,
     * and a missing key gives false.
     */
    val isShowCancelButton: Boolean by lazy {
        requireArguments().getBoolean(
            "EXTRA_SHOW_CANCEL",
            false
        )
    }

    fun createItemView(sheetItem: BottomSheetItemBean): View {
        val view = LayoutInflater.from(requireContext())
            .inflate(R.layout.common_bottom_sheet_item, binding.itemContainer, false)

        val binding = CommonBottomSheetItemBinding.bind(view)
        // A null icon resource hides the icon view instead of leaving an empty slot.
        sheetItem.iconResId?.let {
            binding.iconView.setImageResource(it)
        } ?: let {
            binding.iconView.isGone = true
        }

        // Tints only icons not marked as colored, using colorOnSurface from the host activity's
        // theme, with black passed as the fallback.
        if (isInDarkMode()) {
            // dark mode 下，默认 icon 需要填充文本色
            if (!sheetItem.iconIsColored) {
                ImageViewCompat.setImageTintList(
                    binding.iconView,
                    ColorStateList.valueOf(
                        ThemeUtils.resolveThemeColor(
                            view.findActivity()?.theme,
                            R.attr.colorOnSurface,
                            Color.BLACK
                        )
                    )
                )
            }
        }

        binding.titleView.apply {
            text = sheetItem.title
        }

        binding.subTitleView.text = sheetItem.subTitle
        binding.subTitleView.isGone = sheetItem.subTitle.isNullOrBlank()

        if (isCenteredLayout) {
            // isCenteredLayout 情况下，需要手动在这里控制内容居中
            binding.textLayout.gravity = Gravity.CENTER
        }

        // Reports the item before dismissing, using the listener already checked in onViewCreated.
        view.setOnClickListener {
            onSelectListener.onSelectItem(sheetItem)
            dismiss()
        }

        return view
    }

    fun interface Listener {
        fun onSelectItem(sheetItem: BottomSheetItemBean)
    }
}
