package unnamed

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The bottom sheet dialog that the app's sheet fragments show their content in.
 */
class CommonBottomSheetDialog(context: Context, theme: Int) : BottomSheetDialog(context, theme)
