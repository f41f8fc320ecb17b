// Stand-in for the ALog SDK's bundle dumper: a bundle's keys and values as log text.
package unnamed;

import android.os.Bundle;

public final class BundleDumper {
    private BundleDumper() {
    }

    public static String dump(Bundle bundle) {
        if (bundle == null) {
            return "Bundle[null]";
        }
        StringBuilder text = new StringBuilder("Bundle[{");
        String sep = "";
        for (String key : bundle.keySet()) {
            text.append(sep).append(key).append('=').append(bundle.get(key));
            sep = ", ";
        }
        return text.append("}]").toString();
    }
}
