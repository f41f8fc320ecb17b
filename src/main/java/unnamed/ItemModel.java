package unnamed;

/**
 * An item of an ItemListHolder.
 */
public class ItemModel {
}
