package unnamed;

/**
 * Holder for the value under the "guest_token" key.
 */
public class GuestTokenInfo {
  @SerializedKey("guest_token")
  public String guestToken;
}
