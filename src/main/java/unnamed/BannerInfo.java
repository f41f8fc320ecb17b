package unnamed;

/**
 * The banner that a feed response's extra carries ("banner").
 */
public class BannerInfo {
}
