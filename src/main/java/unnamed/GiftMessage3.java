package unnamed;

/**
 * Posted on EventBus2 with the gift id a page asks for.
 */
public class GiftMessage3 {
    public final long giftId;

    public GiftMessage3(long giftId) {
        this.giftId = giftId;
    }
}
