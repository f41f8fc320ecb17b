package unnamed;

/**
 * The gift list's extra info ("gifts_info" in GiftListResponse).
 */
public class GiftsInfo {
}
