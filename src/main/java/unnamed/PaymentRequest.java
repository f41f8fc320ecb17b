package unnamed;

public class PaymentRequest {


    /**
     * Each field is written and read under the snake_case key named in its JsonName annotation.
     */
    @JsonName("merchant_id")
    private String merchantId;

    @JsonName("sign")
    private String sign;

    @JsonName("biz_content")
    private String bizContent;

    @JsonName("timestamp")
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

    @JsonName("method")
    private String method;

}
