package unnamed

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.common.bean.ad.CarouselData
import com.drakeet.multitype.ItemViewDelegate

/**
 * One image of an ad's carousel, maxHeight pixels high and as wide as the image's ratio gives.
 * Each bind reports the shown position; a tap reports the clicked position. Each holder's spring
 * brings the image back to its place after CarouselEdgeEffectFactory shifted it on overscroll.
 */
class MultiImageCarouselItemBinder(
    private val maxHeight: Int,
    private val onShow: (Int) -> Unit,
    private val onClick: (Int) -> Unit
) : ItemViewDelegate<CarouselData, MultiImageCarouselItemBinder.ViewHolder>() {

    class ViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView) {
        val springAnimation: SpringAnimation = SpringAnimation(imageView, DynamicAnimation.TRANSLATION_X)
            .setSpring(
                SpringForce()
                    .setFinalPosition(0f)
                    .setDampingRatio(SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY)
                    .setStiffness(SpringForce.STIFFNESS_LOW)
            )
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup): ViewHolder {
        val imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView.layoutParams = RecyclerView.LayoutParams(maxHeight, maxHeight)
        return ViewHolder(imageView)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: CarouselData) {
        val image = item.image
        // A square cell unless the image gives its size.
        val width = if (image != null && image.width > 0 && image.height > 0) {
            maxHeight * image.width / image.height
        } else maxHeight
        holder.imageView.layoutParams = holder.imageView.layoutParams.apply {
            this.width = width
            this.height = maxHeight
        }
        holder.imageView.loadImage(image?.url, centerCrop = true)
        holder.imageView.setOnClickListener { onClick(holder.bindingAdapterPosition) }
        onShow(holder.bindingAdapterPosition)
    }
}
