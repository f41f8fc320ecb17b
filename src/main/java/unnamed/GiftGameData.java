package unnamed;

/**
 * The data of a gift game played on a duty-gift sticker, passed to start it and sent as its
 * message. Nothing in the tree reads its fields.
 */
public class GiftGameData {
}
