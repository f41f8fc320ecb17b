package unnamed;

/**
 * The donation sticker a donation web page is opened for; handed back with the user's selection.
 */
public class DonationStickerModel {
}
