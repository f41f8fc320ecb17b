package unnamed;

/**
 * The gift panel's paging: how many pages it has and which one shows.
 */
public class GiftPageState {
    public int currentPage;

    public int pageCount;
}
