package unnamed;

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
}
