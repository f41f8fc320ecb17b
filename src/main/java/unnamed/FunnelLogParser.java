/*
 * Builds a map of funnel keys to values from a log file, keeping the lines whose text after a
 * 25-character prefix starts with the funnel tag.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.HashMap;

public class FunnelLogParser {
    public HashMap<String, String> funnelEntries;

    public FunnelLogParser(File logFile) {
        File resolvedFile = FileUtils3.resolveLogFile(logFile);
        // A missing or empty file leaves funnelEntries null, not empty.
        if (!resolvedFile.exists() || resolvedFile.length() == 0) {
            return;
        }
        this.funnelEntries = new HashMap<>();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(resolvedFile));
            while (true) {
                String readLine = reader.readLine();
                if (readLine == null) {
                    break;
                } else if (readLine.length() > 25 && readLine.substring(25).startsWith("[FUNNEL]:")) {
                    // The 25-char line prefix is followed by the "[FUNNEL]:" tag and "key value"
                    String[] split = readLine.substring(34).split(" ");
                    if (split.length >= 2) {
                        // For text "step1 done extra" after the tag, step1 maps to done; a later
                        // line with the same key overwrites it.
                        this.funnelEntries.put(split[0], split[1]);
                    }
                }
            }
        } catch (Throwable th) {
            // Any failure ends parsing, but entries already read stay in the map.
            EnsureHelper.getEnsureImpl().reportException("NPTH_CATCH", th);
        } finally {
            IoUtils.closeQuietly(reader);
        }
    }
}
