/*
 * Shows a swipeable full-screen photo gallery whose thumbnail and original URI lists and start
 * position come from the arguments built by newInstance and go into the view model. onViewCreated
 * binds the layout to the view model, registers a page delegate on the view model's adapter, and
 * keeps the ViewPager2 and the view model's pagerPosition in step: page selection writes the
 * position, and the observer moves the pager. Each page loads its image with Glide and starts the
 * activity's postponed enter transition once it is drawn. Closing, tapping or drag-dismissing a
 * page reports an exit scene to the page-stay provider and finishes the activity. Download first
 * passes an album permission check, then saves the displayed bitmap, optionally watermarked, and
 * comment-area entries also report analytics events.
 */
package unnamed

import android.annotation.SuppressLint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bytedance.buzzvideo.photoviewer.api.PhotoViewerApi
import com.bytedance.buzzvideo.photoviewer.impl.R
import com.bytedance.buzzvideo.photoviewer.impl.ui.bean.IPhoto
import com.bytedance.buzzvideo.photoviewer.impl.ui.contract.PhotoViewerContract
import com.bytedance.buzzvideo.photoviewer.impl.widget.DragDismissCallback
import com.bytedance.common.ui.context.IPermissionContext
import com.bytedance.common.util.intent
import com.bytedance.common.util.securityRun
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.github.chrisbanes.photoview.PhotoView
import kotlinx.coroutines.launch

/**
 *
 * View侧负责的工作：
 *
 * 1. 设置 Binding 对象
 * 2. rv/vp 的Adapter
 * 3. 加载大图
 * 4. 设置点击事件
 */
class PhotoViewerFragment : BaseBindingFragment(), PhotoViewerContract.IView {

    /**
     * Returned from getLayoutResId for the base class to use as this fragment's layout.
     */
    private val layoutId = R.layout.photo_viewer_fragment

    /**
     * The factory reads the fragment arguments, so requireArguments throws if none were set;
     * missing URI lists become empty lists and a missing position becomes 0.
     */
    override val viewModel by viewModels<PhotoViewerViewModel> {
        PhotoViewerViewModel.Factory(
            requireArguments().getStringArrayList("EXTRA_THUMBNAIL_URI_LIST") ?: emptyList(),
            requireArguments().getStringArrayList("EXTRA_ORIGINAL_URI_LIST") ?: emptyList(),
            requireArguments().getInt("EXTRA_POSITION", 0)
        )
    }
    /**
     * Resolved lazily on first use and may be null, so each use in this class goes through a safe
     * call.
     */
    private val pageStayProvider by lazy {
        ClaymoreServiceLoader.loadService(PhotoViewerApi::class.java).getPhotoViewerPageStayProvider()
    }
    /**
     * False both when the arguments are missing and when the key is absent.
     */
    private val isWaterMarkNeeded by lazy {
        arguments?.getBoolean("EXTRA_IMAGE_NEED_WATER_MARK", false) ?: false
    }
    /**
     * Read from the intent's event parameters and may be null, which matches neither comment-area
     * value.
     */
    private val imageViewFrom by lazy {
        this.intent.getEventParamString("image_view_from")
    }

    /**
     * Gates the analytics in onViewCreated, onClickDownload and downloadImage; onPause checks only
     * the "comment_area" value.
     */
    private val isCommentArea by lazy {
        imageViewFrom == "comment_area" ||
                imageViewFrom == "buzzcomment_card"
    }

    /**
     * Built once and reused by every event; missing entries become empty strings.
     */
    private val eventParams by lazy {
        this.intent.let {
            mapOf(
                "impr_id" to (it.getEventParamsBundle()?.get("impr_id") ?: "").toString(),
                "group_id" to (it.getEventParamsBundle()?.get("group_id") ?: "").toString(),
                "comment_id" to (it.getEventParamsBundle()?.get("comment_id") ?: "").toString(),
                "comment_type" to (it.getEventParamsBundle()?.get(
                    "comment_type") ?: "").toString(),
                "comment_position" to (it.getEventParamString("comment_position") ?: "")
            )
        }
    }

