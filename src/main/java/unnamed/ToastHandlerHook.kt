/*
 * On construction, uses reflection to replace the Handler in the inherited Toast's private mTN
 * object with a ToastHandlerWrapper around the original; if a field is missing or inaccessible,
 * the stack trace is printed.
 */
package unnamed

import android.os.Handler
import android.widget.Toast

class ToastHandlerHook : CustomToast() {


    init {
        try {
            val tnField = Toast::class.java.getDeclaredField("mTN")
            tnField.isAccessible = true
            val tn = tnField.get(this)
            val handlerField = tnField.type.getDeclaredField("mHandler")
            handlerField.isAccessible = true
            handlerField.set(tn, ToastHandlerWrapper(handlerField[tn] as Handler))
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        }
    }
}
