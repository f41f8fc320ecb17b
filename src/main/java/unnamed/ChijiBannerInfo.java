package unnamed;

/**
 * The banner of a PK match event that the link control shows.
 */
public class ChijiBannerInfo {
}