    /**
     * Writes each selected page into pagerPosition, so the view model always holds the page the
     * user swiped to.
     */
    override val onPageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        private var pageSelected = false

        override fun onPageSelected(position: Int) {
            viewModel.pagerPosition.value = position
            pageSelected = true
            pageStayProvider?.onPageChanged(position)
        }
    }

    override fun initBinding(view: View): PhotoViewerFragmentBinding {
        return PhotoViewerFragmentBinding.bind(view)
    }

    override val binding: PhotoViewerFragmentBinding
        get() = super.binding as PhotoViewerFragmentBinding

    override fun getLayoutResId(): Int {
        return layoutId
    }

    override fun getLoadViewModel(): PhotoViewerViewModel {
        return viewModel
    }

    //#region 事件监听
    override fun onClickClose(view: View?) {
        // The exit scene is reported before finishing; finishAfterTransition plays the return
        // transition when one is set.
        pageStayProvider?.onExit(ExitScene.CLICK_CLOSE)
        securityRun {
            activity?.let(ActivityCompat::finishAfterTransition)
        }
    }

    override fun onClickDownload(view: View?) {
        if (isCommentArea) {
            AnalyticsEvent("comment_img_download", eventParams).report()
        }
        // With no activity nothing happens; the activity handles the permission request if it
        // implements IPermissionContext, otherwise this fragment does.
        activity?.let {
            val permissionContext = it as? IPermissionContext ?: this@PhotoViewerFragment

            AlbumPermissionChecker.checkAndRequestPermission(
                permissionContext, it,
                this@PhotoViewerFragment.intent.getStringExtra("PERMISSION_CHECK_POSITION") ?: "",
                {
                    // Granted callback: prefers the original URI at the current page and falls
                    // back to the thumbnail, e.g. with three thumbnails and no originals, page 2
                    // saves thumbnailUri[2].
                    val currentPosition = viewModel.pagerPosition.value!!
                    val currentUri = viewModel.originalUris?.getOrNull(currentPosition)
                        ?: viewModel.thumbnailUri.getOrNull(currentPosition)
                    // If neither list has an entry for the page, nothing is saved and no toast
                    // appears.
                    if (currentUri != null) {
                        downloadImage(currentUri)
                    }
                }, {
                    // Denied callback only shows the authorization-failed toast.
                    context?.postToastRes(R.string.save_photo_failed_authorization_failed)
                }
            )
        }
    }
    //#endregion

    override fun onPause() {
        super.onPause()
        // The provider is paused on every pause, whatever the source.
        pageStayProvider?.onPause()
        if (imageViewFrom == "comment_area") {
            // Elapsed milliseconds since activeStartTime; the same value goes into both stay
            // events.
            val duration = System.currentTimeMillis() - activeStartTime
            AnalyticsEvent("article_comment_area_stay", mutableMapOf<String, Any>().apply {
                putAll(eventParams)
                put("category_name", this@PhotoViewerFragment.intent.getEventParamString("category_name") ?: "")
                put("enter_from", this@PhotoViewerFragment.intent.getEventParamString("enter_from") ?: "")
                put("article_class", this@PhotoViewerFragment.intent.getEventParamString("article_class") ?: "")
                put("article_sub_class", this@PhotoViewerFragment.intent.getEventParamString("article_sub_class") ?: "")
                if (imageViewFrom != "buzzcomment_card") {
                    put("comment_position", "comment_fullscreen_img")
                }
                put("duration", duration)
                put("with_buzzcomment", this@PhotoViewerFragment.intent.getEventParamString("with_buzzcomment") ?: "")
                // -1 is sent when the rank parameter is absent.
                put("buzzcomment_rank", this@PhotoViewerFragment.intent.getEventParamInt("buzzcomment_rank", -1))
            }).report()
            AnalyticsEvent("stay_page", mutableMapOf<String, Any>().apply {
                putAll(eventParams)
                put("view_tab", this@PhotoViewerFragment.intent.getEventParamString("view_tab") ?: "")
                put("category_name", this@PhotoViewerFragment.intent.getEventParamString("category_name") ?: "")
                put("enter_from", this@PhotoViewerFragment.intent.getEventParamString("enter_from") ?: "")
                put("item_id", this@PhotoViewerFragment.intent.getEventParamString("item_id") ?: "")
                put("media_id", this@PhotoViewerFragment.intent.getEventParamString("media_id") ?: "")
                put("article_class", this@PhotoViewerFragment.intent.getEventParamString("article_class") ?: "")
                put("article_sub_class", this@PhotoViewerFragment.intent.getEventParamString("article_sub_class") ?: "")
                if (imageViewFrom != "buzzcomment_card") {
                    put("stay_position", "comment_fullscreen_img")
                }
                put("duration", duration)
            }).report()
        }
    }

    override fun onResume() {
        super.onResume()
        // Pairs with onPause so the provider sees each foreground period.
        pageStayProvider?.onResume()
    }

    /**
     * Runs in the view lifecycle's scope, so the work is cancelled with the view; the loading
     * dialog is shown before the save and dismissed after it. The bitmap comes from the current
     * page's PhotoView and is null unless that drawable is a BitmapDrawable, leaving only the URI
     * in the material.
     */
    fun downloadImage(currentUri: String) {
        context?.let {
            viewLifecycleOwner.lifecycleScope.launch {
                // 显示loading弹窗
                this@PhotoViewerFragment.showLoadingDialog(null)
                // 取当前页 PhotoView 已显示的图像
                val bitmap = binding.photoViewerItemVp.currentViewHolder()?.itemView
                    ?.findViewById<PhotoView>(R.id.photoViewerItemPv)?.drawable.let {
                        (it as? BitmapDrawable)?.bitmap
                    }
                // 加水印图
                val waterMarkMaterial = WaterMarkMaterial(currentUri, bitmap)
                // await suspends until the save finishes; a non-null result counts as success for
                // both the toast and the analytics result.
                val resultImage = ImageWaterMarker().imageWaterMarkToFileAsync(
                    it, waterMarkMaterial, isWaterMarkNeeded, null
                ).await()
                // 显示toast
                if (resultImage != null) {
                    // 保存成功
                    it.postToastRes(R.string.picture_save_success)
                } else {
                    // 保存失败
                    it.postToastRes(R.string.save_failed_please_check_network_and_try_again)
                }
                // Adds a success or fail "result" entry to the shared event parameters.
                if (isCommentArea) {
                    AnalyticsEvent(
                        "comment_img_download_result", eventParams +
                                mapOf(
                                    "result" to if (resultImage != null) "success" else "fail"
                                )
                    ).report()
                }
                //关闭loading弹窗
                this@PhotoViewerFragment.dismissLoadingDialog()
            }
        }
    }

    /**
     * Lint is silenced because the whole list is refreshed when data arrives.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding fields are set and flushed before the delegate and observers are registered.
        binding.let { binding ->
            // items
            binding.viewModel = viewModel
            // 点击事件
            binding.handler = this
            // 设置生命周期
            binding.lifecycleOwner = viewLifecycleOwner
            // 刷新
            binding.executePendingBindings()
            // 初始化RecyclerView
            viewModel.adapter.register(IPhoto::class.java, PagerItemDelegate())
            // Only Data results refresh the adapter; other result states are ignored.
            viewModel.resultLiveData.observe(viewLifecycleOwner) {
                if (it is Data<*>) {
                    viewModel.adapter.notifyDataSetChanged()
                }
            }
            // 其他
            viewModel.pagerPosition.observe(viewLifecycleOwner, object : Observer<Int> {
                // The first position jumps without animation so the pager opens directly on the
                // chosen photo; later changes scroll smoothly.
                var isFirst = true

                override fun onChanged(integer: Int?) {
                    // Null values are ignored.
                    integer ?: return
                    binding.photoViewerItemVp.setCurrentItem(integer, !isFirst)
                    isFirst = false
                }
            })
        }

        if (isCommentArea) {
            // Reported each time the view is created for a comment-area source.
            AnalyticsEvent("view_fullscreen_img", eventParams).report()
        }
    }

    /**
     * The first block binds a page view and wires its exit listeners; the second gets each IPhoto
     * and loads it into that page.
     */
    inner class PagerItemDelegate : UIRecyclerAdapterDelegate<IPhoto, PhotoViewerPagerItemBinding>(
        R.layout.photo_viewer_pager_item,
        {
            data = PhotoViewerPagerItemBinding.bind(itemView)
            /**
             * Tapping the photo reports CLICK_CLOSE and finishes, the same exit as the close
             * button.
             */
            data.photoViewerItemPv.setOnClickListener {
                pageStayProvider?.onExit(ExitScene.CLICK_CLOSE)
                activity?.let(ActivityCompat::finishAfterTransition)
            }
            /**
             * A drag-dismiss reports the SWIPE scene instead.
             */
            data.photoViewerDragLayout.setDragDismissCallback(object : DragDismissCallback {
                override fun onDismiss() {
                    pageStayProvider?.onExit(ExitScene.SWIPE)
                    activity?.let(ActivityCompat::finishAfterTransition)
                }
            })
        },
        { item, _ ->
            // 给 PhotoView 的 Transition Name
            ViewCompat.setTransitionName(data.photoViewerItemPv, item.getOriginalUri()
                ?: System.currentTimeMillis().toString())

            // The transition name falls back to the current time in milliseconds when there is no
            // original URI. Success and failure both hide the page's loading view, posted through
            // the main-thread handler, so the spinner goes away either way.
            val imageListener = GlideImageListener<Drawable>({
                MainThreadPoster.handler.post {
                    data.photoViewerLoadingView.isVisible = false
                }
            }, {
                MainThreadPoster.handler.post {
                    data.photoViewerLoadingView.isVisible = false
                }
            })

            // Loads the original URI; when the thumbnail URI differs, it is requested as a Glide
            // thumbnail, shown until the full image is ready.
            Glide.with(this@PhotoViewerFragment)
                .let { glide ->
                    // normal load
                    glide.load(item.getOriginalUri())
                        .addListener(imageListener)
                }.let { requestBuilder ->
                    // thumbnail
                    if (!TextUtils.equals(item.getOriginalUri(), item.getThumbnailUri())) {
                        // The thumbnail request gets the same listener, so the first thumbnail or
                        // full-image result hides the loading view.
                        requestBuilder.thumbnail(Glide.with(this@PhotoViewerFragment)
                            .load(item.getThumbnailUri())
                            .listener(imageListener))
                    } else {
                        // Equal URIs (TextUtils.equals also treats two nulls as equal) skip the
                        // thumbnail so the same image is not loaded twice.
                        requestBuilder
                    }
                }.into(data.photoViewerItemPv)

            // Starts the postponed enter transition right before the PhotoView's next draw; the
            // listener removes itself after that one call.
            OneShotPreDrawListener.add(data.photoViewerItemPv) {
                activity?.apply(ActivityCompat::startPostponedEnterTransition)
            }
        }
    )

    companion object {

        // Stores values under the keys read by the view-model factory and the lazy fields above.
        fun newInstance(
            thumbnailUris: List<String>,
            originalUris: List<String>?,
            position: Int,
            needWaterMark: Boolean,
            permissionCheckPosition: String?
        ): PhotoViewerFragment {
            return PhotoViewerFragment().apply {
                arguments = Bundle().apply {
                    putStringArrayList("EXTRA_THUMBNAIL_URI_LIST", ArrayList(thumbnailUris))
                    // With null originals the key is left out and the factory receives an empty
                    // list.
                    originalUris?.let { putStringArrayList("EXTRA_ORIGINAL_URI_LIST", ArrayList(it)) }
                    putInt("EXTRA_POSITION", position)
                    putBoolean("EXTRA_IMAGE_NEED_WATER_MARK", needWaterMark)
                    // A null permission position leaves the key out of the arguments.
                    permissionCheckPosition?.let { putString("PERMISSION_CHECK_POSITION", it) }
                }
            }
        }
    }
}
