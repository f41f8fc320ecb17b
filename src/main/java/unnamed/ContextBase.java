/*
 * Adds nothing but a constructor passing the Context to CameraHandlerBase.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;

@TargetApi(21)
public class ContextBase extends CameraHandlerBase {
    public ContextBase(Context context) {
        super(context);
    }
}
