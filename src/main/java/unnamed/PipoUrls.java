package unnamed;

/**
 * Each URL is built from ServerConfig.baseUrl at call time, so a changed base applies on the next
 * call. A trailing slash on baseUrl yields "//".
 */
public final class PipoUrls {
  public static String getOrderQueryUrl() {
    return ServerConfig.baseUrl + "/pipo/inner/order/query/v1";
  }

  public static String getSubscriptionQueryUrl() {
    return ServerConfig.baseUrl + "/pipo/inner/subscription/query/v1";
  }

  public static String getSubscriptionUploadTokenUrl() {
    return ServerConfig.baseUrl + "/pipo/inner/subscription/upload_token/v1";
  }

  public static String getTradeUrl() {
    return ServerConfig.baseUrl + "/pipo/trade/v1";
  }

  public static String getReceiptUrl() {
    return ServerConfig.baseUrl + "/pipo/inner/receipt/v1";
  }
}
