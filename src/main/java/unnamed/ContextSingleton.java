/*
 * Keeps one instance per process, built from the context given on the first call; later calls
 * return that instance and ignore their argument.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

public class ContextSingleton extends ContextSingletonBase {

    @SuppressLint("StaticFieldLeak")
    public static volatile ContextSingleton instance;

    public ContextSingleton(Context context) {
        super(context);
    }

    public static ContextSingleton getInstance(Context context) {
        // Double-checked locking: the volatile field lets threads that read outside the lock see
        // the instance built inside it.
        if (instance == null) {
            synchronized (ContextSingleton.class) {
                if (instance == null) {
                    instance = new ContextSingleton(context);
                }
            }
        }
        return instance;
    }

}
