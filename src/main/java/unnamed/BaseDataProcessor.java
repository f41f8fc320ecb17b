/*
 * Fixes the two type parameters of BaseDataSource to ItemModel2 wrapped in GenericItemWrapper, and
 * adds no members of its own.
 */
package unnamed;

public abstract class BaseDataProcessor extends BaseDataSource<GenericItemWrapper<ItemModel2>, ItemModel2>
{

}
