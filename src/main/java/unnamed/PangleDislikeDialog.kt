package unnamed

import android.content.Context
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract

/**
 * The dislike dialog handed to the ad SDK for its feed ads; the SDK fills and shows it.
 */
class PangleDislikeDialog(context: Context) : TTDislikeDialogAbstract(context)
