/*
 * Shows a bottom sheet that lists playback-speed or picture-quality choices for a video model. The
 * caller must set the model and the option type through showDialog before the view is created. The
 * config picked for that type supplies the title and a list of beans. Putting that list into a
 * LiveData drives an observer, which builds one row per bean. Clicking a row hands its bean to the
 * config and closes the sheet.
 */
package com.bytedance.buzzvideo.video.impl.ui

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.bytedance.buzzvideo.video.api.contract.VideoContract
import com.bytedance.buzzvideo.video.impl.R
import com.bytedance.buzzvideo.video.impl.ui.dialog.IVideoDialogConfig
import unnamed.BottomSheetFragment
import unnamed.PlayerOption
import unnamed.VideoCommonDialogBean
import unnamed.VideoCommonDialogItemBinding
import unnamed.VideoCommonDialogLayoutBinding
import unnamed.VideoQualityDialogConfig
import unnamed.VideoSpeedDialogConfig
import unnamed.getDrawableRes

class VideoDialogFragment: BottomSheetFragment() {

    companion object {
        /**
         * Both lateinit fields are set before show(), because onViewCreated dismisses the sheet if
         * either one is unset. That can happen, for example, when the system recreates the
         * fragment without them.
         */
        fun showDialog(fragmentManager: FragmentManager, videoModel: VideoContract.IVideoModel, type: PlayerOption): Fragment {
            return VideoDialogFragment().apply {
                this.videoModel = videoModel
                this.type = type
                show(fragmentManager, "VideoDialogFragment")
            }
        }
    }

    lateinit var videoModel: VideoContract.IVideoModel
    lateinit var type: PlayerOption

    override val viewLayoutId: Int = R.layout.video_common_dialog_layout

    private val beanList = MutableLiveData<List<VideoCommonDialogBean>>()

    /**
     * Built on the first read of dialogConfig, so type and videoModel must already be assigned by
     * then. The when is used as an expression, so it has to cover every PlayerOption value.
     */
    private val config = lazy<IVideoDialogConfig> {
        when (type) {
            PlayerOption.DOUBLE_SPEED_PLAY -> VideoSpeedDialogConfig(videoModel)
            PlayerOption.PICTURE_QUALITY -> VideoQualityDialogConfig(videoModel)
        }
    }

    private val dialogConfig: IVideoDialogConfig get() = config.value

    override fun initBinding(view: View): VideoCommonDialogLayoutBinding {
        return VideoCommonDialogLayoutBinding.bind(view)
    }

    override val binding: VideoCommonDialogLayoutBinding
        get() = super.binding as VideoCommonDialogLayoutBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stops here before anything reads dialogConfig, since the lazy config would otherwise
        // touch uninitialized fields and throw.
        if (!this::videoModel.isInitialized || !this::type.isInitialized) {
            dismiss()
            return
        }
        // The observer is registered before the value is assigned, so the assignment below
        // rebuilds the rows once the view lifecycle is active.
        observeBeans()
        binding.videoDialogTitle.text = dialogConfig.title
        beanList.value = dialogConfig.dialogBeanList
    }

    class ItemView(context: Context?, attrs: AttributeSet?, defStyleAttr: Int = 0) :
        LinearLayout(context, attrs, defStyleAttr) {
        val binding = VideoCommonDialogItemBinding.inflate(LayoutInflater.from(context), this)

        /**
         * Resolves the theme's selectable background as the row's foreground, only on API 23 and
         * above where View.foreground exists. The row is then filled from the bean.
         */
        constructor(context: Context?, bean: VideoCommonDialogBean, attrs: AttributeSet?): this(context, attrs) {
            val typedValue = TypedValue()
            context?.theme?.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                foreground = typedValue.resourceId.getDrawableRes()
            }
            bindBean(bean)
        }

        /**
         * The subtitle and check icon are only ever set, never cleared, so each row relies on
         * being freshly inflated for its bean.
         */
        fun bindBean(bean: VideoCommonDialogBean) = with(binding) {
            videoDialogItemTitleTv.text = bean.title
            bean.subTitle?.let {
                videoDialogItemSubTitle.text = it
            }
            if (bean.isDone) {
                videoDialogItemIconIv.visibility = View.VISIBLE
            }
        }
    }

    private fun observeBeans() = with(binding) {
        beanList.observe(viewLifecycleOwner, BeanListObserver(this, this@VideoDialogFragment))
    }

    private class BeanListObserver(
        private val binding: VideoCommonDialogLayoutBinding,
        private val fragment: VideoDialogFragment
    ) : Observer<List<VideoCommonDialogBean>> {
        override fun onChanged(beanList: List<VideoCommonDialogBean>) {
            // Clears the old rows first, so a new list replaces them instead of appending. An
            // empty list leaves the container empty.
            binding.videoDialogItemContainer.removeAllViews()
            beanList.forEach { bean ->
                binding.videoDialogItemContainer.addView(
                    ItemView(fragment.context, bean, null).apply {
                        // Keeps the bean on the row view as its tag, alongside the listener that
                        // also holds it.
                        tag = bean
                        setOnClickListener(ItemClickListener(bean, this@BeanListObserver))
                    }
                )
            }
        }

        private class ItemClickListener(
            private val bean: VideoCommonDialogBean,
            private val observer: BeanListObserver
        ) : View.OnClickListener {
            /**
             * The config handles the chosen bean before the sheet is dismissed.
             */
            override fun onClick(view: View) {
                val config = observer.fragment.dialogConfig
                config.onClickItem(view, bean)
                observer.fragment.dismiss()
            }
        }
    }
}
