/*
 * Gson model filled from error_code and description; Gson skips the transient cachedText in both
 * directions.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ErrorResponse {
    @SerializedName("error_code")
    public int errorCode;

    @SerializedName("description")
    public String description;

    public transient String cachedText;
}
