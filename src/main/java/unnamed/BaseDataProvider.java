/*
 * Abstract BaseHandler bound to ProviderData, declaring nothing more itself.
 */
package unnamed;

public abstract class BaseDataProvider extends BaseHandler<ProviderData> {
}
