/*
 * Lets the logger format a Bundle as the string that BundleDumper.dump returns for it.
 */
package unnamed;

import android.os.Bundle;

import com.ss.android.agilelogger.formatter.message.object.ObjectFormatter;

public class BundleFormatter implements ObjectFormatter<Bundle> {
    @Override
    public String format(Bundle bundle) {
        return BundleDumper.dump(bundle);
    }
}
