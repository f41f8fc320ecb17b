/*
 * Tries to turn an already-created activity translucent by calling Activity's hidden
 * convertToTranslucent through reflection. The outcome is reported through a caller-supplied
 * TranslucentResult. A dynamic proxy stands in for the hidden conversion listener interface and
 * records the boolean passed to it. A reflection failure, a missing listener type or a task-root
 * activity marks the result failed.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityOptions;
import android.os.Build;

import androidx.annotation.NonNull;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class TranslucentHelper {

    public static class TranslucentResult {
        public boolean failed;
    }

    public static void makeActivityTranslucent(@NonNull final Activity activity, @NonNull final TranslucentResult translucentResult){
        // A task-root activity is left unchanged and reported as failed.
        if (activity.isTaskRoot()) {
            translucentResult.failed = true;
            return;
        }

        Object mTranslucentConversionListenerObject = null;
        try {
            Class<?>[] classes = Activity.class.getDeclaredClasses();
            Class<?> translucentConversionListenerClazz = null;
            for (Class clazz : classes) {
                if(clazz.getSimpleName().contains("TranslucentConversionListener")) {
                    translucentConversionListenerClazz = clazz;
                }
            }

            if (translucentConversionListenerClazz != null) {
                InvocationHandler handler = (proxy, method, args) -> {
                    // Every call on the proxy, whatever the method, sets failed to the negation of
                    // its first argument, so a later callback can overwrite what this method set.
                    translucentResult.failed = !((Boolean) args[0]);
                    return null;
                };
                mTranslucentConversionListenerObject = Proxy.newProxyInstance(translucentConversionListenerClazz.getClassLoader(), new Class[] { translucentConversionListenerClazz }, handler);
            }

            // 通过反射调用隐藏的 convertToTranslucent
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                Method convertToTranslucent = Activity.class.getDeclaredMethod("convertToTranslucent", translucentConversionListenerClazz);
                convertToTranslucent.setAccessible(true);
                convertToTranslucent.invoke(activity, mTranslucentConversionListenerObject);
            } else {
                Method getActivityOptions = null;
                Object options = null;
                try {
                    getActivityOptions = Activity.class.getDeclaredMethod("getActivityOptions");
                    getActivityOptions.setAccessible(true);
                    options = getActivityOptions.invoke(activity);
                } catch (Exception e) {
                }
                Method convertToTranslucent = Activity.class.getDeclaredMethod("convertToTranslucent", translucentConversionListenerClazz, ActivityOptions.class);
                convertToTranslucent.setAccessible(true);
                convertToTranslucent.invoke(activity, mTranslucentConversionListenerObject, options);
            }
        } catch (Throwable t) {
            translucentResult.failed = true;
        }

        if(mTranslucentConversionListenerObject == null) {
            translucentResult.failed = true;
        }

        // The window background is cleared whenever the task-root check passes, even if the
        // conversion was reported as failed.
        activity.getWindow().setBackgroundDrawable(null);
    }
}
