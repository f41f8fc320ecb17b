package unnamed;

import com.drakeet.multitype.MultiTypeAdapter;

import java.util.List;

/**
 * The live part's list adapter: MultiType's, given its list as a whole.
 */
public class BaseListAdapter extends MultiTypeAdapter {
    /**
     * Takes the list as the items; the caller tells the list of the change (a diff, or a full
     * notify).
     */
    public void submitList(List list) {
        setItems(list);
    }
}
