/*
 * getHeader throws a NullPointerException for every name, as throw null does.
 */
package unnamed;

import com.ss.android.http.legacy.Header;

public class HeaderProvider implements Cloneable {
    public Header getHeader(String name) {
        throw null;
    }
}
