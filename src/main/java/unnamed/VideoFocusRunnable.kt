/*
 * When run, it gives the video view a focus delegate looked up from the binder view. It then
 * attaches the holder's binding to the binder view's tree lifecycle owner, skipping that step if
 * none is found.
 */
package unnamed

import android.view.View
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.bytedance.buzzvideo.video.api.contract.VideoContract
import com.bytedance.buzzvideo.video.api.snaper.IVideoSnapperFocus

class VideoFocusRunnable(private val binderView: View, private val videoView: VideoContract.IView<*>, private val viewHolder: FeedVideoBinder.ViewHolder) : Runnable {
 override fun run() {
	videoView.iVideoSnapperFocus = IVideoSnapperFocus.getFocusDelegate(binderView)
	val owner = ViewTreeLifecycleOwner.get(binderView)
	if (owner != null)
	{
	 viewHolder.binding.setLifecycleOwner(owner)
	}
 }
}
