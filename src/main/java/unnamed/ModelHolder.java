/*
 * Holds one mutable ProfileGiftType reference, set at construction and read through getGift.
 */
package unnamed;

public class ModelHolder {

    public ProfileGiftType gift;

    public ModelHolder(ProfileGiftType gift) {
        this.gift = gift;
    }

    public ProfileGiftType getGift() {
        return gift;
    }
}
