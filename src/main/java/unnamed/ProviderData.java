package unnamed;

/**
 * What an BaseDataProvider deals with. No caller reads any member of it.
 */
public class ProviderData {
}
