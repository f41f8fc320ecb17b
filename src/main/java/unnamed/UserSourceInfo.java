/*
 * Serializable Gson model for a user source, holding a name, an open URL and a user ID, each with
 * a getter and setter. The JSON keys are name, source_open_url and user_id.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserSourceInfo implements Serializable{
    @SerializedName("name")
    private String name;

    @SerializedName("source_open_url")
    private String sourceOpenUrl;

    /**
     * A primitive long, so a missing or null user_id leaves it at 0.
     */
    @SerializedName("user_id")
    private long userId;

    public String getName() {
        return name;
    }

    public String getSourceOpenUrl() {
        return sourceOpenUrl;
    }

    public long getUserId() {
        return userId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSourceOpenUrl(String sourceOpenUrl) {
        this.sourceOpenUrl = sourceOpenUrl;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
