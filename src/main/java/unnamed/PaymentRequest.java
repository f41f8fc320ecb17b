/*
 * A Gson-mapped request body whose fields take their JSON keys from @SerializedName, such as
 * merchant_id and biz_content. The method value is read into a field that has no getter.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PaymentRequest {


    @SerializedName("merchant_id")
    private String merchantId;

    @SerializedName("sign")
    private String sign;

    @SerializedName("biz_content")
    private String bizContent;

    @SerializedName("timestamp")
    private Long timestamp;


    public String getBizContent() {
        return bizContent;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getSign() {
        return sign;
    }


    public Long getTimestamp() {
        return timestamp;
    }

    @SerializedName("method")
    private String method;

}
