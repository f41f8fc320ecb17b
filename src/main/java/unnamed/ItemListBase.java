package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of items of its type.
 */
public class ItemListBase<T> {
    public final List<T> items = new ArrayList<>();
}
