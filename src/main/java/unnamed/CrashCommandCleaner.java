/*
 * Tries to delete every entry in the "crashCommand" folder under the app's files directory.
 * Entries whose name starts with "0" before the first underscore go to handleCommand first.
 */
package unnamed;

import java.io.File;

public class CrashCommandCleaner {
    public static void clearCrashCommands() {
        File crash = new File(AppContextProvider.getContext().getFilesDir(), "crashCommand");
        if (!crash.exists()) {
            return;
        }
        File[] crashCommands = crash.listFiles();
        // listFiles gives null when the path is not a readable directory.
        if (crashCommands == null) {
            return;
        }

        for (File file : crashCommands) {
            try {
                // For a name such as "0_x", the id is "0" and the whole split array goes to
                // handleCommand.
                String[] info = file.getName().split("_");
                String commandId = info[0];

                if (commandId.equals(String.valueOf(0))) {
                    handleCommand(info);
                }
                file.delete();
            }
            catch (Throwable t) {
                EnsureHelper.getEnsureImpl().report("NPTH_CATCH", t);
                try {
                    file.delete();
                }
                catch (Throwable thr) {
                }
            }
        }
    }

    public static void handleCommand(String... commandInfo) {
    }
}
