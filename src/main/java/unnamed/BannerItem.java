package unnamed;

/**
 * A banner item, the values of ItemMapHolder's map (absent from the first commit); nothing in the tree reads its
 * fields, so it has none.
 */
public class BannerItem {
}
