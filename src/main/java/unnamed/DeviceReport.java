package unnamed;

/**
 * Unset fields keep their defaults: uid stays 0 and the string fields stay null.
 */
public class DeviceReport {
    @JsonKey("data")
    private String data;
    @JsonKey("did")
    private String did;
    @JsonKey("uid")
    private long uid;
    @JsonKey("net_type")
    private String netType;
    @JsonKey("net_des")
    private String netDes;

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setNetType(String netType) {
        this.netType = netType;
    }
}
