/*
 * Reads an Android system property by calling SystemProperties.get directly. If that throws, it
 * reflectively calls get on a lazily created SystemProperties instance cached in a field. Failures
 * in the fallback leave the empty string as the result, except IllegalArgumentException, which
 * reaches the caller.
 */
package unnamed;

import android.os.SystemProperties;

import java.lang.reflect.Method;

public class SystemPropertyReader {
    public Object systemPropertiesInstance;

    /**
     * 获取系统属性
     *
     * @param property 属性名
     */
    public String getSystemProperty(String property) throws IllegalArgumentException {
        String result = "";
        try {
            result = SystemProperties.get(property);
        } catch (Throwable t) { //未知系统错误
            t.printStackTrace();
            try {
                // If the instance could not be created it is null, and the exception that follows
                // here is swallowed below, leaving the empty result.
                Object instance = getSystemPropertiesInstance();

                Method method = instance.getClass().getMethod("get", String.class);
                result = (String) method.invoke(instance, property);
            } catch (IllegalArgumentException ex) { //重新抛出让外部调用者处理
                throw ex;
            } catch (Throwable e) { //未知错误，返回空字符串
            }
        }
        return result;
    }

    public final Object getSystemPropertiesInstance() {
        if (systemPropertiesInstance == null) {
            synchronized (SystemPropertyAccessor.class) {
                // Checked again inside the lock so concurrent first calls create at most one
                // instance; a failed creation leaves the field null, so a later call tries again.
                if (systemPropertiesInstance == null) {
                    try {
                        Class<?> serviceManagerClass = Class.forName("android.os.SystemProperties");
                        systemPropertiesInstance = serviceManagerClass.newInstance();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return systemPropertiesInstance;
    }

}
