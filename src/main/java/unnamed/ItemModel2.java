package unnamed;

/**
 * Request model of the mobile pass-auth call (AccountApiImpl.mobilePassAuth); its answer reaches a
 * BaseDataProcessor.
 */
public class ItemModel2 extends RequestBase {

    public ItemModel2(int queryType) {
        super(queryType);
    }
}
