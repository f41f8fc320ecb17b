/*
 * Represents one error record kept as a JSON file through ErrorLogStore. A new entry takes a
 * message, is stamped with the current time in whole seconds, and that stamp also forms its file
 * name. An existing entry is rebuilt by reading the file with the given File's name. save writes
 * the JSON text only when both message and timestamp are set, and delete removes the file by that
 * same name.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ErrorLogEntry {
    @Nullable
    public Long timestamp;
    @Nullable
    public String errorMessage;
    public String fileName;

    public ErrorLogEntry(String errorMessage) {
        // Whole seconds, so two entries made within one second get the same file name; e.g.
        // 12345678 ms gives 12345 and "error_log_12345.json".
        this.timestamp = System.currentTimeMillis() / 1000;
        this.errorMessage = errorMessage;
        this.fileName = new StringBuffer()
                                .append("error_log_")
                                .append(this.timestamp)
                                .append(".json")
                                .toString();
    }

    public ErrorLogEntry(File file) {
        this.fileName = file.getName();
        // Only the bare name is passed, so ErrorLogStore decides where it is read from; if the
        // read yields null, both fields stay null and isValid reports false.
        JSONObject jsonObject = ErrorLogStore.readJsonFile(this.fileName, true);
        if (jsonObject != null) {
            // A missing key gives 0, not null, so such an entry still counts as timestamped.
            this.timestamp = jsonObject.optLong("timestamp", 0);
            this.errorMessage = jsonObject.optString("error_message", null);
        }
    }

    public void delete() {
        ErrorLogStore.deleteFile(this.fileName);
    }

    /**
     * Sorts newer entries first by reversing the comparison: this 100 against other 200 gives a
     * positive result, so this comes after; a null timestamp on this returns -1 before the other
     * is checked.
     */
    public int compareByTimestamp(ErrorLogEntry errorLogEntry) {
        if (this.timestamp == null) {
            return -1;
        }
        if (errorLogEntry.timestamp == null) {
            return 1;
        }
        return errorLogEntry.timestamp.compareTo(this.timestamp);
    }

    @Nullable
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            if (this.timestamp != null) {
                jsonObject.put("timestamp", this.timestamp);
            }
            jsonObject.put("error_message", this.errorMessage);
            return jsonObject;
        } catch (JSONException e) {
            // A failed put yields null, which toString passes on.
            return null;
        }
    }

    public boolean isValid() {
        return this.errorMessage != null && this.timestamp != null;
    }

    public void save() {
        if (isValid()) {
            // toString supplies the JSON text; invalid entries are never written.
            ErrorLogStore.writeFile(this.fileName, toString());
        }
    }

    @Override
    @Nullable
    public String toString() {
        JSONObject json = toJson();
        if (json == null) {
            return null;
        }
        return json.toString();
    }
}
