/*
 * recordEvent records nothing: throwing null raises a NullPointerException on every call.
 */
package unnamed;

import com.ss.android.medialib.monitor.IKVBuilder;

public class StubKVMonitor extends PlaceholderUtils {
    public void recordEvent(String str, IKVBuilder iKVBuilder) {
        throw null;
    }
}
