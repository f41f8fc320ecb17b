package unnamed;

import com.ss.android.medialib.RecordInvoker;

@Deprecated
public class RecordInvokerHolder {
    public static volatile RecordInvokerHolder instance;

    /**
     * Returns the shared instance, creating it on first use.
     *
     * @return RecordInvokerHolder Instance
     */
    public static RecordInvokerHolder getInstance() {
        // Double-checked locking: volatile makes the unlocked read see a fully built instance, and
        // the second check stops two threads each creating one.
        if (instance == null) {
            synchronized (RecordInvokerHolder.class) {
                if (instance == null) {
                    instance = new RecordInvokerHolder();
                }
            }
        }
        return instance;
    }

    /**
     * Does nothing; the given invoker is ignored.
     *
     * @param recordInvoker RecordInvoker
     */
    public void setRecordInvoker(RecordInvoker recordInvoker) {
    }
}
