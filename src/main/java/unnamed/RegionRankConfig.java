package unnamed;

/**
 * The wire key for each field is given in its zx8 annotation; the fields are private and have no
 * accessors in this class.
 */
public class RegionRankConfig {

    @zx8("region_enable")
    private boolean regionEnable;

    @zx8("region_type")
    private int regionType;

    @zx8("hour_rank")
    private int hourRank;
}
