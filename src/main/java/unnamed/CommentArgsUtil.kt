package unnamed

import android.os.Bundle

/**
 * Keeps a comment page's extra params in its arguments, under the "extra_params" key that the
 * comment fragments read.
 */
object CommentArgsUtil {
    fun putExtraParams(args: Bundle, extra: Map<String, Any?>) {
        args.putBundle("extra_params", Bundle().apply { putMap(extra) })
    }

    fun getExtraParams(args: Bundle): Bundle? = args.getBundle("extra_params")
}
