/*
 * Gson model holding two ints under the JSON names key and value.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class KeyValuePair {
    @SerializedName("key")
    public int key;
    @SerializedName("value")
    public int value;
}
