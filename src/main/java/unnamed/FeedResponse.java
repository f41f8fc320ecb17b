package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A room's link-mic info (the room's link_mic): the linked user, the layout the two streams take and
 * the PK battle on the link.
 */
public class FeedResponse {
    @SerializedName("link_id")
    public long linkId;
    @SerializedName("view_spec")
    public ViewSpec viewSpec;
    @SerializedName("battle")
    public Battle battle;
    /**
     * The fields ProtoPayloadDecoder reads off a protobuf response of this name: its request id,
     * header, items and meta (their bytes) and the next page's token.
     */
    public transient String requestId;
    public transient IntTriple header;
    public transient List<byte[]> items;
    public transient byte[] meta;
    public transient String nextToken;

    /**
     * The battle on the link: its id, state (2: over), RTC channel and kind.
     */
    public static class Battle {
        @SerializedName("battle_id")
        public long battleId;
        @SerializedName("status")
        public int status;
        @SerializedName("channel")
        public String channel;
        @SerializedName("sub_type")
        public int subType;
    }
}
