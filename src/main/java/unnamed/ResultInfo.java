/*
 * Holds a call's outcome. Each constructor fills only some fields and leaves the rest null or
 * false, and an int code is stored as its decimal string.
 */
package unnamed;

import androidx.annotation.Nullable;

public class ResultInfo {
    public ResultInfo(int code, String message) {
        this.code = String.valueOf(code);
        this.message = message;
    }

    public ResultInfo(@Nullable String message) {
        this.message = message;
    }

    public ResultInfo(boolean success) {
        this.success = success;
    }

    @Nullable
    public String code;
    @Nullable
    public String detail;
    @Nullable
    public String message;
    public boolean success;
}
