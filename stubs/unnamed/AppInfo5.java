// Stand-in for the crash SDK's (npth) global holder: the context it was started with, which is the
// app's, and the name of the process it runs in.
package unnamed;

import android.content.Context;

public final class AppInfo5 {
    private AppInfo5() {
    }

    public static Context getContext() {
        return AppContextHolder.getInstance().getContext();
    }

    public static String getProcessName() {
        return ProcessNameUtils.getProcessName(getContext());
    }
}
