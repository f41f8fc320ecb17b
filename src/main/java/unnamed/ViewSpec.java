package unnamed;

/**
 * Three integer codes read from the JSON keys layout, vendor and dimension.
 */
public class ViewSpec {
    @JsonName("layout")
    public int layoutType;

    @JsonName("vendor")
    public int vendorType;

    @JsonName("dimension")
    public int dimensionType;
}
