/*
 * Gson model with three integer fields for layout, vendor and dimension.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ViewSpec {
    @SerializedName("layout")
    public int layoutType;

    @SerializedName("vendor")
    public int vendorType;

    @SerializedName("dimension")
    public int dimensionType;
}
