/*
 * Gson model with a target length and a list of range lengths.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RangeLengthParams {

    /**
     * Read from the JSON key traget_length exactly as spelled.
     */
    @SerializedName("traget_length")
    public int targetLength;

    @SerializedName("range_length")
    public List<Integer> rangeLength;


}
