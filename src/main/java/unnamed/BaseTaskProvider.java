/*
 * Abstract base that fixes the state holder's item type to ProviderItem and adds no members.
 */
package unnamed;

public abstract class BaseTaskProvider extends AbstractStateHolderBase<ProviderItem> {
}
