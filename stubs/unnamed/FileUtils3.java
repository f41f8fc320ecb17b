// Stand-in for the crash SDK's (npth) file helper: the root directory its files go under, the app's
// private files directory.
package unnamed;

import android.content.Context;

import java.io.File;

public final class FileUtils3 {
    private FileUtils3() {
    }

    public static File getRootDir(Context context) {
        return context.getFilesDir();
    }
}
