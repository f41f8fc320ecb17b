package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

public final class IntentUtils {

    /**
     * 跳转activity，并携带参数
     */
    public static final void startActivityWithParams(Context context,
                                                     Class<?> clazz,
                                                     HashMap<String, Object> params) {
        Intent intent = new Intent(context, clazz);
        if (params != null) {
            intent.putExtra("params", params);
        }

        context.startActivity(intent);
    }

    /**
     * An activity started from a context that is not an activity needs a task of its own.
     */
    public static final void applyContextFlags(Intent intent, Context context) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
    }
}
