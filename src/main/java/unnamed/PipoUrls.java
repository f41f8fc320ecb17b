package unnamed;

/**
 * Each URL is built from ApiHostConfig.baseUrl at call time, so a changed base applies on the next
 * call. A trailing slash on baseUrl yields "//".
 */
public final class PipoUrls {
  public static String getOrderQueryUrl() {
    return ApiHostConfig.baseUrl + "/pipo/inner/order/query/v1";
  }

  public static String getSubscriptionQueryUrl() {
    return ApiHostConfig.baseUrl + "/pipo/inner/subscription/query/v1";
  }

  public static String getSubscriptionUploadTokenUrl() {
    return ApiHostConfig.baseUrl + "/pipo/inner/subscription/upload_token/v1";
  }

  public static String getTradeUrl() {
    return ApiHostConfig.baseUrl + "/pipo/trade/v1";
  }

  public static String getReceiptUrl() {
    return ApiHostConfig.baseUrl + "/pipo/inner/receipt/v1";
  }
}
