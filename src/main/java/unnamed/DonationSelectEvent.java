package unnamed;

/**
 * Posted when the user selects the donation sticker shown in the donation web dialog.
 */
public class DonationSelectEvent {
    public final DonationStickerModel model;

    public DonationSelectEvent(DonationStickerModel model) {
        this.model = model;
    }
}
