package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One gift of the gift list ("gifts" in GiftListResponse).
 */
public class GiftInfo {

    @SerializedName("id")
    public long id;

    public long getId() {
        return id;
    }
}
