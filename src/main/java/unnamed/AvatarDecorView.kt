package unnamed

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The decoration drawn over a comment author's avatar; reset() clears it for the next row.
 */
class AvatarDecorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    fun reset() {
        setImageDrawable(null)
    }
}
