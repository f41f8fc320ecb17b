package unnamed

import android.view.View

/**
 * What an empty list item shows: an image (resource 0 for none, size -1 for its own size), title,
 * description and a button (text resource 0 for none) that runs mClickListener.
 */
class EmptyViewData(
    val mImageSizePx: Int = -1,
    val mImageRes: Int = 0,
    val mTitle: String? = null,
    val mDescription: String? = null,
    val mButtonTextRes: Int = 0,
    val mClickListener: View.OnClickListener? = null
)
