/*
 * Builds edge effects for a RecyclerView whose children are all carousel view holders, each
 * carrying a spring animation. While the user overscrolls, each pull shifts every visible child
 * sideways and cancels its spring. When a fling hits the edge or the finger lifts, each child's
 * spring is started so the items settle. Every override calls super first, so the standard edge
 * effect keeps running alongside the item motion.
 */
package unnamed

import android.widget.EdgeEffect
import androidx.recyclerview.widget.RecyclerView

/**
 * 根据RecyclerView的拉动方向创建EdgeEffect：拉动时平移所有子项，吸收和释放时启动子项的弹簧动画。
 */
class CarouselEdgeEffectFactory : RecyclerView.EdgeEffectFactory() {

    override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect {
        return object : EdgeEffect(view.context) {

            private fun shiftChildren(deltaDistance: Float) {
                // A right-edge pull gives -1, so children move left, away from that edge; every
                // other direction, including top and bottom, gives +1.
                val side = if (direction == DIRECTION_RIGHT) -1 else 1
                // deltaDistance is a fraction of the view size. For example, width 1000 px and
                // delta 0.05 at the right edge give -1 * 1000 * 0.05 * 0.2 = -10 px of extra
                // translation for that pull event.
                val force = side * view.width * deltaDistance * 0.2f

                for (i in 0 until view.childCount) {
                    val holder =
                        view.getChildViewHolder(view.getChildAt(i)) as MultiImageCarouselItemBinder.ViewHolder

                    // Cancelling first keeps a running spring from fighting the manual shift, so
                    // offsets accumulate across successive pull events.
                    holder.springAnimation.cancel()
                    holder.itemView.translationX += force
                }
            }

            override fun onAbsorb(velocity: Int) {
                super.onAbsorb(velocity)
                val side = if (direction == DIRECTION_RIGHT) -1 else 1
                // Velocity is signed the same way as pulls, and half of it seeds each spring; for
                // example, 4000 at the right edge gives -2000.
                val force = side * velocity

                for (i in 0 until view.childCount) {
                    val holder =
                        view.getChildViewHolder(view.getChildAt(i)) as MultiImageCarouselItemBinder.ViewHolder
                    holder.springAnimation.setStartVelocity(force * 0.5f).start()
                }
            }

            override fun onPull(deltaDistance: Float) {
                super.onPull(deltaDistance)
                shiftChildren(deltaDistance)
            }

            override fun onRelease() {
                super.onRelease()
                for (i in 0 until view.childCount) {
                    val holder =
                        view.getChildViewHolder(view.getChildAt(i)) as MultiImageCarouselItemBinder.ViewHolder
                    // No new velocity is set here, so each spring starts from the child's current
                    // dragged offset.
                    holder.springAnimation.start()
                }
            }

            override fun onPull(deltaDistance: Float, displacement: Float) {
                super.onPull(deltaDistance, displacement)
                shiftChildren(deltaDistance)
            }
        }
    }
}
