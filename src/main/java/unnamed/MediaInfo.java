package unnamed;

public class MediaInfo {

    @JsonName("media_id")
    public long mediaId;

    @JsonName("media_id_string")
    public String mediaIdString;

    @JsonName("size")
    public long size;

    @JsonName("image")
    public MediaImage image;
}
