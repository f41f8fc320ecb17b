package unnamed;

import java.util.List;

public class RangeLengthParams {

    /**
     * The key string is matched exactly against the payload, so keep its spelling.
     */
    @JsonKey("traget_length")
    public int targetLength;

    @JsonKey("range_length")
    public List<Integer> rangeLength;


}
