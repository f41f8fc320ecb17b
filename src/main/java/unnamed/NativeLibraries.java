/*
 * Returns a new mutable list of three native library names, in a fixed order, on every call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class NativeLibraries {

    public static List<String> getNativeLibraries() {
        List<String> list = new ArrayList<>();
        list.add("ttcrypto");
        list.add("ttboringssl");
        list.add("mffmpeg");
        return list;
    }
}
