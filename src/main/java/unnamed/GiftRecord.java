package unnamed;

public class GiftRecord {
    @JsonName("gift_id")
    public long giftId;
    @JsonName("name_ref")
    public NameRef nameRef;

    public long getGiftId() {
        return giftId;
    }

    public NameRef getNameRef() {
        return nameRef;
    }
}
