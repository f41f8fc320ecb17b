/*
 * Builds a list adapter delegate for an empty-state row. When layoutId is 0, it takes its layout
 * from a binder loaded through ClaymoreServiceLoader. In the holder callback, it then hands that
 * binder an EmptyViewData built from the image, title, description and button arguments. A
 * non-zero layoutId skips the default fill and relies on the caller's onBind. Payload binds go to
 * onBindWithPayloads, and FullSpanAction is handed to the delegate to stretch the row across a
 * staggered grid.
 */
package unnamed

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.annotation.StringRes
import androidx.viewbinding.ViewBinding
import com.bytedance.common.bean.base.Unique
import com.bytedance.common.list.R
import com.bytedance.common.list.binder.IDefaultEmptyItemBinder
import com.bytedance.i18n.claymore.ClaymoreServiceLoader

open class EmptyStateItem(
  override val layoutId: Int = 0,
  @Px imageSizePx: Int = -1,
  @DrawableRes imageRes: Int = 0,
  @StringRes titleRes: Int = 0,
  @StringRes descriptionRes: Int = R.string.no_content,
  @StringRes buttonRes: Int = 0,
  private val clickListener: View.OnClickListener? = null,
  onBind: ((BindingHolder<ViewBinding>) -> Unit)? = null,
  onBindWithPayloads: ((BindingHolder<ViewBinding>, EmptyStateItem.EmptyStateItemId, List<*>) -> Unit)? = null,
  defaultBinder: IDefaultEmptyItemBinder<ViewBinding> =
    ClaymoreServiceLoader.loadService(IDefaultEmptyItemBinder::class.java) as IDefaultEmptyItemBinder<ViewBinding>,
) : IDefaultEmptyItemBinder<ViewBinding>,
  ItemAdapterDelegate<EmptyStateItem.EmptyStateItemId, ViewBinding>(
    (if (layoutId == 0) defaultBinder.layoutId else layoutId),
    { holder ->
      if (layoutId == 0) {
        // A zero title or description id becomes null, so the binder only receives texts that were
        // set. Because descriptionRes defaults to R.string.no_content, a description shows unless
        // 0 is passed.
        val empty = EmptyViewData(
          mImageSizePx = imageSizePx,
          mImageRes = imageRes,
          mTitle = if (titleRes == 0) null else getStringRes(titleRes),
          mDescription = if (descriptionRes == 0) null else getStringRes(descriptionRes),
          mButtonTextRes = buttonRes,
          mClickListener = clickListener
        )
        defaultBinder.onCreateViewHolder(holder, empty)
      }

      /**
       * This runs for custom and default layouts alike, after the default fill, so it can change
       * what the binder set.
       */
      onBind?.invoke(holder)
    },
    onBindWithPayloads,
    EmptyStateItem.FullSpanAction,
    null,
  ) {

  object EmptyStateItemId : Unique {
    /**
     * The id is fixed once, when the object is first loaded, to
     * BaseRecyclerFragment.pendingScrollPosition after that field is decremented.
     */
    override val id: Long = --BaseRecyclerFragment.pendingScrollPosition
  }

  private object FullSpanAction : (BindingHolder<ViewBinding>) -> Unit {
    override fun invoke(holder: BindingHolder<ViewBinding>) {
      // When the item view has no staggered grid params, the safe call skips this and other layout
      // managers are left alone.
      holder.itemView.staggeredGridLayoutParams?.apply {
        // 满屏
        isFullSpan = true
      }
    }

  }
}
