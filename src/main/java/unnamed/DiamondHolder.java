/*
 * Holds a diamond count that Gson reads from and writes to the JSON key "diamond".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class DiamondHolder {
    @SerializedName("diamond")
    private long diamonds;

    public long getDiamonds() {
        return diamonds;
    }

    public void setDiamonds(long value) {
        diamonds = value;
    }
}
