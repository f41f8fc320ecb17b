/*
 * Holds the outcome of a network call: a status code plus at most one payload per constructor,
 * either raw bytes, a message string, a throwable's message or a JSON object. Payloads that no
 * constructor filled stay null.
 */
package unnamed;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public class NetworkResponse3 {

    public final int code;
    public byte[] body;
    public String message;
    public JSONObject json;

    public NetworkResponse3(int code) {
        this.code = code;
    }

    public NetworkResponse3(int code, Throwable throwable) {
        this.code = code;
        // A null throwable leaves message null.
        if (throwable != null) {
            message = throwable.getMessage();
        }
    }

    public NetworkResponse3(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public NetworkResponse3(int code, JSONObject response) {
        this.code = code;
        this.json = response;
    }

    public NetworkResponse3(int code, byte[] body) {
        this.code = code;
        this.body = body;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Nullable
    public byte[] getBody() {
        return body;
    }

    public JSONObject getJson() {
        return json;
    }

    /**
     * Every code except 207 counts as success, so 0, 200 and 500 all return true.
     */
    public boolean isSuccess() {
        return code != 207;
    }
}
