/*
 * Serializable start and end pair, kept in a two-element unmodifiable list so Gson writes it under
 * the "indices" key. The getters read positions zero and one.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IndexRange implements Serializable {

    @SerializedName("indices")
    public final List<Integer> indices;

    public IndexRange(int start, int end) {
        List<Integer> list = new ArrayList<>(2);
        list.add(0, start);
        list.add(1, end);
        indices = Collections.unmodifiableList(list);
    }

    public int getEnd() {
        return indices.get(1);
    }

    public int getStart() {
        return indices.get(0);
    }
}
