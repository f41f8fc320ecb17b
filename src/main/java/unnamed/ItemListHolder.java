/*
 * Fixes ItemListBase to ItemModel as a concrete final type, adding no members of its own.
 */
package unnamed;

public final class ItemListHolder extends ItemListBase<ItemModel> {
}
