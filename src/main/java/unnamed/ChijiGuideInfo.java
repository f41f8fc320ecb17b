package unnamed;

/**
 * The guide of a PK match event that the link control shows.
 */
public class ChijiGuideInfo {
}
