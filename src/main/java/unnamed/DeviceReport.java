/*
 * Carries one device report; Gson writes each field under the JSON key in its annotation, so
 * renaming a field leaves the wire format unchanged.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class DeviceReport {
    @SerializedName("data")
    private String data;
    @SerializedName("did")
    private String did;
    @SerializedName("uid")
    private long uid;
    @SerializedName("net_type")
    private String netType;
    @SerializedName("net_des")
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
