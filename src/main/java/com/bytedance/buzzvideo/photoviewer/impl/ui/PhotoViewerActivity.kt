/*
 * Hosts the photo viewer fragment in a full-screen activity with a black window background, built
 * from intent extras that startPhotoViewer writes under private keys. A page-stay provider is
 * loaded lazily through ClaymoreServiceLoader and told about resume, back press, finish and
 * destroy; each call is skipped when the provider is null. Launching copies the caller's event
 * parameters, can run a shared-element transition from a given view, and uses fade animations on
 * entry and on finish.
 */
package com.bytedance.buzzvideo.photoviewer.impl.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import com.bytedance.buzzvideo.photoviewer.api.PhotoViewerApi
import com.bytedance.buzzvideo.photoviewer.impl.R
import com.bytedance.common.ui.activity.ContainerActivity
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import unnamed.ExitScene
import unnamed.PhotoPageStayProvider
import unnamed.PhotoViewerFragment
import unnamed.copyEventParamsFrom
import unnamed.getColorRes
import unnamed.putEventParamFromMap

class PhotoViewerActivity : ContainerActivity<PhotoViewerFragment>() {

    private val pageStayProviderLazy = lazy {
        ClaymoreServiceLoader.loadService(PhotoViewerApi::class.java).getPhotoViewerPageStayProvider()
    }

    private val pageStayProvider : PhotoPageStayProvider? by pageStayProviderLazy

    /**
     * Runs super.finish() before notifying the provider, then replaces the default exit animation
     * with a fast fade.
     */
    override fun finish() {
        super.finish()
        pageStayProvider?.onFinish()
        overridePendingTransition(R.anim.photo_viewer_fade_in_fast, R.anim.photo_viewer_fade_out_fast)
    }

    override fun onBackPressed() {
        // The BACK_PRESSED leave event is reported only after super.onBackPressed() returns, so a
        // finish() triggered inside it notifies the provider first.
        super.onBackPressed()
        pageStayProvider?.onLeavePhotoView(ExitScene.BACK_PRESSED)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.decorView?.setBackgroundColor(getColorRes(R.color.black))

        // Postpones the enter transition only on a fresh launch; an instance recreated with saved
        // state starts without postponing.
        if (savedInstanceState == null) {
            ActivityCompat.postponeEnterTransition(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        pageStayProvider?.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        pageStayProvider?.onResume()
    }

    override fun createFragment(): PhotoViewerFragment {
        // The thumbnail list is required and the !! throws if that extra is absent; the original
        // list and permission position may be null, position defaults to 0 and watermarking to
        // false.
        return PhotoViewerFragment.newInstance(
            intent.getStringArrayListExtra(EXTRA_THUMBNAIL_URI_LIST)!!,
            intent.getStringArrayListExtra(EXTRA_ORIGINAL_URI_LIST),
            intent.getIntExtra(EXTRA_POSITION, 0),
            intent.getBooleanExtra(EXTRA_IMAGE_NEED_WATER_MARK, false),
            intent.getStringExtra(PERMISSION_CHECK_POSITION)
        )
    }

    companion object {
        private const val EXTRA_THUMBNAIL_URI_LIST = "EXTRA_THUMBNAIL_URI_LIST"
        private const val EXTRA_ORIGINAL_URI_LIST = "EXTRA_ORIGINAL_URI_LIST"
        private const val EXTRA_POSITION = "EXTRA_POSITION"
        private const val EXTRA_IMAGE_NEED_WATER_MARK = "EXTRA_IMAGE_NEED_WATER_MARK"
        private const val PERMISSION_CHECK_POSITION = "PERMISSION_CHECK_POSITION"

        /**
         * Writes every argument as an extra under the private keys above; the thumbnail list is
         * always written, which is what createFragment's !! relies on.
         */
        fun startPhotoViewer(
            activity: Activity,
            thumbnailUris: List<String>,
            originalUris: List<String>? = null,
            position: Int,
            forwardParams: Map<String, Any>? = null,
            imageNeedWatermark: Boolean = false,
            transitionView: View? = null,
            permissionCheckPosition:String? = null
        ) {
            val intent = Intent(activity, PhotoViewerActivity::class.java).apply {
                // Event parameters from the caller's intent are copied first, then any
                // forwardParams are added.
                this.copyEventParamsFrom(activity.intent)
                forwardParams?.let { putEventParamFromMap(it) }

                // Lists are copied into ArrayList so they can be stored as extras and read back
                // with getStringArrayListExtra.
                putExtra(EXTRA_THUMBNAIL_URI_LIST, ArrayList(thumbnailUris))
                if (originalUris != null){
                    putExtra(EXTRA_ORIGINAL_URI_LIST, ArrayList(originalUris))
                }

                putExtra(EXTRA_POSITION,position)
                putExtra(EXTRA_IMAGE_NEED_WATER_MARK,imageNeedWatermark)
                permissionCheckPosition?.let { putExtra(PERMISSION_CHECK_POSITION,permissionCheckPosition) }
            }
            // With a transition view, a shared-element animation is built from its transition
            // name, or an empty name if it has none; without a view, options stays null and the
            // activity starts normally.
            val options = transitionView?.let { v ->
                val transitionName = ViewCompat.getTransitionName(v)
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity, v, transitionName?:"")?.toBundle()
            }
            activity.startActivity(intent, options)
            activity.overridePendingTransition(R.anim.common_fade_enter, R.anim.common_fade_exit)
        }
    }
}
