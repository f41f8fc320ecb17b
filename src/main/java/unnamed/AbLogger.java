/*
 * Writes one message to the Android debug log under the ABMock tag.
 */
package unnamed;

import android.util.Log;

public class AbLogger {
    public static void log(String message) {
        Log.d("ABMock", message);
    }
}
