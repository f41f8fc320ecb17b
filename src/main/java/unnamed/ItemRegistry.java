/*
 * Declares list access and add, remove and update operations for RegistryItem objects.
 */
package unnamed;

import java.util.List;

public interface ItemRegistry {
    List<RegistryItem> getItems();

    void addItem(RegistryItem item);

    void removeItem(RegistryItem item);

    void updateItem(RegistryItem item);
}
