package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * The image part of an uploaded media answer: its size and type.
 */
public class MediaImage {
    @SerializedName("w")
    public int w;

    @SerializedName("h")
    public int h;

    @SerializedName("image_type")
    public String imageType;
}
