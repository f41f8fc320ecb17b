/*
 * Gson-mapped holder pairing a gift_id number with a name_ref object, read through plain getters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class GiftRecord {
    @SerializedName("gift_id")
    public long giftId;
    @SerializedName("name_ref")
    public NameRef nameRef;

    public long getGiftId() {
        return giftId;
    }

    public NameRef getNameRef() {
        return nameRef;
    }
}
